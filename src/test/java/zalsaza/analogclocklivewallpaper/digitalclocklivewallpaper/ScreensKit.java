/*
 * Helpers the screen tests share. They install the default clock files and layout, run the
 * wallpaper engine on a bitmap, and advance the main looper. They also check which component was
 * started, count pixels and verify speech on a double tap. Tests call installClock before building
 * a screen, and use idle to move the looper clock, which drives every timed redraw and the
 * double-tap window.
 */
package zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper;

import static java.util.Calendar.*;
import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.service.wallpaper.WallpaperService;
import android.speech.tts.TextToSpeech;
import android.view.MotionEvent;
import android.view.Surface;

import com.android.internal.view.BaseSurfaceHolder;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowTextToSpeech;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Calendar;
import java.util.List;
import java.util.Locale;
import java.util.function.Function;

import app.clock.ClockSettings;

/** What the screens tests share. */
public final class ScreensKit {
    /**
     * Absolute path of the app's files directory in Robolectric's file system; the relative paths
     * below are resolved under it.
     */
    static final String FILES = "/data/data/zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper/files/";

    /**
     * The assets bg0.png, dial0.png and font1.ttf where ClockSettings' defaults point, and a
     * 360x640 screen with the clock unshifted, at half size (a 256-pixel dial) and a green hour.
     */
    static void installClock(Context app) throws Exception {
        String assets = System.getProperty("project.basedir") + "/src/main/assets/";
        for (String f : new String[]{"bg/bg0.png", "dial/dial0.png", "font/font1.ttf"}) {
            File target = new File(FILES + f);
            // The bg, dial and font directories are created first, because Files.copy does not
            // create missing parent directories.
            target.getParentFile().mkdirs();
            // The assets are flat, so only the file name is used; REPLACE_EXISTING lets a test
            // overwrite an earlier copy.
            Files.copy(new File(assets + target.getName()).toPath(), target.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        ClockSettings.setWidth(app, 360);
        ClockSettings.setHeight(app, 640);
        ClockSettings.setHorizontal(app, 90);  // width / 4 and height / 3.2: no shift
        ClockSettings.setVertical(app, 200);
        ClockSettings.setClockSize(app, 0);
        ClockSettings.setHourPrimaryColor(app, 0xFF00FF00);
        ClockSettings.setHourSecondColor(app, 0xFF00FF00);
    }

    /** Makes the wallpaper engine on a surface whose every frame is drawn on screen and reported to onFrame. */
    public static WallpaperService.Engine startEngine(Bitmap screen, Runnable onFrame) {
        // The surface swapped in below returns a canvas on screen each time it is locked. Because
        // unlockCanvasAndPost does nothing, the drawn pixels stay in the bitmap.
        WallpaperService.Engine engine = Robolectric.setupService(ClockWallpaperService.class).onCreateEngine();
        ((BaseSurfaceHolder) engine.getSurfaceHolder()).mSurface = new Surface() {
            @Override
            public Canvas lockCanvas(Rect dirty) {
                // Each lock counts as one frame and is counted before drawing starts.
                onFrame.run();
                return new Canvas(screen);
            }

            @Override
            public void unlockCanvasAndPost(Canvas canvas) {
            }
        };
        // The engine's drawing flag is set directly, because nothing in this setup sets it.
        ReflectionHelpers.setField(engine, "mDrawingAllowed", true);
        return engine;
    }

    public static void idle(long ms) {
        // Moves the main looper's clock forward by ms and runs every task due by then; idle(0)
        // runs only the tasks due now.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    static void assertOpens(Class<?> expected, Intent intent) {
        // A null intent, meaning nothing was started, throws NullPointerException here and fails
        // the test.
        assertEquals(expected.getName(), intent.getComponent().getClassName());
    }

    public static int count(Bitmap b, int colour) {
        int n = 0;
        // Only exact ARGB matches count, so blended edge pixels are left out.
        for (int y = 0; y < b.getHeight(); y++) for (int x = 0; x < b.getWidth(); x++) if (b.getPixel(x, y) == colour) n++;
        return n;
    }

    /**
     * Taps twice within 700 ms: silent until enable has run (the other screen's setting does not
     * count), then the time in text(hour 0-11, minute, AM/PM); a tap after 700 ms is no double tap.
     */
    static void assertDoubleTapSpeaks(Runnable tap, Runnable enable, Function<String[], String> text) {
        // Marks English as available in the shadow engine before any engine is created.
        ShadowTextToSpeech.addLanguageAvailability(Locale.ENGLISH);
        tap.run();
        // One tap creates no speech engine. The second tap creates one, but it says nothing
        // because enable has not run yet.
        assertNull(ShadowTextToSpeech.getLastTextToSpeechInstance());
        tap.run();
        TextToSpeech silent = ShadowTextToSpeech.getLastTextToSpeechInstance();
        assertNull(spoken(silent));
        // Taps exactly 700 ms apart do not pair, so the next tap starts a new pair.
        idle(700);
        enable.run();
        tap.run();
        // The first tap after the pause pairs with nothing, so the engine stays the same.
        assertSame(silent, ShadowTextToSpeech.getLastTextToSpeechInstance());
        tap.run();
        TextToSpeech tts = ShadowTextToSpeech.getLastTextToSpeechInstance();
        // The second tap of the new pair makes a new engine and shuts the old one down.
        assertTrue(shadowOf(silent).isShutdown());   // one speech engine at a time
        Calendar c = Calendar.getInstance();
        // Calendar's HOUR runs 0-11, so 12:05 PM is passed as 0, 5 and PM.
        assertEquals(text.apply(new String[]{"" + c.get(HOUR), "" + c.get(MINUTE), c.get(AM_PM) == AM ? "AM" : "PM"}), spoken(tts));
        // Taps 700 ms and then 701 ms apart; neither gap makes a double tap, so no new engine
        // appears.
        idle(700);
        tap.run();
        idle(701);
        tap.run();
        assertSame(tts, ShadowTextToSpeech.getLastTextToSpeechInstance());
    }

    static MotionEvent down() {
        long t = SystemClock.uptimeMillis();
        // A down event at (100, 100) with no meta state, stamped with the current uptime so the
        // screen's tap timing follows the looper clock.
        return MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100, 100, 0);
    }

    /** The speech engine reports it is ready; returns what was then spoken. */
    private static String spoken(TextToSpeech tts) {
        // Reports SUCCESS to the engine's init listener, then returns the last text spoken, or
        // null if nothing was.
        shadowOf(tts).getOnInitListener().onInit(TextToSpeech.SUCCESS);
        return shadowOf(tts).getLastSpokenText();
    }
}
