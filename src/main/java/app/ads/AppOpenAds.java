/*
 * Serves only to nest the load callback; nothing here loads or shows an ad.
 */
package app.ads;

/**
 * Holds the callback an app-open ad load reports to.
 */
public abstract class AppOpenAds {

    /**
     * Told when a load ends without an ad. The message names the ad unit.
     */
    public interface AppOpenLoadCallback {
        void onAdFailedToLoad(String message);
    }
}
