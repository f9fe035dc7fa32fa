/*
 * Runs Gson on the stubs/data/main1.json file under project.basedir and checks that its keys reach
 * the getters of SmartClockModel and Clock, including the oddly cased ones. It needs no Android
 * runtime.
 */
package zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp;

import static org.junit.Assert.assertEquals;

import com.google.gson.Gson;

import java.io.File;
import java.io.FileReader;
import java.io.Reader;

import org.junit.Test;

import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp.model.Clock;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp.model.SmartClockModel;

/** Gson maps main1.json's keys to SmartClockModel, Clock and ClockOther. */
public class ClockModelTest {
    @Test
    public void gsonReadsServerJson() throws Exception {
        SmartClockModel model;
        try (Reader in = new FileReader(new File(System.getProperty("project.basedir"), "stubs/data/main1.json"))) {
            model = new Gson().fromJson(in, SmartClockModel.class);
        }
        // Three clocks are read, and the first item's total_bg stays the string "4" rather than a
        // number. All the Clock fields checked below are strings as well.
        assertEquals(3, model.getClock().size());
        assertEquals("4", model.getItem().get(0).gettotal_bg());
        Clock c = model.getClock().get(0);
        assertEquals("dial1.png", c.getClockDial());
        assertEquals("256", c.getHourPosX());
        assertEquals("1", c.getFontSecond());
        assertEquals("#F472B6", c.getsHourColor());
        assertEquals("#FACC15", c.getpAMPMColor());
        assertEquals("a", c.getAMPM_formate());
        assertEquals("EEE", c.getweek_formate());
    }
}
