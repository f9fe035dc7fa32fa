package world.snacks.hub;

import android.app.Activity;
import android.app.Application;
import android.content.ComponentName;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;
import androidx.lifecycle.ProcessLifecycleOwner;

/**
 * Shows an ad through AdHelper when the whole process comes to the foreground, unless the
 * foreground activity is one of five excluded names. It also calls AdHelper.showInterstitial on
 * some activity resumes and pauses. The constructor registers both observers, so each instance
 * fires on its own; two instances would trigger everything twice.
 */
public class AppOpenManager_Exclude implements
        Application.ActivityLifecycleCallbacks, LifecycleObserver {

    /**
     * Static, so shared by every instance. WebViewActivirty clears adEnabled and onStart clears
     * adShowable. Both go back to true only on the resume path that skips
     * AdHelper.showInterstitial.
     */
    public static Boolean adShowable = true;
    public static Boolean adEnabled = true;
    private final Application application;
    private Activity currentActivity;
    /**
     * Holds the most recently created activity. The resume and pause checks skip that activity, so
     * only an activity returned to after another one was created can trigger an ad.
     */
    Activity previousActivity;
    String excludedActivityName1;
    String excludedActivityName2;
    String excludedActivityName3;
    String excludedActivityName4;
    String excludedActivityName5;

    String tag = "";


    /**
     * Each name is compared with Activity.getLocalClassName(), and a null name never matches.
     * Registering here makes callbacks start right away.
     */
    public AppOpenManager_Exclude(
            Application application, String excludedActivityName1, String excludedActivityName2, String excludedActivityName3, String excludedActivityName4, String excludedActivityName5) {
        this.application = application;
        this.excludedActivityName1 = excludedActivityName1;
        this.excludedActivityName2 = excludedActivityName2;
        this.excludedActivityName3 = excludedActivityName3;
        this.excludedActivityName4 = excludedActivityName4;
        this.excludedActivityName5 = excludedActivityName5;
        this.application.registerActivityLifecycleCallbacks(this);
        ProcessLifecycleOwner.get().getLifecycle().addObserver(this);
    }

    public void showAd() {
        AdHelper.showAppOpenAd(currentActivity);
    }


    Activity destroyedActivity = null;

    /**
     * ActivityLifecycleCallback methods
     */
    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        Log.e("onActivityCreated", "=" + previousActivity);
        previousActivity = activity;
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        // Cleared on every destroy, even when the destroyed activity is not the current one.
        currentActivity = null;
        Log.e("onActivityDestroyed", "=" + activity);
        destroyedActivity = activity;

        // Looks up the activity's manifest entry; the result is not used
        PackageManager pm = activity.getPackageManager();
        ComponentName componentName = activity.getComponentName();
        try {
            pm.getActivityInfo(componentName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onActivityPaused(Activity activity) {
        Log.e("onActivityPaused", "=" + activity);

        // Runs only when mode returns "0", the activity is not the one created last, and all five
        // checks return "id".
        if (ActivityHelper.mode(activity).equals("0")) {
            if (previousActivity != activity) {
                if (ActivityHelper.adKeyW(activity).equals("id")) {
                    if (ActivityHelper.adKeyH(activity).equals("id")) {
                        if (ActivityHelper.adKeyJ(activity).equals("id")) {
                            if (ActivityHelper.adKeyL(activity).equals("id")) {
                                if (ActivityHelper.adKeyLoC(activity).equals("id")) {
                                    AdHelper.showInterstitial(activity);
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onActivityPreCreated(Activity activity, Bundle bundle) {
        Log.e("onActivityPreCreated", "=" + activity);
    }

    @Override
    public void onActivityResumed(Activity activity) {
        currentActivity = activity;
        Log.e("onActivityResumed", "=" + activity);
        // An activity resumed right after its own creation equals previousActivity and is skipped.
        if (currentActivity != previousActivity) {
            if (ActivityHelper.mode(activity).equals("1")
                    || ActivityHelper.mode(activity).equals("2")
                    || ActivityHelper.mode(activity).equals("3")
                    || ActivityHelper.mode(activity).equals("4")
                    || ActivityHelper.mode(activity).equals("5")) {

                if (ActivityHelper.adKeyW(activity).equals("id")) {
                    if (ActivityHelper.adKeyH(activity).equals("id")) {
                        if (ActivityHelper.adKeyJ(activity).equals("id")) {
                            if (ActivityHelper.adKeyL(activity).equals("id")) {
                                if (ActivityHelper.adKeyLoC(activity).equals("id")) {
                                    Log.e("activity", "=" + activity);
                                    // With both flags true the ad call returns and the flags keep
                                    // their values. Otherwise both flags are reset, so exactly one
                                    // eligible resume is skipped. Example: after WebViewActivirty
                                    // sets adEnabled to false, the next matching resume shows
                                    // nothing and turns ads back on.
                                    if (adEnabled) {
                                        if (adShowable) {
                                            AdHelper.showInterstitial(activity);
                                            return;
                                        }
                                    }
                                    adShowable = true;
                                    adEnabled = true;
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
    }

    @Override
    public void onActivityStarted(Activity activity) {
        Log.e("onActivityStarted", "=" + activity);
        currentActivity = activity;
    }

    @Override
    public void onActivityStopped(Activity activity) {
        Log.e("onActivityStopped", "=" + activity);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        Log.e("onStart", "onStart");
        // Requires currentActivity to be non-null here; it is set in onActivityStarted and
        // onActivityResumed.
        Log.e("onStart", "" + currentActivity.getLocalClassName());
        Log.e("onStart", "" + excludedActivityName1);
        // Check if this activity is in the list of activities you want to exclude
        if (!currentActivity.getLocalClassName().equals(excludedActivityName1) &&
                !currentActivity.getLocalClassName().equals(excludedActivityName2) &&
                !currentActivity.getLocalClassName().equals(excludedActivityName3) &&
                !currentActivity.getLocalClassName().equals(excludedActivityName4) &&
                !currentActivity.getLocalClassName().equals(excludedActivityName5)) {
            // Cleared before showAd so the resume that follows the app-open ad does not also call
            // AdHelper.showInterstitial. That resume then resets the flag.
            adShowable = false;
            showAd();
        }
    }
}
