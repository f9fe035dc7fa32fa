/*
 * Top-level Gson model for the JSON response, holding a "clock" list of Clock designs and an
 * "item" list of ClockOther entries. Both lists start as null and stay null when their key is
 * missing, so callers check them before iterating.
 */
package zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp.model;

import androidx.annotation.Keep;

import java.util.List;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class SmartClockModel {

    @SerializedName("clock")
    @Expose
    @Keep
    private List<Clock> clock = null;

    @SerializedName("item")
    @Expose
    private List<ClockOther> item = null;




    public List<Clock> getClock() {
        return clock;
    }

    public List<ClockOther> getItem() {
        return item;
    }

    public void setClock(List<Clock> clock) {
        this.clock = clock;
    }

    public void setItem(List<ClockOther> item) {
        this.item = item;
    }


}
