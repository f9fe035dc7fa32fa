/*
 * Ten literal layout values in ascending order, plus one taken from R.layout. The literals sit
 * just above every LayoutResIds value except layoutR.
 */
package app.config;

import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.R;

public abstract class ResourceIdsE {
    public static int layoutResA = 2131427356;
    public static int layoutResB = 2131427357;
    public static int layoutResC = 2131427358;
    public static int layoutResD = 2131427359;
    public static int layoutResE = 2131427360;
    public static int layoutResF = 2131427361;
    public static int layoutResG = 2131427363;
    public static int layoutResH = 2131427366;
    public static int layoutResI = 2131427367;
    public static int layoutResJ = 2131427372;
    /**
     * Copied from R.layout at class initialization rather than written as a number.
     */
    public static int activityDialList = R.layout.activity_dial_list;
}
