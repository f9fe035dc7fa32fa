// Stand-in for the Google Mobile Ads SDK. It serves no ad.
package com.google.android.gms.ads;

import android.content.Context;

/**
 * Base of the ad views. Not a View: it only keeps its arguments, and the context may be null.
 */
public abstract class c_2 {
    protected final Context context;
    protected final int type;

    protected c_2(Context context, int type) {
        this.context = context;
        this.type = type;
    }
}
