/*
 * Abstract view base whose no-argument constructor calls its superclass with null and 0.
 */
package app.ads.base;

public abstract class BaseAdView extends com.google.android.gms.ads.c_2 {
    protected BaseAdView() {
        super(null, 0);
    }
}
