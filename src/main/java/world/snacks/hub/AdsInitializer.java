/*
 * Starts the Google Mobile Ads, Audience Network and Unity Ads SDKs from one static call. Before
 * that, it gives WebView a separate data directory when the code runs outside the main process.
 * That step must come first, because Android refuses setDataDirectorySuffix once WebView has been
 * used in the process.
 */
package world.snacks.hub;

import android.app.Application;
import android.content.Context;
import android.os.Build;
import android.webkit.WebView;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.unity3d.ads.IUnityAdsInitializationListener;
import com.unity3d.ads.UnityAds;

public abstract class AdsInitializer {

    public static void initializeSdks(
            Context applicationContext, String unityGameId, String gameId) {
        try {
            // Application.getProcessName exists only from API 28, so older devices skip the suffix
            // step. Any exception here is swallowed so the SDK startup below still runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                String processName = Application.getProcessName();
                if (!applicationContext.getPackageName().equals(processName)) {
                    WebView.setDataDirectorySuffix(processName);
                }
            }
        } catch (Exception ignored) {
        }

        MobileAds.initialize(applicationContext);
        AudienceNetworkAds.initialize(applicationContext);

        // The false argument is Unity's test-mode flag. Both listener callbacks are empty, so
        // success and failure go unreported.
        UnityAds.initialize(applicationContext, unityGameId, false, new IUnityAdsInitializationListener() {
            @Override
            public void onInitializationComplete() {
            }

            @Override
            public void onInitializationFailed(UnityAds.UnityAdsInitializationError unityAdsInitializationError, String s) {
            }
        });

    }
}
