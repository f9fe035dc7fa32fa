/*
 * Captures a context, ad unit id, request, flags and callback so that run(), on whatever thread
 * runs it, can pass them to a new Fd (the request through its a()) and call that Fd's a(). An
 * IllegalStateException there is handed to To.c(context), tagged "AppOpenAd.load", instead of
 * leaving run(); other exceptions propagate.
 */
package app.ads;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.internal.ads.Fd;
import com.google.android.gms.internal.ads.To;

public final class AppOpenAdLoader implements Runnable {
    public final int flags;
    public final AppOpenAds.AppOpenLoadCallback listener;
    public final Context context;
    public final String adUnitId;
    public final AdRequest adRequest;

    public AppOpenAdLoader(Context context, String adUnitId, AdRequest adRequest, int flags, AppOpenAds.AppOpenLoadCallback listener) {
        this.context = context;
        this.adUnitId = adUnitId;
        this.adRequest = adRequest;
        this.flags = flags;
        this.listener = listener;
    }

    @Override
    public final void run() {
        try {
            new Fd(context, adUnitId, adRequest.a(), flags, listener).a();
        } catch (IllegalStateException e) {
            To.c(context).a(e, "AppOpenAd.load");
        }
    }
}
