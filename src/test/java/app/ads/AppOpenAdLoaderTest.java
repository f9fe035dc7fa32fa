/*
 * Runs one loader twice, first on the test thread and then on a new thread. A synchronized list
 * serves as the failure callback because a second thread may add to it.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.AppTestRunner;

/**
 * AppOpenAdLoader.run hands its arguments to the ads SDK (stand-in: no fill, and
 * IllegalStateException off the main thread) and reports that exception through To.
 */
@RunWith(AppTestRunner.class)
public class AppOpenAdLoaderTest {
    @Test
    public void loadsOnMainThreadAndReportsOffIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        List<String> failures = Collections.synchronizedList(new ArrayList<>());
        // failures::add fits AppOpenLoadCallback because its one method takes the message String.
        AppOpenAdLoader loader = new AppOpenAdLoader(context, "unit-7", new AdRequest(), 1, failures::add);
        loader.run();
        // The main-thread run reports no fill synchronously, with the unit named in the message.
        assertEquals(Collections.singletonList("No fill for ad unit unit-7"), failures);

        Thread worker = new Thread(loader);
        worker.start();
        worker.join();
        // The worker's run adds nothing, so the size stays 1. Its exception appears only in the
        // log.
        assertEquals(1, failures.size());
        ShadowLog.LogItem report = ShadowLog.getLogsForTag("To").get(0);
        assertEquals("AppOpenAd.load", report.msg);
        assertTrue(report.throwable instanceof IllegalStateException);
    }
}
