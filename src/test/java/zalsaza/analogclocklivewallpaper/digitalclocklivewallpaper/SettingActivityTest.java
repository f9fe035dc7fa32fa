/*
 * Drives the clock settings screen under Robolectric and checks that every control writes its
 * value to ClockSettings. start() builds the screen and keeps it in the field a. pick() and
 * assertColours() work from that field, so start() or an explicit build must run first in each
 * test. The tests cover the speak toggles, the buttons that open other screens, the two colour
 * pickers with the gradient switch, and the four seek bars. Each test seeds the settings it
 * depends on before the activity is built, because the screen reads its initial state from
 * ClockSettings.
 */
package zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Looper;
import android.view.View;
import android.widget.CheckBox;
import android.widget.SeekBar;

import com.flask.colorpicker.ColorPickerView;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import app.clock.ClockSettings;
import res.Ids;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp.CDialSettingActivity;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp.DialListActivity;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp.WallpaperSettingActivity;

/** The clock settings screen writes each control to ClockSettings. */
@RunWith(AppTestRunner.class)
public class SettingActivityTest {
    final Application app = RuntimeEnvironment.getApplication();
    SettingActivity a;

    @Before
    public void setUp() {
    }

    /**
     * Runs the whole create-start-resume cycle and stores the activity in a, which the helpers
     * below read.
     */
    private SettingActivity start() {
        return a = Robolectric.buildActivity(SettingActivity.class).setup().get();
    }

    /**
     * Reads all eight primary or all eight secondary colours (hour through week) and expects each
     * to equal colour. It also expects the matching preview swatch, whose background must be a
     * ColorDrawable, to show the same colour. The cast fails if the preview ever gets a different
     * drawable.
     */
    private void assertColours(int colour, boolean primary) {
        Context c = app;
        int[] got = primary ? new int[]{ClockSettings.getHourPrimaryColor(c), ClockSettings.getMinutePrimaryColor(c),
                ClockSettings.getSecondPrimaryColor(c), ClockSettings.getDayPrimaryColor(c), ClockSettings.getMonthPrimaryColor(c),
                ClockSettings.getYearPrimaryColor(c), ClockSettings.getAmPmPrimaryColor(c), ClockSettings.getWeekPrimaryColor(c)}
                : new int[]{ClockSettings.getHourSecondColor(c), ClockSettings.getMinuteSecondColor(c), ClockSettings.getSecondColor(c),
                ClockSettings.getDaySecondColor(c), ClockSettings.getMonthSecondColor(c), ClockSettings.getYearSecondColor(c),
                ClockSettings.getAmPmSecondColor(c), ClockSettings.getWeekSecondColor(c)};
        for (int g : got) assertEquals(colour, g);
        assertEquals(colour, ((ColorDrawable) a.findViewById(primary ? Ids.firstColorPreview : Ids.secondColorPreview).getBackground()).getColor());
    }

    @Test
    public void speakTogglesButtonsAndTempChangeFlag() {
        // AOD speaking is switched on before the build, so the unchecked speak box and the checked
        // AOD box below prove that both boxes are filled from stored settings.
        ClockSettings.setAodSpeakService(app, 1);
        ActivityController<SettingActivity> c = Robolectric.buildActivity(SettingActivity.class).setup();
        a = c.get();
        CheckBox speak = a.findViewById(Ids.speakCheck), aod = a.findViewById(Ids.speakAodCheck);
        assertFalse(speak.isChecked());
        assertTrue(aod.isChecked());

        // Clicking the whole row and clicking the checkbox itself both toggle the setting. Each is
        // checked once in each direction: 0 to 1 via the row, then back via the box.
        a.findViewById(Ids.speakRow).performClick();
        assertEquals(1, ClockSettings.getSpeakService(app));
        assertTrue(speak.isChecked());
        speak.performClick();
        assertEquals(0, ClockSettings.getSpeakService(app));
        a.findViewById(Ids.speakAodRow).performClick();
        assertEquals(0, ClockSettings.getAodSpeakService(app));
        assertFalse(aod.isChecked());
        aod.performClick();
        assertEquals(1, ClockSettings.getAodSpeakService(app));
        // Toggling AOD speech leaves the ordinary speak setting at the 0 it was given just before.
        assertEquals(0, ClockSettings.getSpeakService(app));

        // Each pair is a button id and the activity it must start. The Object[] casts tie the two
        // together, so keep the order id first, class second.
        Object[][] buttons = {{Ids.customDialButton, CDialSettingActivity.class},
                {Ids.wallpaperSettingButton, WallpaperSettingActivity.class}, {Ids.dialListButton, DialListActivity.class}};
        for (Object[] b : buttons) {
            a.findViewById((Integer) b[0]).performClick();
            ScreensKit.assertOpens((Class<?>) b[1], shadowOf(a).getNextStartedActivity());
        }
        // The flag is cleared before every step, so each of pause, resume and back press is shown
        // to set it to 1 on its own, not left over from the step before.
        for (Runnable step : new Runnable[]{c::pause, c::resume, a::onBackPressed}) {
            ClockSettings.setTempChangeSetting(app, 0);
            step.run();
            assertEquals(1, ClockSettings.getTempChangeSetting(app));
        }
        // The back press in the loop above also closes the screen.
        assertTrue(a.isFinishing());
    }

    /**
     * Opens the picker dialog from the given row and sets the wheel to colour. It then confirms
     * with the positive button. Finally it drains the main looper, so any work the screen posts
     * after the click finishes before the caller asserts.
     */
    private void pick(int row, int colour) {
        a.findViewById(row).performClick();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        ((ColorPickerView) shadowOf(dialog).getView()).setInitialColor(colour); // the user's choice on the wheel
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void colourPickersAndGradientToggle() {
        // The hour secondary colour is seeded red, so the assertion after the first pick can show
        // that picking the first colour leaves the secondary colours alone while the gradient is
        // on.
        ClockSettings.setHourSecondColor(app, Color.RED);
        start();
        pick(Ids.firstColorRow, Color.GREEN);
        assertColours(Color.GREEN, true);
        assertEquals(Color.RED, ClockSettings.getHourSecondColor(app));
        pick(Ids.secondColorRow, Color.BLUE);
        assertColours(Color.BLUE, false);
        // The first colours stay green after the second pick, so each picker writes only its own
        // set.
        assertColours(Color.GREEN, true);

        // Gradient off: the second colour is stashed and becomes the first; on: it comes back
        View secondRow = a.findViewById(Ids.secondColorRow);
        // Turning the gradient off stores 0, keeps blue in the temporary slot, copies green into
        // every second colour and hides the second row.
        a.findViewById(Ids.gradientRow).performClick();
        assertEquals(0, ClockSettings.getDialGradientCheck(app));
        assertEquals(Color.BLUE, ClockSettings.getTmpSecondColor(app));
        assertColours(Color.GREEN, false);
        assertEquals(View.GONE, secondRow.getVisibility());
        pick(Ids.firstColorRow, Color.YELLOW);   // with the gradient off, the second colour follows
        assertColours(Color.YELLOW, false);
        // Turning the gradient back on restores blue from the temporary slot, even though the
        // second colours held yellow at that point.
        a.findViewById(Ids.gradientRow).performClick();
        assertEquals(1, ClockSettings.getDialGradientCheck(app));
        assertColours(Color.BLUE, false);
        assertEquals(View.VISIBLE, secondRow.getVisibility());
    }

    @Test
    public void seekBarsSaveWhenReleased() {
        // The seek bar limits come from the stored screen size. The odd width 1081 shows that the
        // horizontal maximum is half the width with the remainder dropped: 1081 / 2 = 540.
        ClockSettings.setWidth(app, 1081);
        ClockSettings.setHeight(app, 1920);
        start();
        SeekBar h = a.findViewById(Ids.horizontalSeekBar), v = a.findViewById(Ids.verticalSeekBar),
                size = a.findViewById(Ids.clockSizeSeekBar), alpha = a.findViewById(Ids.opacitySeekBar);
        assertArrayEquals(new int[]{540, 1200, 1500, 255}, new int[]{h.getMax(), v.getMax(), size.getMax(), alpha.getMax()});

        h.setProgress(300);
        v.setProgress(700);
        size.setProgress(1000);
        alpha.setProgress(100);
        assertEquals(0f, ClockSettings.getHorizontal(app), 0f); // nothing saved while dragging
        // setProgress does not fire touch callbacks, so each bar's listener is called directly.
        // The values are written only in onStopTrackingTouch, once per bar.
        for (SeekBar s : new SeekBar[]{h, v, size, alpha}) shadowOf(s).getOnSeekBarChangeListener().onStopTrackingTouch(s);
        assertEquals(300f, ClockSettings.getHorizontal(app), 0f);
        assertEquals(700f, ClockSettings.getVertical(app), 0f);
        assertEquals(1000, ClockSettings.getClockSize(app));
        assertEquals(100, ClockSettings.getDialOpacity(app));
    }
}
