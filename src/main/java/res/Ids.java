/*
 * Exposes the settings screen's view ids as non-final static fields. They are read at run time and
 * cannot be used as switch case labels.
 */
package res;

import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.R;

/**
 * View ids of the settings screen, read from the generated R.
 */
public abstract class Ids {
    public static int adContainer = R.id.adContainer;
    /**
     * Row and check ids come in pairs per setting: speakRow with speakCheck, speakAodRow with
     * speakAodCheck, and gradientRow with gradientCheck.
     */
    public static int speakRow = R.id.speakRow;
    public static int speakAodRow = R.id.speakAodRow;
    public static int speakCheck = R.id.speakCheck;
    public static int speakAodCheck = R.id.speakAodCheck;
    public static int gradientCheck = R.id.gradientCheck;
    public static int customDialButton = R.id.customDialButton;
    public static int firstColorPreview = R.id.firstColorPreview;
    public static int secondColorPreview = R.id.secondColorPreview;
    public static int firstColorRow = R.id.firstColorRow;
    public static int secondColorRow = R.id.secondColorRow;
    public static int gradientRow = R.id.gradientRow;
    public static int wallpaperSettingButton = R.id.wallpaperSettingButton;
    public static int dialListButton = R.id.dialListButton;
    /**
     * Each of the four seek bar ids must match an id declared in the layout resources, or R does
     * not compile.
     */
    public static int horizontalSeekBar = R.id.horizontalSeekBar;
    public static int verticalSeekBar = R.id.verticalSeekBar;
    public static int clockSizeSeekBar = R.id.clockSizeSeekBar;
    public static int opacitySeekBar = R.id.opacitySeekBar;
}
