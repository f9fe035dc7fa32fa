/*
 * Gathers the app's ad entry points as static methods, plus one constructor that records start-up
 * values. The constructor fills config.url, appOpenAdUnit and the preferences ActivityHelper
 * reads, then posts the caller's finish callback. showAppOpenAd loads on the unit a prior
 * construction stored. The page that showInterstitial opens reads config.url and those
 * preferences, as the tests show. The banner, native and exit calls act only on the view or
 * activity they are given.
 */
package world.snacks.hub;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import app.ads.AppOpenAdLoader;
import app.ads.AppOpenAds;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.MobileAds;

/**
 * Ad glue for the app's screens. The ad networks are not built in, so banner and native slots get
 * no ad, the app-open load fails with no fill and the exit ad only finishes the activity. The
 * interstitial is the app's own page, WebViewActivirty.
 */
public class AdHelper {

    /**
     * A mutable static holder, so the page can read the app list URL set at start-up. url is null
     * until the first construction, and every later construction overwrites it, with null too.
     */
    public static class Config {
        public String url;
    }

    /**
     * Set before any construction, so config itself is never null; url stays null until the
     * constructor runs.
     */
    public static Config config = new Config();

    /**
     * Ad unit of the app-open load, the adPublisherId handed to the constructor.
     */
    static String appOpenAdUnit;

    /**
     * All arguments are positional, as MainActivityLWP passes them. The app list URL goes to
     * config.url, adPublisherId becomes the app-open ad unit, and the mode and the keys read by
     * ActivityHelper are stored in SharedPreferences. The listener is told once, posted, so it runs
     * after the caller's onCreate has set its content view. Other arguments are not used.
     */
    public AdHelper(
            Activity activity,
            OnFinishListener onFinishListener,
            String appName,
            String appListUrl,
            String packageName,
            int number1,
            int number2,
            String letter,
            int number3,
            int number4,
            String mode,
            String adKeyLoB,
            String adKeyLoC,
            String adKeyLoD,
            String adKeyLoE,
            String adKeyLoF,
            String adKeyLoG,
            String adKeyLoH,
            String adKeyLoI,
            String adKeyLoJ,
            String adKeyLoK,
            String adKeyLoL,
            String adKeyLoM,
            String adKeyLoN,
            String adKeyLoO,
            String adKeyLoP,
            String adKeyLoQ,
            String adKeyLoR,
            String adKeyLoS,
            String adKeyLoT,
            String adKeyLoU,
            String adKeyLoV,
            String adKeyLoW,
            String adKeyLoX,
            String adKeyLoY,
            String adKeyLoZ,
            String adSlotNumber,
            String interstitialAdName,
            String bannerAdName,
            String adPublisherId,
            String adAppNumber,
            String admobAppId,
            String adKeyB,
            String adKeyC,
            String adKeyD,
            String adKeyE,
            String adKeyF,
            String adKeyG,
            String adKeyH,
            String adKeyI,
            String adKeyJ,
            String adKeyK,
            String adKeyL,
            String adKeyM,
            String adKeyN,
            String adKeyO,
            String adKeyP,
            String adKeyQ,
            String adKeyR,
            String adKeyS,
            String adKeyT,
            String adKeyU,
            String adKeyV,
            String adKeyW,
            String adKeyX,
            String adKeyY,
            String adKeyZ,
            String adKeyLoA0,
            String adKeyLoB0,
            String adKeyLoC0,
            String adKeyLoD0,
            String adKeyLoE0) {
        // Static state written by an instance constructor: a second AdHelper replaces the URL and
        // ad unit for every caller.
        config.url = appListUrl;
        // This value is the unit showAppOpenAd loads. Its failure is logged as "No fill for ad
        // unit " followed by it, e.g. "No fill for ad unit unit-7". It stays null until a
        // construction.
        appOpenAdUnit = adPublisherId;
        // apply updates the in-memory map at once and writes the file in the background, so
        // ActivityHelper reads in this process see the values immediately. Keys must match
        // ActivityHelper's; for example, pageColor reads "adKeyLoF". Only these nine arguments are
        // kept.
        activity.getSharedPreferences(ActivityHelper.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString("mode", mode)
                .putString("adKeyW", adKeyW)
                .putString("adKeyH", adKeyH)
                .putString("adKeyJ", adKeyJ)
                .putString("adKeyL", adKeyL)
                .putString("adKeyLoC", adKeyLoC)
                .putString("adKeyLoF", adKeyLoF)
                .putString("adKeyLoH", adKeyLoH)
                .putString("adKeyLoI", adKeyLoI)
                .apply();
        // Posting to the main looper defers onFinish until the current message, such as the
        // caller's onCreate, has returned. A null listener throws only when run executes, not
        // here.
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                onFinishListener.onFinish();
            }
        });
    }

    public static void initialize(Activity activity) {
        // Starts the mobile ads SDK with no completion listener, so callers get no signal when it
        // is ready.
        MobileAds.initialize(activity);
    }

    /**
     * No banner can be had, so the container is hidden.
     */
    public static void showBanner(Activity activity, RelativeLayout container, int slot) {
        // GONE rather than INVISIBLE, so the slot takes no space in its parent. The activity and
        // slot arguments are not used.
        container.setVisibility(View.GONE);
    }

    /**
     * No native ad can be had, so the container is hidden.
     */
    public static void showNativeAd(Activity activity, RelativeLayout container, int slot) {
        // As in showBanner, the container takes no space and the other arguments are not used.
        container.setVisibility(View.GONE);
    }

    /**
     * Sets the title, and on an AppCompat action bar also the background colour. Safe before
     * setContentView: getSupportActionBar installs AppCompat's decor itself.
     */
    public static void setupHeader(Activity activity, int colour, int drawableRes, String title, String extra) {
        // The title is always set on the activity, so non-AppCompat activities still get it.
        // drawableRes and extra are not used.
        activity.setTitle(title);
        if (activity instanceof AppCompatActivity) {
            // getSupportActionBar returns null under a theme without an action bar, and then no
            // colour is applied.
            ActionBar actionBar = ((AppCompatActivity) activity).getSupportActionBar();
            if (actionBar != null) {
                // colour is a packed ARGB value, not a resource id; passing an R.color id here
                // would paint the id's number as a colour.
                actionBar.setBackgroundDrawable(new ColorDrawable(colour));
                actionBar.setTitle(title);
            }
        }
    }

    /**
     * No exit ad can be had, so the activity is finished.
     */
    public void showExitAd(Activity activity) {
        activity.finish();
    }

    /**
     * App-open ad: one load on the app-open ad unit, under the loading overlay until the load ends.
     * A failure is only logged.
     */
    public static void showAppOpenAd(Activity activity) {
        // The overlay is shown before run, so a failure reported during run itself, as in the
        // no-fill case the tests drive, can dismiss it.
        final LoadingDialog loading = new LoadingDialog(activity, null, null, LayoutResources.layoutLoadingDialog, IdResources.progressBarId);
        loading.show();
        // The loader runs at once on the calling thread, which must be the main thread.
        // AppOpenAdLoaderTest shows that off it, an IllegalStateException is logged under tag "To"
        // and no callback is made.
        new AppOpenAdLoader(activity, appOpenAdUnit, new AdRequest(), 1, new AppOpenAds.AppOpenLoadCallback() {
            @Override
            public void onAdFailedToLoad(String message) {
                loading.dismiss();
                // Logged at error level under tag "AdHelper", which the tests count.
                Log.e("AdHelper", message);
            }
        }).run();
    }

    /**
     * Interstitial: opens the app's own full-screen page.
     */
    public static void showInterstitial(Activity activity) {
        // Launched from an Activity context, so no NEW_TASK flag is needed. The page reads
        // config.url and the stored mode and colours, so a construction has to come first.
        activity.startActivity(new Intent(activity, WebViewActivirty.class));
    }
}
