/*
 * Gson holder for one entry of the "item" array, keeping the "total_bg" value as a string that is
 * null when the key is absent.
 */
package zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ClockOther {



    @SerializedName("total_bg")
    @Expose
    private String total_bg ;



    public String gettotal_bg() {
        return total_bg;
    }

    public void settotal_bg(String total_bg) {
        this.total_bg =total_bg;
    }

}
