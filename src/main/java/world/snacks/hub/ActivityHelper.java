/*
 * Each accessor reads one string from the private preferences file, using the key the AdHelper
 * constructor wrote. The three colour accessors use keys named unlike the methods, so changing a
 * key means changing both classes together.
 */
package world.snacks.hub;

import android.app.Activity;
import android.content.Context;

/**
 * Reads the values the start screen handed to the AdHelper constructor. They are kept in
 * SharedPreferences, so they are there after a process restart and for activities started without
 * the start screen. A value never stored reads as "", never null.
 */
public abstract class ActivityHelper {

    /**
     * SharedPreferences file the AdHelper constructor writes to.
     */
    static final String PREFS_NAME = "AdHelper";

    /**
     * A null handed to the AdHelper constructor is stored by putString as a removal of the key, so
     * it too reads back as the "" default here. The same applies to a key that was never written.
     */
    private static String get(Activity activity, String key) {
        return activity.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE).getString(key, "");
    }

    /**
     * The mode string, e.g. "4".
     */
    public static String mode(Activity activity) {
        return get(activity, "mode");
    }

    public static String adKeyW(Activity activity) {
        return get(activity, "adKeyW");
    }

    public static String adKeyH(Activity activity) {
        return get(activity, "adKeyH");
    }

    public static String adKeyJ(Activity activity) {
        return get(activity, "adKeyJ");
    }

    public static String adKeyL(Activity activity) {
        return get(activity, "adKeyL");
    }

    public static String adKeyLoC(Activity activity) {
        return get(activity, "adKeyLoC");
    }

    /**
     * Page background colour string.
     */
    public static String pageColor(Activity activity) {
        return get(activity, "adKeyLoF");
    }

    /**
     * Card colour string.
     */
    public static String cardColor(Activity activity) {
        return get(activity, "adKeyLoH");
    }

    /**
     * Text and icon colour string.
     */
    public static String textColor(Activity activity) {
        return get(activity, "adKeyLoI");
    }
}
