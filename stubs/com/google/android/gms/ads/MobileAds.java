// Stand-in for the Google Mobile Ads SDK. It serves no ad.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Start-up entry point of the SDK. Nothing is started here.
 */
public abstract class MobileAds {

    public static void initialize(Context context) {
    }
}
