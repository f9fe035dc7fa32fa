/*
 * Exposes three colour resource ids as static fields; they are ids to resolve, not colour values.
 */
package app.config;

import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.R;

/**
 * Crop screen colours of the custom dial screen, read from the generated R.
 */
public abstract class AppColors {
    public static int toolbarColor = R.color.toolbar;
    public static int toolbarWidgetColor = R.color.toolbar_widget;
    public static int activeWidgetColor = R.color.active_widget;
}
