/*
 * Drives real activities through Robolectric and takes each launch off the application's
 * started-activity queue, one Intent per started() call. The static flags on
 * AppOpenManager_Exclude carry state across activities and tests, so freshProcess resets them
 * before each test. The third test calls the lifecycle adapter directly and counts the "onStart"
 * log lines it produces.
 */
package world.snacks.hub;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.MethodCallsLogger;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import app.config.AdConfig;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.AppTestRunner;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.MainActivityLWP;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.Wallpaper_Set;

/**
 * App-open ad and interstitial (WebViewActivirty) from AppOpenManager_Exclude, which MyApp
 * registers with "MainActivityLWP" among the excluded names; MainActivityLWP stores mode "4".
 */
@RunWith(AppTestRunner.class)
public class AppOpenManagerTest {
    @Before
    public void freshProcess() throws Exception {
        // Static flags outlive each test's activities in the same JVM. Without this reset, one
        // test's final state would change the next test's outcome.
        AppOpenManager_Exclude.adShowable = true;
        AppOpenManager_Exclude.adEnabled = true;
    }

    @Test
    public void returningResumeOpensWebPageButSkipsOnceAfterIt() {
        ActivityController<MainActivityLWP> main = Robolectric.buildActivity(MainActivityLWP.class).setup();
        main.pause();
        ActivityController<Wallpaper_Set> other = Robolectric.buildActivity(Wallpaper_Set.class).setup();
        started(); // its wallpaper preview
        other.pause();
        assertNull("mode 4: no pause ad", started());
        // Coming back to MainActivityLWP after another screen is the returning resume that opens
        // the page in mode 4.
        main.resume();
        Intent ad = started();
        assertEquals(WebViewActivirty.class.getName(), ad.getComponent().getClassName());

        main.pause();
        // Building and pausing the page itself clears adEnabled, and that is what makes the next
        // resume skip.
        Robolectric.buildActivity(WebViewActivirty.class, ad).setup().pause();
        assertFalse(AppOpenManager_Exclude.adEnabled);
        main.resume();
        // The skipped resume opens nothing and turns adEnabled back on, so the skip lasts exactly
        // one resume.
        assertNull(started());
        assertTrue(AppOpenManager_Exclude.adEnabled);
        main.pause();
        // A plain pause and resume of the same activity now opens the page again.
        main.resume();
        assertEquals(WebViewActivirty.class.getName(), started().getComponent().getClassName());

        // Mode "0": pausing opens the page, resuming does not.
        main.get().getSharedPreferences("AdHelper", Context.MODE_PRIVATE).edit().putString("mode", "0").commit();
        // The mode written just above with commit is already in effect at this pause and resume.
        main.pause();
        assertEquals(WebViewActivirty.class.getName(), started().getComponent().getClassName());
        main.resume();
        assertNull(started());
    }

    @Test
    public void appOpenAdOnForegroundUnlessExcluded() {
        // setup runs create, start and resume, so the process reaches the foreground here.
        ActivityController<MainActivityLWP> main = Robolectric.buildActivity(MainActivityLWP.class).setup();
        assertTrue("MainActivityLWP is excluded", AppOpenManager_Exclude.adShowable);
        // No "AdHelper" log yet, so the excluded activity's first start triggered no app-open
        // load.
        assertTrue(ShadowLog.getLogsForTag("AdHelper").isEmpty());
        main.pause().stop();
        ActivityController<Wallpaper_Set> other = Robolectric.buildActivity(Wallpaper_Set.class).setup();
        started(); // its wallpaper preview
        other.pause().stop();
        // ProcessLifecycleOwner dispatches its stop 700 ms after the last activity stops. Idling
        // one second lets that run, and only then is the process CREATED.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(Lifecycle.State.CREATED, ProcessLifecycleOwner.get().getLifecycle().getCurrentState());

        // Restarting a non-excluded activity brings the process to the foreground. That loads the
        // app-open ad at once and clears adShowable.
        other.start();
        assertFalse(AppOpenManager_Exclude.adShowable);
        // The no-fill failure comes back synchronously, so the log line is already there. It names
        // the unit MainActivityLWP handed over.
        assertEquals("No fill for ad unit " + AdConfig.adPublisherId, ShadowLog.getLogsForTag("AdHelper").get(0).msg);
        other.resume();
        other.pause().stop();
        // The resume right after the app-open ad shows no interstitial and resets the flag.
        main.start().resume();
        assertNull(started());
        // adShowable is set again by that resume, so later foreground returns can load again.
        assertTrue(AppOpenManager_Exclude.adShowable);
    }

    @Test
    public void adapterForwardsOnlyOnStartOutsideOnAny() {
        // Built directly with null collaborators. The cleanup at the end detaches it from the
        // application and process lifecycle it registers with.
        AppOpenManager_Exclude manager = new AppOpenManager_Exclude(RuntimeEnvironment.getApplication(), null, null, null, null, null);
        // The activity is not read again; setting it up runs its lifecycle before the log is
        // cleared.
        Activity activity = Robolectric.buildActivity(MainActivityLWP.class).setup().get();
        AppOpenManager_Exclude_LifecycleAdapter adapter = new AppOpenManager_Exclude_LifecycleAdapter(manager);
        // Cleared after setup, so the count starts at zero and ignores any onStart logs from
        // building the activity.
        ShadowLog.clear();
        // The boolean is onAny. The onAny pass forwards nothing, and ON_STOP and ON_RESUME are not
        // forwarded either, so these three calls add no count.
        adapter.callMethods(null, Lifecycle.Event.ON_START, true, null);
        adapter.callMethods(null, Lifecycle.Event.ON_STOP, false, null);
        adapter.callMethods(null, Lifecycle.Event.ON_RESUME, false, null);
        assertEquals(0, forwarded());
        // ON_START with onAny false and no logger forwards once.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, null);
        assertEquals(1, forwarded());
        MethodCallsLogger logger = new MethodCallsLogger();
        // With a MethodCallsLogger, approveCall lets a method through only the first time per
        // logger. These two calls therefore add one, taking the count from 1 to 2.
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        adapter.callMethods(null, Lifecycle.Event.ON_START, false, logger);
        assertEquals(2, forwarded());
        // Undoes the constructor's registrations, so this manager receives no events from later
        // tests.
        RuntimeEnvironment.getApplication().unregisterActivityLifecycleCallbacks(manager);
        ProcessLifecycleOwner.get().getLifecycle().removeObserver(manager);
    }

    private static Intent started() {
        // getNextStartedActivity removes the returned Intent from the queue and returns null when
        // nothing new was started; the assertNull checks rely on that.
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    private static int forwarded() {
        int count = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("onStart")) {
            // Other messages under the same tag are not counted.
            if (item.msg.equals("onStart")) {
                count++;
            }
        }
        return count;
    }
}
