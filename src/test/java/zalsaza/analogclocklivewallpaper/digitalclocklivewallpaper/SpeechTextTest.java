/*
 * Checks that the wallpaper's HourLabels and the AOD screen's TimeFormatter build identical spoken
 * strings. Hour "0" becomes "12", 10 and 11 become words and other hours stay as digits. Minute
 * "0" gives the "o Clock" form without the minutes or AM/PM.
 */
package zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

import app.clock.HourLabels;
import watch.face.TimeFormatter;

/**
 * The text the wallpaper (HourLabels) and the AOD screen (TimeFormatter) speak.
 */
public class SpeechTextTest {
    @Test
    public void hourWordsAndOClock() {
        // Each pair is the input hour and the word expected in its place. Both formatters get the
        // same inputs, so they have to change together.
        for (String[] c : new String[][]{{"0", "12"}, {"10", "ten"}, {"11", "eleven"}, {"7", "7"}}) {
            assertEquals(c[1] + " 5 PM", HourLabels.formatHourLabel(c[0], "5", "PM"));
            assertEquals(c[1] + " 5 PM", TimeFormatter.formatTime(c[0], "5", "PM"));
        }
        assertEquals("12 o Clock", HourLabels.formatHourLabel("0", "0", "AM"));
        assertEquals("ten o Clock", TimeFormatter.formatTime("10", "0", "AM"));
    }
}
