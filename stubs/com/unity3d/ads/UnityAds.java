// Stand-in for the Unity Ads SDK. It serves no ad.
package com.unity3d.ads;

import android.content.Context;

/**
 * Start-up entry point of the SDK. Initialization always completes at once.
 */
public abstract class UnityAds {

    public enum UnityAdsInitializationError {
        INTERNAL_ERROR,
        INVALID_ARGUMENT,
        AD_BLOCKER_DETECTED
    }

    public static void initialize(Context context, String gameId, boolean testMode, IUnityAdsInitializationListener listener) {
        // The listener is called synchronously, before initialize returns. Unity Ads instead
        // completes initialization asynchronously.
        listener.onInitializationComplete();
    }
}
