// Stand-in for the Google Mobile Ads SDK. It serves no ad.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.os.Looper;

import app.ads.AppOpenAds;
import com.google.android.gms.ads.AdRequest;

/**
 * One app-open ad load. The context, request and flags are not needed to fail a load, so they are
 * not kept. As no ad is served, every load on the main thread fails with no fill.
 */
public class Fd {
    private final String adUnitId;
    private final AppOpenAds.AppOpenLoadCallback callback;

    public Fd(Context context, String adUnitId, AdRequest adRequest, int flags, AppOpenAds.AppOpenLoadCallback callback) {
        this.adUnitId = adUnitId;
        this.callback = callback;
    }

    /**
     * Throws IllegalStateException off the main thread, as the SDK does.
     */
    public void a() {
        if (Looper.myLooper() != Looper.getMainLooper()) {
            throw new IllegalStateException("AppOpenAd.load must be called on the main UI thread.");
        }
        callback.onAdFailedToLoad("No fill for ad unit " + adUnitId);
    }
}
