/*
 * Exposes the settings screen's layout resource id as a static field.
 */
package res;

import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.R;

/**
 * Layouts of the settings screen, read from the generated R.
 */
public abstract class Layouts {
    public static int activitySetting = R.layout.activity_setting;
}
