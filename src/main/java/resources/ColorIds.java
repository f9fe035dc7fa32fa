/*
 * Exposes the same three colour resource ids as AppColors, under shorter names.
 */
package resources;

import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.R;

/**
 * Crop screen colours of the background screen, read from the generated R.
 */
public abstract class ColorIds {
    public static int toolbar = R.color.toolbar;
    public static int toolbarWidget = R.color.toolbar_widget;
    public static int activeWidget = R.color.active_widget;
}
