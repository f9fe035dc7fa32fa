/*
 * Runs ClockWallpaperService's engine on a surface that draws into a 360x640 bitmap and counts
 * each frame. It then checks what is drawn, when redraws come and when they stop. Idle advances
 * the main looper's clock, so the schedule is checked in simulated milliseconds. setUp uses
 * installClock's layout with secondFont set to 1.
 */
package zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper;

import static org.junit.Assert.*;
import static zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.ScreensKit.*;

import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.service.wallpaper.WallpaperService;
import android.view.WindowManager;

import java.io.File;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.util.ReflectionHelpers;


import app.clock.ClockSettings;
import app.clock.HourLabels;

/** The wallpaper engine draws the clock on its surface on a schedule; a double tap speaks. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class ClockWallpaperServiceTest {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * A new engine is made in setUp for each test.
     */
    WallpaperService.Engine engine;
    final Bitmap screen = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
    /**
     * Counts canvas locks on the engine's surface, one per frame drawn.
     */
    int frames;

    @Before
    public void setUp() throws Exception {
        installClock(app);
        ClockSettings.setSecondFont(app, 1);
        engine = startEngine(screen, () -> frames++);
    }

    @Test
    public void drawsClockAndRedrawsOnSchedule() {
        // idle(0) runs only the tasks already due, which draws the first frame.
        idle(0);
        assertEquals(1, frames);
        assertEquals(0xFF2040A0, screen.getPixel(3, 3));      // background bg0.png
        assertEquals(0xFF808080, screen.getPixel(180, 220));  // dial0.png
        assertTrue(count(screen, Color.GREEN) > 300);         // the hour, in green
        // The temp-change flag starts at 0, and the engine sets it back to 0 after a rebuild.
        assertEquals(0, ClockSettings.getTempChangeSetting(app));

        // Without seconds, the next frame comes 54000 ms later: still one frame at 53999, two at
        // 54000.
        idle(53999);
        assertEquals(1, frames);
        idle(1);
        assertEquals(2, frames);

        // The dial is rebuilt (here three times larger) only when the temp-change flag asks
        ClockSettings.setClockSize(app, 1000);
        ClockSettings.setShowSecond(app, 1);
        // The wait already scheduled gives frame three at the old size, so the corner still shows
        // the background.
        idle(54000);
        assertEquals(0xFF2040A0, screen.getPixel(3, 3));
        ClockSettings.setTempChangeSetting(app, 1);
        // With seconds shown, frame four comes within 900 ms. Because the flag is now 1, the dial
        // is rebuilt larger, its colour reaches the corner, and the flag is cleared.
        idle(900);
        assertEquals(4, frames);
        assertEquals(0xFF808080, screen.getPixel(3, 3));
        assertEquals(0, ClockSettings.getTempChangeSetting(app));

        // While hidden, the engine draws nothing for a whole minute. Becoming visible draws one
        // frame at once, and once the surface is destroyed no more frames come.
        engine.onVisibilityChanged(false);
        idle(60000);
        assertEquals(4, frames);
        engine.onVisibilityChanged(true);
        idle(0);
        assertEquals(5, frames);
        engine.onSurfaceDestroyed(engine.getSurfaceHolder());
        idle(60000);
        assertEquals(5, frames);
    }

    @Test
    public void missingBackgroundAndDialLeaveTheColour() {
        ClockSettings.setBgPath(app, new File(FILES + "bg/none.png"));
        ClockSettings.setDialPath(app, new File(FILES + "dial/none.png"));
        idle(0);
        assertEquals(1, frames);
        // Every pixel has the bgColor setting, so neither image nor the hour is painted over it.
        assertEquals(360 * 640, count(screen, ClockSettings.getBgColor(app)));
    }

    @Test
    public void doubleTapSpeaksTimeOnlyWhenSpeakSettingIsOne() {
        // The engine's window takes touches, else a device delivers no tap.
        assertEquals(0, (int) ReflectionHelpers.getField(engine, "mWindowFlags") & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // The AOD speak setting is switched on first to show it does not enable speech on this
        // screen; the text comes from HourLabels.
        ClockSettings.setAodSpeakService(app, 1);
        assertDoubleTapSpeaks(() -> engine.onTouchEvent(down()), () -> ClockSettings.setSpeakService(app, 1),
                t -> HourLabels.formatHourLabel(t[0], t[1], t[2]));
    }
}
