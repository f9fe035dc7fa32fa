/*
 * Checks that AmoledScreen fills its content view with a watch.face.ClockView, paints it over
 * black, redraws it on a timer, and speaks the time on a double tap. Each test starts from
 * installClock's files and settings. It then builds the activity through its whole lifecycle. Idle
 * then advances the main looper's clock, so every timing here is in simulated milliseconds rather
 * than wall time.
 */
package zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.ScreensKit.*;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;


import app.clock.ClockSettings;
import watch.face.TimeFormatter;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp.aod.AmoledScreen;

/** The AOD screen shows watch.face.ClockView full screen, redrawn on schedule; a double tap speaks. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class AmoledScreenTest {
    final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // Copies the default assets and sets a 360x640 layout with a green hour, which the pixel
        // checks below rely on.
        installClock(app);
    }

    @Test
    public void drawsClockFullScreenAndRedrawsOnSchedule() {
        // setup() takes the activity through create, start and resume before the view is looked
        // at.
        ActivityController<AmoledScreen> c = Robolectric.buildActivity(AmoledScreen.class).setup();
        ViewGroup content = c.get().findViewById(android.R.id.content);
        View clock = content.getChildAt(0);
        assertTrue(clock instanceof watch.face.ClockView);
        assertEquals(content.getWidth(), clock.getWidth());
        assertEquals(content.getHeight(), clock.getHeight());

        Bitmap b = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        clock.draw(new Canvas(b));
        assertEquals(Color.BLACK, b.getPixel(3, 3));             // black, not the background image
        assertEquals(0xFF808080, b.getPixel(180, 220));          // dial0.png in the middle
        assertTrue(count(b, Color.GREEN) > 300);                 // the hour, in green

        // A scheduled redraw shows up as an invalidate. With seconds hidden, nothing happens for
        // 53999 ms and one redraw comes at 54000. Once showSecond is 1 and the wait already
        // scheduled has passed, a redraw comes within 900 ms.
        shadowOf(clock).clearWasInvalidated();
        idle(53999);
        assertFalse(shadowOf(clock).wasInvalidated());
        idle(1);
        assertTrue(shadowOf(clock).wasInvalidated());
        ClockSettings.setShowSecond(app, 1);
        idle(54000);
        shadowOf(clock).clearWasInvalidated();
        idle(900);
        assertTrue(shadowOf(clock).wasInvalidated());

        // After pause the timer must stop: a whole minute of idling leaves the view untouched.
        c.pause();
        shadowOf(clock).clearWasInvalidated();
        idle(60000);
        assertFalse(shadowOf(clock).wasInvalidated());
    }

    @Test
    public void missingBackgroundAndDialLeaveBlack() {
        // Both paths name files that do not exist. All 360 x 640 = 230400 pixels must then stay
        // black, so nothing at all is painted over the black.
        ClockSettings.setBgPath(app, new File(FILES + "bg/none.png"));
        ClockSettings.setDialPath(app, new File(FILES + "dial/none.png"));
        View clock = ((ViewGroup) Robolectric.buildActivity(AmoledScreen.class).setup().get().findViewById(android.R.id.content)).getChildAt(0);
        Bitmap b = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        clock.draw(new Canvas(b));
        assertEquals(360 * 640, count(b, Color.BLACK));
    }

    @Test
    public void doubleTapSpeaksTimeOnlyWhenAodSpeakSettingIsOne() {
        AmoledScreen a = Robolectric.buildActivity(AmoledScreen.class).setup().get();
        // The general speak setting is switched on first. This shows that only the AOD speak
        // setting enables speech on this screen, with the text from TimeFormatter.
        ClockSettings.setSpeakService(app, 1);
        assertDoubleTapSpeaks(() -> a.dispatchTouchEvent(down()), () -> ClockSettings.setAodSpeakService(app, 1),
                t -> TimeFormatter.formatTime(t[0], t[1], t[2]));
    }
}
