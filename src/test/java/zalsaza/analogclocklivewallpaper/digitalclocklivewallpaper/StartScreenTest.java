/*
 * Checks the start screen MainActivityLWP after a full lifecycle with the main looper drained. It
 * covers the ad setup values, the titles, the hidden banner slot and the intent each button
 * starts. It also covers the store button in two states: with no app that can open a store link,
 * and with one. The shared ad config is static, so it is reset before every test.
 */
package zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import app.config.AdConfig;
import world.snacks.hub.AdHelper;

/**
 * The start screen, MainActivityLWP.
 */
@RunWith(AppTestRunner.class)
public class StartScreenTest {
    private MainActivityLWP activity;

    @Before
    public void start() throws Exception {
        // The URL is cleared first, so finding AdConfig.appListUrl there afterwards proves the
        // screen itself set it.
        AdHelper.config.url = null;
        activity = Robolectric.buildActivity(MainActivityLWP.class).setup().get();
        // Drains work the screen posted during creation, such as the ad callbacks, before anything
        // is asserted.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void setsUpAdsHeaderAndBannerAndLinks() {
        String name = activity.getString(R.string.app_name);
        assertEquals(AdConfig.appListUrl, AdHelper.config.url);
        // The ad mode string is stored in the "AdHelper" preferences file under the key "mode".
        assertEquals("4", activity.getSharedPreferences("AdHelper", Context.MODE_PRIVATE).getString("mode", null));
        assertEquals(name, activity.getTitle().toString());
        assertEquals(name, activity.getSupportActionBar().getTitle().toString());
        // onFinish runs after setContentView, so it finds the banner slot (and hides it: no ad).
        assertEquals(View.GONE, activity.findViewById(R.id.adContainer).getVisibility());

        // The card and its button both open MainActivityLWP1.
        for (int id : new int[]{R.id.cardBase7, R.id.buttonBase7}) {
            activity.findViewById(id).performClick();
            assertEquals(MainActivityLWP1.class.getName(), next().getComponent().getClassName());
        }

        activity.findViewById(R.id.share).performClick();
        Intent chooser = next();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        // The share button wraps a plain-text SEND intent in a chooser. The subject is the app
        // name, and the body contains the Play Store link built from the package name.
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        assertEquals("text/plain", send.getType());
        assertEquals(name, send.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT).contains(
                "https://play.google.com/store/apps/details?id=" + activity.getPackageName()));

        activity.findViewById(R.id.snacks).performClick();
        Intent web = next();
        assertEquals(Intent.ACTION_VIEW, web.getAction());
        assertEquals(Uri.parse("https://www.google.com"), web.getData());

        // A back press finishes the screen here.
        activity.onBackPressed();
        assertTrue(activity.isFinishing());
    }

    @Test
    public void appsToastsWithoutStoreAndOpensStoreWithOne() {
        // With activity checking on, Robolectric fails a start whose intent nothing can handle.
        // The first click therefore takes the error path and only shows the toast.
        shadowOf(activity.getApplication()).checkActivities(true);
        activity.findViewById(R.id.apps).performClick();
        assertEquals("You don't have Google Play installed or Internet connection", ShadowToast.getTextOfLatestToast());

        Uri store = Uri.parse("market://details?id=" + activity.getPackageName());
        ResolveInfo storeApp = new ResolveInfo();
        storeApp.activityInfo = new ActivityInfo();
        storeApp.activityInfo.packageName = "com.android.vending";
        storeApp.activityInfo.name = "com.android.vending.Details";
        // Registering a handler for exactly this market details intent lets the second click start
        // it, and the intent carries the store URI.
        shadowOf(activity.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_VIEW, store), storeApp);
        activity.findViewById(R.id.apps).performClick();
        assertEquals(store, next().getData());
    }

    private Intent next() {
        return shadowOf(activity).getNextStartedActivity();
    }
}
