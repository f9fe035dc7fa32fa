package config;

import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.R;

/**
 * Drawable of the always-on-display notification, read from the generated R.
 */
public abstract class ResourceIds {
    public static int icon = R.drawable.icon;
}
