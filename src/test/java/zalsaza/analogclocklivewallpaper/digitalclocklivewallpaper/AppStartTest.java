/*
 * Confirms that starting MainActivityLWP moves ProcessLifecycleOwner to at least STARTED, and that
 * AppOpenManager_Exclude, registered by MyApp, saw that activity. The test depends on
 * AppTestRunner installing content providers and resetting the static process lifecycle before
 * each test. Without that, state from an earlier test could make the check pass or fail on its
 * own.
 */
package zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.ProcessLifecycleOwner;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.List;

/**
 * MyApp registers AppOpenManager_Exclude, which hears the process come to the foreground.
 */
@RunWith(AppTestRunner.class)
public class AppStartTest {

    @Test
    public void processComesToForeground() {
        ActivityController<MainActivityLWP> controller = Robolectric.buildActivity(MainActivityLWP.class).setup();
        assertTrue(ProcessLifecycleOwner.get().getLifecycle().getCurrentState().isAtLeast(Lifecycle.State.STARTED));
        Activity activity = controller.get();
        assertEquals("MainActivityLWP", activity.getLocalClassName());
        // AppOpenManager_Exclude.onStart logs the activity its activity callbacks made current.
        List<String> heard = new ArrayList<>();
        // Collects every message logged under the onStart tag during this test, not just the last
        // one.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("onStart")) {
            heard.add(item.msg);
        }
        // The collected list is the failure message, so a failed run shows what was logged
        // instead.
        assertTrue(heard.toString(), heard.contains("MainActivityLWP"));
    }
}
