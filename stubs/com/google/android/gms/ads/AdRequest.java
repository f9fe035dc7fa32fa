// Stand-in for the Google Mobile Ads SDK. It serves no ad.
package com.google.android.gms.ads;

/**
 * An ad request with no targeting. a() gives the request that a load is handed.
 */
public class AdRequest {

    public AdRequest() {
    }

    public AdRequest a() {
        return this;
    }
}
