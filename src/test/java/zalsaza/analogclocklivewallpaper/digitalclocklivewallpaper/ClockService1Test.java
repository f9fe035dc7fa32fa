/*
 * Runs ClockService1 through create, start and destroy. It checks the foreground notification, the
 * mainService preference and what happens when the screen goes off. screenOff sends
 * ACTION_SCREEN_OFF and advances the main looper, showing that AmoledScreen opens exactly 500 ms
 * later. That happens only while aodService is 1 and the service is still alive.
 */
package zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;
import static zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.ScreensKit.*;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Intent;
import android.content.SharedPreferences;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;

import app.clock.ClockSettings;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp.aod.AmoledScreen;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp.aod.ClockService1;

/** The AOD service runs in the foreground and opens AmoledScreen when the screen goes off. */
@RunWith(AppTestRunner.class)
public class ClockService1Test {
    final Application app = RuntimeEnvironment.getApplication();

    private Intent screenOff() {
        // Earlier starts are cleared, so only what this broadcast causes is reported.
        shadowOf(app).clearNextStartedActivities();
        app.sendBroadcast(new Intent(Intent.ACTION_SCREEN_OFF));
        // Nothing has started at 499 ms, and one more millisecond may start it, which pins the
        // delay at 500 ms. Returns null when nothing opened.
        idle(499);
        assertNull(shadowOf(app).getNextStartedActivity());
        idle(1);
        return shadowOf(app).getNextStartedActivity();
    }

    @Test
    public void foregroundWhileRunningAndOpensAodScreenOnScreenOff() {
        // startCommand(0, 1) passes no flags and start id 1.
        ServiceController<ClockService1> controller = Robolectric.buildService(ClockService1.class).create().startCommand(0, 1);
        ClockService1 service = controller.get();
        // The service keeps a mainService flag in the Settings preferences file: true while it
        // runs, false after destroy.
        SharedPreferences prefs = app.getSharedPreferences("Settings", 0);
        assertTrue(prefs.getBoolean("mainService", false));
        Notification n = shadowOf(service).getLastForegroundNotification();
        assertEquals("1", n.getChannelId());
        assertEquals("Always On Display", n.extras.getCharSequence(Notification.EXTRA_TITLE).toString());
        // Channel "1" must exist, since Android 8 and later drop a notification whose channel is
        // missing.
        assertNotNull(app.getSystemService(NotificationManager.class).getNotificationChannel("1"));

        ClockSettings.setAodService(app, 0);
        assertNull(screenOff());
        ClockSettings.setAodService(app, 1);
        Intent aod = screenOff();
        assertOpens(AmoledScreen.class, aod);
        assertTrue((aod.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);

        // After destroy, a screen-off opens nothing, even though aodService is still 1.
        controller.destroy();
        assertFalse(prefs.getBoolean("mainService", true));
        assertTrue(shadowOf(service).isForegroundStopped());
        assertNull(screenOff());
    }
}
