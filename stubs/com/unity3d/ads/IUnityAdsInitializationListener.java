// Stand-in for the Unity Ads SDK. It serves no ad.
package com.unity3d.ads;

/**
 * Told how UnityAds.initialize ended.
 */
public interface IUnityAdsInitializationListener {
    void onInitializationComplete();

    void onInitializationFailed(UnityAds.UnityAdsInitializationError error, String message);
}
