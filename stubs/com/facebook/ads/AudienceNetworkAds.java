// Stand-in for the Meta Audience Network SDK. It serves no ad.
package com.facebook.ads;

import android.content.Context;

/**
 * Start-up entry point of the SDK. Nothing is started here.
 */
public abstract class AudienceNetworkAds {

    public static void initialize(Context context) {
    }
}
