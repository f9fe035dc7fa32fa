/*
 * Exposes two layout resource ids as static fields; they are ids to inflate, not views.
 */
package app.config;

import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.R;

/**
 * Layouts of the custom dial screen and its shape dialog, read from the generated R.
 */
public abstract class Layouts {
    public static int activityCDialSetting = R.layout.activity_cdial_setting;
    public static int dialogDialShapes = R.layout.dialog_dial_shapes;
}
