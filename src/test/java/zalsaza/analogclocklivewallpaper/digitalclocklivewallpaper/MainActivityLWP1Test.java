/*
 * Tests MainActivityLWP1, the settings screen: its first-run setup, its buttons, its back handling
 * and its AOD switch. setUp deletes the copied default files and resets Dexter, which allows only
 * one permission request per process. The first test checks the copied files, the layout derived
 * from the display, the permission request and the activity each button opens. The second drives
 * the switch with and without the overlay permission, with ClockService1 reported as running or
 * not.
 */
package zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.ScreensKit.*;

import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.provider.Settings;
import android.util.DisplayMetrics;

import com.karumi.dexter.Dexter;
import com.karumi.dexter.DexterActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.file.Files;
import java.util.Collections;

import app.clock.ClockSettings;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp.DialListActivity;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp.WallpaperSettingActivity;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp.aod.ClockService1;

/** The main settings screen. */
@RunWith(AppTestRunner.class)
public class MainActivityLWP1Test {
    final Application app = RuntimeEnvironment.getApplication();
    /**
     * Deleted before each test, then checked byte for byte after the first start.
     */
    static final String[] DEFAULTS = {"bg/bg0.png", "dial/dial0.png", "font/font1.ttf"};

    @Before
    public void setUp() {
        for (String f : DEFAULTS) new File(FILES + f).delete();
        // Dexter keeps a static instance; clearing it lets this test's activity make its own
        // permission request.
        ReflectionHelpers.setStaticField(Dexter.class, "instance", null); // Dexter allows one request per process
    }

    private MainActivityLWP1 start() {
        return Robolectric.buildActivity(MainActivityLWP1.class).setup().get();
    }

    @Test
    public void firstRunSetupPermissionButtonsAndBack() throws Exception {
        MainActivityLWP1 a = start();
        for (String f : DEFAULTS) {
            // Each copy must equal its asset. The asset is found by file name alone, so bg/bg0.png
            // is compared with src/main/assets/bg0.png.
            File asset = new File(System.getProperty("project.basedir") + "/src/main/assets/" + new File(f).getName());
            assertArrayEquals(f, Files.readAllBytes(asset.toPath()), Files.readAllBytes(new File(FILES + f).toPath()));
        }
        DisplayMetrics m = new DisplayMetrics();
        a.getWindowManager().getDefaultDisplay().getMetrics(m);
        assertEquals(m.widthPixels, ClockSettings.getWidth(app));
        assertEquals(m.heightPixels, ClockSettings.getHeight(app));
        // The default position is a quarter of the width and a sixth of the height, using integer
        // division: a 320-pixel-wide display gives 80.
        assertEquals(m.widthPixels / 4, ClockSettings.getHorizontal(app), 0f);
        assertEquals(m.heightPixels / 6, ClockSettings.getVertical(app), 0f);
        assertFalse(a.aodSwitch.isChecked());
        // The switch starts off, so no service is started; the first activity started is Dexter's
        // permission screen.
        assertNull(shadowOf(app).getNextStartedService());
        assertOpens(DexterActivity.class, shadowOf(app).getNextStartedActivity());
        // Each row holds a button id and the activity its click must open.
        Object[][] buttons = {{R.id.setClockLw, Wallpaper_Set.class}, {R.id.setBg, WallpaperSettingActivity.class},
                {R.id.setClockDial, DialListActivity.class}, {R.id.setSetting, SettingActivity.class}};
        for (Object[] b : buttons) {
            a.findViewById((Integer) b[0]).performClick();
            assertOpens((Class<?>) b[1], shadowOf(app).getNextStartedActivity());
        }
        // Back finishes the activity.
        a.onBackPressed();
        assertTrue(a.isFinishing());

        // The default files now exist from the first start, and the second start must leave this
        // value alone.
        ClockSettings.setHorizontal(app, 7);
        start();
        assertEquals(7, ClockSettings.getHorizontal(app), 0f);  // only the first run sets it
    }

    @Test
    public void aodSwitchFollowsSettingAndSetAodToggles() {
        // With overlay permission granted and aodService at 1, the switch starts checked and the
        // service starts at once.
        ShadowSettings.setCanDrawOverlays(true);
        ClockSettings.setAodService(app, 1);
        MainActivityLWP1 a = start();
        assertTrue(a.aodSwitch.isChecked());
        assertOpens(ClockService1.class, shadowOf(app).getNextStartedService());

        // The ActivityManager shadow reports ClockService1 as running, so the click stops it and
        // stores 0.
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = new ComponentName(app, ClockService1.class);
        ActivityManager am = app.getSystemService(ActivityManager.class);
        shadowOf(am).setServices(Collections.singletonList(running));
        a.aodSwitch.performClick();
        assertFalse(a.aodSwitch.isChecked());
        assertEquals(0, ClockSettings.getAodService(app));
        assertOpens(ClockService1.class, shadowOf(app).getNextStoppedService());
        assertEquals("Stop AOD Service", ShadowToast.getTextOfLatestToast());

        // With no running service listed, the click starts the service again and stores 1.
        shadowOf(am).setServices(Collections.emptyList());
        a.aodSwitch.performClick();
        assertTrue(a.aodSwitch.isChecked());
        assertEquals(1, ClockSettings.getAodService(app));
        assertOpens(ClockService1.class, shadowOf(app).getNextStartedService());
        assertEquals("On AOD Service", ShadowToast.getTextOfLatestToast());

        // Without the overlay permission: the dialog, and the toggle all the same
        ShadowSettings.setCanDrawOverlays(false);
        a.aodSwitch.performClick();
        assertFalse(a.aodSwitch.isChecked());
        assertEquals(0, ClockSettings.getAodService(app));
        // Returns the last dialog shown, which here is the permission prompt.
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Screen Overlay Permission", shadowOf(dialog).getTitle().toString());
        // The positive button leads, once the looper runs, to the system overlay settings for this
        // package, opened for a result.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        idle(0);
        Intent asked = shadowOf(a).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, asked.getAction());
        assertEquals("package:" + app.getPackageName(), asked.getDataString());
    }
}
