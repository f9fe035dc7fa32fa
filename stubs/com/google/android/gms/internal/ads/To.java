// Stand-in for the Google Mobile Ads SDK. It serves no ad.
package com.google.android.gms.internal.ads;

import android.content.Context;
import android.util.Log;

/**
 * Error reporter. Reports go to the log only.
 */
public class To {

    public static To c(Context context) {
        return new To();
    }

    public void a(Throwable throwable, String message) {
        Log.e("To", message, throwable);
    }
}
