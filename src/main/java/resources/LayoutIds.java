/*
 * Holds one layout resource id in a non-final static field.
 */
package resources;

import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.R;

/**
 * Layout of the background screen, read from the generated R.
 */
public abstract class LayoutIds {
    public static int wallpaperSetting = R.layout.activity_wallpaper_setting;
}
