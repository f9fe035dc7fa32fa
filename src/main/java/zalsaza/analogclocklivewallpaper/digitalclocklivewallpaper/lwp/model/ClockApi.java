/*
 * A Retrofit service with one call that fetches main1.json and converts the body to
 * SmartClockModel with the builder's converter.
 */
package zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp.model;

import retrofit2.Call;

import retrofit2.http.GET;

public interface ClockApi {

    /**
     * Relative path, resolved against the Retrofit base URL, which must end in "/".
     */
    @GET("main1.json")
    Call<SmartClockModel> getJson();

}
