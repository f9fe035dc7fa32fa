/*
 * Persists the clock's layout and appearance choices as key-value pairs, each reached through a
 * static getter and setter pair that reopens the same preferences file on every call. The string
 * in a key field is the only link between a getter and its setter, so both must use the same field
 * and the same value type. A general block (clock size, width, height, offsets, dial and
 * background images, background counters and three service ints) is followed by one block per
 * drawn element: hour, minute, second, AM/PM, week, day, month and year. Each element block has a
 * show flag, X and Y position, size, font, rotation and at least two colors, and all but minute
 * and second also store a format string. Setters commit one key per call and check no ranges, so a
 * caller changing several values causes several separate writes.
 */
package app.clock;

import android.content.Context;
import android.graphics.Color;

import java.io.File;

/**
 * Static accessors over a single SharedPreferences file named after the package and opened with
 * MODE_PRIVATE, which makes it private to the app. No value is held in fields here. Each getter returns
 * its default until the matching setter has run at least once. Because the file is named after the
 * package, a different package name starts again from all defaults.
 */
public abstract class ClockSettings {

    /**
     * Key literals are the names under which values sit on disk. Changing any literal, even one
     * letter, leaves the stored value under the old name unreachable, and the getter then returns
     * its default as if nothing had been saved.
     */
    private static String clockSizeKey = "Clock_Size";

    /**
     * Width and height are written with putInt and read with getInt. SharedPreferences throws
     * ClassCastException when a key is read as a type other than the one it was stored as, so a
     * key must never move between int, float and String.
     */
    private static String widthKey = "width";
    private static String heightKey = "height";
    /**
     * Horizontal and vertical are the only float keys in this class, stored with putFloat. Reading
     * either one with getInt would throw instead of returning a default.
     */
    private static String horizontalKey = "horizontal";
    private static String verticalKey = "vertical";

    /**
     * This key and bgPathKey hold path strings taken from a File, not image data. The images
     * themselves live wherever those paths point.
     */
    private static String dialPathKey = "CLOCK_DIAL_PATH";
    /**
     * Keep this literal exactly as it is: it is the on-disk name for the dial opacity int, and any
     * edit makes getDialOpacity fall back to 255 for existing installs.
     */
    private static String dialOpacityKey = "Dial_Opicity";
    /**
     * Same rule as the key above: the literal must stay as written, or the stored value is lost
     * and the getter returns 1 again.
     */
    private static String dialGradientCheckKey = "Dial_Grident_Check";
    private static String bgPathKey = "CLOCK_BG_PATH";
    /**
     * Read by getBgColor with Color.RED as its default.
     */
    private static String bgColorKey = "CLOCK_BG_COLOR";
    private static String tempStartKey = "TEMP_Start";
    /**
     * The literal must stay unchanged for stored values to be found. Its getter defaults to 1,
     * unlike tempStartKey, whose getter defaults to 0.
     */
    private static String tempChangeSettingKey = "temp_chaage_setting";
    private static String totalBgKey = "Total_BG";
    private static String changeBgKey = "CLOCK_Change_BG";
    /**
     * These three keys are independent ints, each defaulting to 0. Writing one leaves the other
     * two as they were.
     */
    private static String aodServiceKey = "CLOCK_AOD_Service";
    private static String speakServiceKey = "CLOCK_Speak_Service";
    private static String aodSpeakServiceKey = "Aod_Speak_Service";


    // hour
    private static String showHourKey = "CLOCK_SHOW_HOUR";
    /**
     * Each element block reuses the same suffix pattern with its own prefix. A new element needs
     * distinct literals, because two fields holding the same string would read and write one
     * shared stored value.
     */
    private static String hourPosXKey = "CLOCK_HOUR_POS_X";
    private static String hourPosYKey = "CLOCK_HOUR_POS_Y";
    private static String hourSizeKey = "CLOCK_HOUR_SIZE";
    private static String hourFontKey = "CLOCK_HOUR_FONT";
    private static String hourRotationKey = "CLOCK_HOUR_ROTATION";
    private static String hourPrimaryColorKey = "CLOCK_HOUR_PCOLOR";
    private static String hourSecondColorKey = "CLOCK_HOUR_SCOLOR";
    /**
     * Holds a String, so it must only be used with getString and putString.
     */
    private static String hourFormatKey = "CLOCK_HOUR_FORMATE";

    // minute
    private static String showMinuteKey = "CLOCK_SHOW_MINUTE";
    private static String minutePosXKey = "CLOCK_MINUTE_POS_X";
    private static String minutePosYKey = "CLOCK_MINUTE_POS_Y";
    private static String minuteSizeKey = "CLOCK_MINUTE_SIZE";
    private static String minuteFontKey = "CLOCK_MINUTE_FONT";
    private static String minuteRotationKey = "CLOCK_MINUTE_ROTATION";
    private static String minutePrimaryColorKey = "CLOCK_MINUTE_PCOLOR";
    private static String minuteSecondColorKey = "CLOCK_MINUTE_SCOLOR";

    //second
    private static String showSecondKey = "CLOCK_SHOW_SECOND";
    /**
     * All second-element getters default to 0, unlike the other elements, which default to
     * non-zero positions and sizes.
     */
    private static String secondPosXKey = "CLOCK_SECOND_POS_X";
    private static String secondPosYKey = "CLOCK_SECOND_POS_Y";
    private static String secondSizeKey = "CLOCK_SECOND_SIZE";
    private static String secondFontKey = "CLOCK_SECOND_FONT";
    private static String secondRotationKey = "CLOCK_SECOND_ROTATION";
    private static String secondPrimaryColorKey = "CLOCK_SECOND_PCOLOR";
    /**
     * Differs from secondPrimaryColorKey, so the primary and second colors of the second element
     * are stored separately.
     */
    private static String secondColorKey = "CLOCK_SECOND_SCOLOR";
    /**
     * Distinct from the CLOCK_SECOND_SCOLOR literal, so writing the temporary color never changes
     * getSecondColor's result, and the reverse holds too.
     */
    private static String tmpSecondColorKey = "CLOCK_TMP_SCOLOR";

    //Am Pm
    private static String showAmPmKey = "CLOCK_SHOW_AMPM";
    private static String amPmPosXKey = "CLOCK_AMPM_POS_X";
    private static String amPmPosYKey = "CLOCK_AMPM_POS_Y";
    private static String amPmSizeKey = "CLOCK_AMPM_SIZE";
    private static String amPmFontKey = "CLOCK_AMPM_FONT";
    private static String amPmRotationKey = "CLOCK_AMPM_ROTATION";
    private static String amPmPrimaryColorKey = "CLOCK_AMPM_PCOLOR";
    private static String amPmSecondColorKey = "CLOCK_AMPM_SCOLOR";
    private static String amPmFormatKey = "CLOCK_AMPM_FORMATE";

    //Week
    private static String showWeekKey = "CLOCK_SHOW_WEEK";
    /**
     * In the default layout, week, day, month, year and AM/PM all share X 345 and differ only in
     * Y.
     */
    private static String weekPosXKey = "CLOCK_WEEK_POS_X";
    private static String weekPosYKey = "CLOCK_WEEK_POS_Y";
    private static String weekSizeKey = "CLOCK_WEEK_SIZE";
    private static String weekFontKey = "CLOCK_WEEK_FONT";
    private static String weekRotationKey = "CLOCK_WEEK_ROTATION";
    private static String weekPrimaryColorKey = "CLOCK_WEEK_PCOLOR";
    private static String weekSecondColorKey = "CLOCK_WEEK_SCOLOR";
    private static String weekFormatKey = "CLOCK_WEEK_FORMATE";

    //Day
    private static String showDayKey = "CLOCK_SHOW_DAY";
    private static String dayPosXKey = "CLOCK_DAY_POS_X";
    private static String dayPosYKey = "CLOCK_DAY_POS_Y";
    private static String daySizeKey = "CLOCK_DAY_SIZE";
    private static String dayFontKey = "CLOCK_DAY_FONT";
    private static String dayRotationKey = "CLOCK_DAY_ROTATION";
    private static String dayPrimaryColorKey = "CLOCK_DAY_PCOLOR";
    private static String daySecondColorKey = "CLOCK_DAY_SCOLOR";
    private static String dayFormatKey = "CLOCK_DAY_FORMATE";

    //Month
    private static String showMonthKey = "CLOCK_SHOW_MONTH";
    private static String monthPosXKey = "CLOCK_MONTH_POS_X";
    private static String monthPosYKey = "CLOCK_MONTH_POS_Y";
    private static String monthSizeKey = "CLOCK_MONTH_SIZE";
    private static String monthFontKey = "CLOCK_MONTH_FONT";
    private static String monthRotationKey = "CLOCK_MONTH_ROTATION";
    private static String monthPrimaryColorKey = "CLOCK_MONTH_PCOLOR";
    private static String monthSecondColorKey = "CLOCK_MONTH_SCOLOR";
    private static String monthFormatKey = "CLOCK_MONTH_FORMATE";

    //Year
    private static String showYearKey = "CLOCK_SHOW_YEAR";
    private static String yearPosXKey = "CLOCK_YEAR_POS_X";
    private static String yearPosYKey = "CLOCK_YEAR_POS_Y";
    private static String yearSizeKey = "CLOCK_YEAR_SIZE";
    private static String yearFontKey = "CLOCK_YEAR_FONT";
    private static String yearRotationKey = "CLOCK_YEAR_ROTATION";
    private static String yearPrimaryColorKey = "CLOCK_YEAR_PCOLOR";
    private static String yearSecondColorKey = "CLOCK_YEAR_SCOLOR";
    private static String yearFormatKey = "CLOCK_YEAR_FORMATE";


    /**
     * Android returns the same cached SharedPreferences instance for a given name within a
     * process, so calling this repeatedly costs a map lookup after the first load. Returns 500
     * until setClockSize has run.
     */
    public static int getClockSize(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(clockSizeKey, 500);
    }

    /**
     * commit() writes to storage on the calling thread and returns a success flag that is
     * discarded here, so the caller is not told about a failed write. A value committed here is
     * seen by the next get call in the same process.
     */
    public static void setClockSize(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(clockSizeKey, val).commit();
    }
    /**
     * Returns 0f until set. Because the stored type is float, any fractional offset passed to
     * setHorizontal comes back unchanged.
     */
    public static float getHorizontal(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getFloat(horizontalKey, 0f);
    }

    /**
     * Stores any float as given, including negative values, with no bounds check.
     */
    public static void setHorizontal(Context context, float val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putFloat(horizontalKey, val).commit();
    }
    /**
     * Mirrors getHorizontal under its own key, also defaulting to 0f.
     */
    public static float getVertical(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getFloat(verticalKey, 0f);
    }

    public static void setVertical(Context context, float val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putFloat(verticalKey, val).commit();
    }
    /**
     * Defaults to 720. Together with getHeight's 1280, the default pair has a 9:16 ratio, since
     * 720/1280 = 0.5625 = 9/16.
     */
    public static int getWidth(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(widthKey, 720);
    }

    /**
     * Writes only the width key, so changing width and height together needs two calls and two
     * separate commits.
     */
    public static void setWidth(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(widthKey, val).commit();
    }

    /**
     * Defaults to 1280 until setHeight runs.
     */
    public static int getHeight(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(heightKey, 1280);
    }

    public static void setHeight(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(heightKey, val).commit();
    }

    /**
     * The default string is built on every call from the package name. For package p it is
     * data/data/p/files/dial/dial0.png, because "dial0" + ".png" joins to dial0.png. A stored
     * value, once present, is returned instead.
     */
    public static String getDialPath(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString(dialPathKey, "data/data/" + context.getPackageName() + "/files/dial/dial0" + ".png");
    }

    /**
     * Stores path.getPath(), the path exactly as the File was built, relative or absolute, without
     * resolving it. A null File throws NullPointerException before anything is written.
     */
    public static void setDialPath(Context context, File path) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putString(dialPathKey, path.getPath()).commit();
    }

    /**
     * Returns 255 until a value is stored. The setter passes any int through unchanged, so nothing
     * here keeps the value inside a range.
     */
    public static int getDialOpacity(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(dialOpacityKey, 255);
    }

    public static void setDialOpacity(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(dialOpacityKey, val).commit();
    }
    /**
     * An int flag defaulting to 1. Any int written by the setter is returned as is.
     */
    public static int getDialGradientCheck(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(dialGradientCheckKey, 1);
    }

    public static void setDialGradientCheck(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(dialGradientCheckKey, val).commit();
    }

    /**
     * Same pattern as getDialPath: for package p the default is data/data/p/files/bg/bg0.png,
     * recomputed on each call while no value is stored.
     */
    public static String getBgPath(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString(bgPathKey, "data/data/" + context.getPackageName()
                + "/files/bg/bg0" + ".png");
    }

    /**
     * Stores the File's path string under bgPathKey, independent of the dial path. Passing null
     * throws NullPointerException.
     */
    public static void setBgPath(Context context, File path) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putString(bgPathKey, path.getPath()).commit();
    }

    /**
     * When the key is absent, the result is Color.RED, the ARGB int 0xFFFF0000.
     */
    public static int getBgColor(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(bgColorKey, Color.RED);
    }

    /**
     * Defaults to 0. Note that the temp change setting below defaults to 1 instead.
     */
    public static int getTempStart(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(tempStartKey, 0);
    }

    public static void setTempStart(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(tempStartKey, val).commit();
    }
    /**
     * Returns 1 until set. Stored as an int, so callers compare numbers rather than booleans.
     */
    public static int getTempChangeSetting(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(tempChangeSettingKey, 1);
    }

    public static void setTempChangeSetting(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(tempChangeSettingKey, val).commit();
    }
    /**
     * Defaults to 60 until setTotalBg stores another value.
     */
    public static int getTotalBg(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(totalBgKey, 60);
    }

    public static void setTotalBg(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(totalBgKey, val).commit();
    }
    /**
     * Defaults to 0. Stored separately from totalBgKey, so one may change without the other.
     */
    public static int getChangeBg(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(changeBgKey, 0);
    }

    public static void setChangeBg(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(changeBgKey, val).commit();
    }
    /**
     * Returns 0 until set.
     */
    public static int getAodService(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(aodServiceKey, 0);
    }

    /**
     * Commits at once. A component that calls getAodService later in the same process sees the new
     * value.
     */
    public static void setAodService(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(aodServiceKey, val).commit();
    }
    /**
     * Defaults to 0. Uses its own key, independent of the AOD service and combined AOD speak
     * values.
     */
    public static int getSpeakService(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(speakServiceKey, 0);
    }

    public static void setSpeakService(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(speakServiceKey, val).commit();
    }
    /**
     * A third independent int, defaulting to 0. Setting both getAodService and getSpeakService
     * does not change it.
     */
    public static int getAodSpeakService(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(aodSpeakServiceKey, 0);
    }

    public static void setAodSpeakService(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(aodSpeakServiceKey, val).commit();
    }
    /** Clock Hours*/

    public static int getShowHour(Context context) {
        // Show flags are ints. Hour, minute, AM/PM, week, day, month and year default to 1, and
        // seconds alone default to 0.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(showHourKey, 1);
    }

    public static void setShowHour(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(showHourKey, val).commit();
    }

    public static int getHourPosX(Context context) {
        // Default hour position is (205, 210). Minute shares X 205 with Y 365, so by default the
        // two sit in one column with Y values 155 apart.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(hourPosXKey, 205);
    }

    public static void setHourPosX(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(hourPosXKey, val).commit();
    }

    public static int getHourPosY(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(hourPosYKey, 210);
    }

    public static void setHourPosY(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(hourPosYKey, val).commit();
    }

    public static int getHourSize(Context context) {
        // Hour and minute both default to size 120, the largest of the element sizes here.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(hourSizeKey, 120);
    }

    public static void setHourSize(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(hourSizeKey, val).commit();
    }

    public static int getHourFont(Context context) {
        // Stores a font number as a plain int, defaulting to 1 for each element except the second
        // element, which defaults to 0.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(hourFontKey, 1);
    }

    public static void setHourFont(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(hourFontKey, val).commit();
    }

    public static int getHourRotation(Context context) {
        // Rotation is an int, so only whole units are kept. The default is 0.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(hourRotationKey, 0);
    }

    public static void setHourRotation(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(hourRotationKey, val).commit();
    }

    public static int getHourPrimaryColor(Context context) {
        // Java evaluates the argument before getInt runs, so Color.parseColor executes on every
        // call, even when a value is stored. A six-digit hex string gets an alpha of 0xFF, so the
        // default is 0xFF09F9FD.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(hourPrimaryColorKey, Color.parseColor("#09f9fd"));
    }

    public static void setHourPrimaryColor(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(hourPrimaryColorKey, val).commit();
    }

    public static int getHourSecondColor(Context context) {
        // By the same parsing rule, "#fa1273" becomes the opaque int 0xFFFA1273. This default is
        // shared by every element's second color except the second element's own.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(hourSecondColorKey, Color.parseColor("#fa1273"));
    }

    public static void setHourSecondColor(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(hourSecondColorKey, val).commit();
    }

    public static String getHourFormat(Context context) {
        // Returns "hh" while no value is stored. The string is returned exactly as saved, with no
        // check of its content.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString(hourFormatKey, "hh");
    }

    /**
     * Editor.putString with null acts like remove, so setHourFormat(context, null) makes
     * getHourFormat return "hh" again.
     */
    public static void setHourFormat(Context context, String val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putString(hourFormatKey, val).commit();
    }

    /** Clock Minute*/
    public static int getShowMinute(Context context) {
        // Defaults to 1, matching the hour flag.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(showMinuteKey, 1);
    }

    public static void setShowMinute(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(showMinuteKey, val).commit();
    }

    /**
     * Shares its default X of 205 with the hour element.
     */
    public static int getMinutePosX(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(minutePosXKey, 205);
    }

    public static void setMinutePosX(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(minutePosXKey, val).commit();
    }

    public static int getMinutePosY(Context context) {
        // Defaults to 365, 155 more than the hour's 210.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(minutePosYKey, 365);
    }

    public static void setMinutePosY(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(minutePosYKey, val).commit();
    }

    public static int getMinuteSize(Context context) {
        // Same default size as the hour, 120.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(minuteSizeKey, 120);
    }

    public static void setMinuteSize(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(minuteSizeKey, val).commit();
    }

    public static int getMinuteFont(Context context) {
        // Font number defaults to 1.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(minuteFontKey, 1);
    }

    public static void setMinuteFont(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(minuteFontKey, val).commit();
    }

    public static int getMinuteRotation(Context context) {
        // Whole-number rotation, defaulting to 0.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(minuteRotationKey, 0);
    }

    public static void setMinuteRotation(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(minuteRotationKey, val).commit();
    }

    public static int getMinutePrimaryColor(Context context) {
        // Default parses to 0xFF09F9FD, the same primary color as the hour.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(minutePrimaryColorKey, Color.parseColor("#09f9fd"));
    }

    public static void setMinutePrimaryColor(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(minutePrimaryColorKey, val).commit();
    }

    public static int getMinuteSecondColor(Context context) {
        // Default parses to 0xFFFA1273.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(minuteSecondColorKey, Color.parseColor("#fa1273"));
    }

    /**
     * The minute block has no format key, so this setter is the last one for the minute element.
     */
    public static void setMinuteSecondColor(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(minuteSecondColorKey, val).commit();
    }


    /** Clock Second*/
    public static int getShowSecond(Context context) {
        // The only show flag whose default is 0.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(showSecondKey, 0);
    }

    public static void setShowSecond(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(showSecondKey, val).commit();
    }

    public static int getSecondPosX(Context context) {
        // The X and Y position of the second element both default to 0.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(secondPosXKey, 0);
    }

    public static void setSecondPosX(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(secondPosXKey, val).commit();
    }

    public static int getSecondPosY(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(secondPosYKey, 0);
    }

    public static void setSecondPosY(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(secondPosYKey, val).commit();
    }

    public static int getSecondSize(Context context) {
        // Size and font both default to 0 for this element.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(secondSizeKey, 0);
    }

    public static void setSecondSize(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(secondSizeKey, val).commit();
    }

    public static int getSecondFont(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(secondFontKey, 0);
    }

    public static void setSecondFont(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(secondFontKey, val).commit();
    }

    public static int getSecondRotation(Context context) {
        // Rotation defaults to 0, as for every element.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(secondRotationKey, 0);
    }

    public static void setSecondRotation(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(secondRotationKey, val).commit();
    }

    public static int getSecondPrimaryColor(Context context) {
        // Defaults to 0, which as an ARGB int is 0x00000000, so its alpha is zero.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(secondPrimaryColorKey, 0);
    }

    public static void setSecondPrimaryColor(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(secondPrimaryColorKey, val).commit();
    }

    public static int getSecondColor(Context context) {
        // Also defaults to 0 (alpha zero) and is stored under its own key, separate from the
        // primary color.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(secondColorKey, 0);
    }

    public static void setSecondColor(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(secondColorKey, val).commit();
    }
    public static int getTmpSecondColor(Context context) {
        // Unlike the other second-element colors, this defaults to Color.WHITE, the int
        // 0xFFFFFFFF.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(tmpSecondColorKey, Color.WHITE);
    }

    /**
     * Writes only the temporary key. getSecondColor keeps its own stored value.
     */
    public static void setTmpSecondColor(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(tmpSecondColorKey, val).commit();
    }

    /** Clock AmPm*/
    public static int getShowAmPm(Context context) {
        // Defaults to 1, like the other element flags except the second element's.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(showAmPmKey, 1);
    }

    public static void setShowAmPm(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(showAmPmKey, val).commit();
    }

    public static int getAmPmPosX(Context context) {
        // Default AM/PM position is (345, 160). Its Y of 160 is the smallest among the elements at
        // X 345.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(amPmPosXKey, 345);
    }

    public static void setAmPmPosX(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(amPmPosXKey, val).commit();
    }

    public static int getAmPmPosY(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(amPmPosYKey, 160);
    }

    public static void setAmPmPosY(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(amPmPosYKey, val).commit();
    }

    public static int getAmPmSize(Context context) {
        // Defaults to 50, smaller than the hour and minute size of 120.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(amPmSizeKey, 50);
    }

    public static void setAmPmSize(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(amPmSizeKey, val).commit();
    }

    public static int getAmPmFont(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(amPmFontKey, 1);
    }

    public static void setAmPmFont(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(amPmFontKey, val).commit();
    }

    public static int getAmPmRotation(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(amPmRotationKey, 0);
    }

    public static void setAmPmRotation(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(amPmRotationKey, val).commit();
    }

    public static int getAmPmPrimaryColor(Context context) {
        // Default parses to 0xFF09F9FD.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(amPmPrimaryColorKey, Color.parseColor("#09f9fd"));
    }

    public static void setAmPmPrimaryColor(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(amPmPrimaryColorKey, val).commit();
    }

    public static int getAmPmSecondColor(Context context) {
        // Default parses to 0xFFFA1273.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(amPmSecondColorKey, Color.parseColor("#fa1273"));
    }

    public static void setAmPmSecondColor(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(amPmSecondColorKey, val).commit();
    }

    public static String getAmPmFormat(Context context) {
        // Returns "A" until a format is saved. The stored string comes back unchanged.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString(amPmFormatKey, "A");
    }

    /**
     * A null argument removes the key, so the getter reverts to "A".
     */
    public static void setAmPmFormat(Context context, String val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putString(amPmFormatKey, val).commit();
    }


    /** Clock Week*/
    public static int getShowWeek(Context context) {
        // Defaults to 1.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(showWeekKey, 1);
    }

    public static void setShowWeek(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(showWeekKey, val).commit();
    }

    public static int getWeekPosX(Context context) {
        // Default week position is (345, 390). Its Y is the largest in the X 345 column: 160
        // AM/PM, 245 day, 290 month, 340 year, 390 week.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(weekPosXKey, 345);
    }

    public static void setWeekPosX(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(weekPosXKey, val).commit();
    }

    public static int getWeekPosY(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(weekPosYKey, 390);
    }

    public static void setWeekPosY(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(weekPosYKey, val).commit();
    }

    public static int getWeekSize(Context context) {
        // Defaults to 35, the same as the month size.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(weekSizeKey, 35);
    }

    public static void setWeekSize(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(weekSizeKey, val).commit();
    }

    public static int getWeekFont(Context context) {
        // Font number defaults to 1.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(weekFontKey, 1);
    }

    public static void setWeekFont(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(weekFontKey, val).commit();
    }

    public static int getWeekRotation(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(weekRotationKey, 0);
    }

    public static void setWeekRotation(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(weekRotationKey, val).commit();
    }

    public static int getWeekPrimaryColor(Context context) {
        // Default parses to 0xFF09F9FD.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(weekPrimaryColorKey, Color.parseColor("#09f9fd"));
    }

    public static void setWeekPrimaryColor(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(weekPrimaryColorKey, val).commit();
    }

    public static int getWeekSecondColor(Context context) {
        // Default parses to 0xFFFA1273.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(weekSecondColorKey, Color.parseColor("#fa1273"));
    }

    public static void setWeekSecondColor(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(weekSecondColorKey, val).commit();
    }

    public static String getWeekFormat(Context context) {
        // Returns "EEE" until a format is stored.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString(weekFormatKey, "EEE");
    }

    /**
     * Passing null removes the key, so the getter returns "EEE" again.
     */
    public static void setWeekFormat(Context context, String val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putString(weekFormatKey, val).commit();
    }


    /** Clock Day*/
    public static int getShowDay(Context context) {
        // Defaults to 1.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(showDayKey, 1);
    }

    public static void setShowDay(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(showDayKey, val).commit();
    }

    public static int getDayPosX(Context context) {
        // Default day position is (345, 245), between AM/PM at Y 160 and month at Y 290.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(dayPosXKey, 345);
    }

    public static void setDayPosX(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(dayPosXKey, val).commit();
    }

    public static int getDayPosY(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(dayPosYKey, 245);
    }

    public static void setDayPosY(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(dayPosYKey, val).commit();
    }

    public static int getDaySize(Context context) {
        // Defaults to 55, the largest of the five elements in the X 345 column.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(daySizeKey, 55);
    }

    public static void setDaySize(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(daySizeKey, val).commit();
    }

    public static int getDayFont(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(dayFontKey, 1);
    }

    public static void setDayFont(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(dayFontKey, val).commit();
    }

    public static int getDayRotation(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(dayRotationKey, 0);
    }

    public static void setDayRotation(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(dayRotationKey, val).commit();
    }

    public static int getDayPrimaryColor(Context context) {
        // Default parses to 0xFF09F9FD.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(dayPrimaryColorKey, Color.parseColor("#09f9fd"));
    }

    public static void setDayPrimaryColor(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(dayPrimaryColorKey, val).commit();
    }

    public static int getDaySecondColor(Context context) {
        // Default parses to 0xFFFA1273.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(daySecondColorKey, Color.parseColor("#fa1273"));
    }

    public static void setDaySecondColor(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(daySecondColorKey, val).commit();
    }

    public static String getDayFormat(Context context) {
        // Returns "dd" until a format is stored.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString(dayFormatKey, "dd");
    }

    /**
     * Passing null removes the key, so the getter reverts to "dd".
     */
    public static void setDayFormat(Context context, String val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putString(dayFormatKey, val).commit();
    }


    /** Clock Month*/
    public static int getShowMonth(Context context) {
        // Defaults to 1.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(showMonthKey, 1);
    }

    public static void setShowMonth(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(showMonthKey, val).commit();
    }

    public static int getMonthPosX(Context context) {
        // Default month position is (345, 290), 45 below the day's Y of 245.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(monthPosXKey, 345);
    }

    public static void setMonthPosX(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(monthPosXKey, val).commit();
    }

    public static int getMonthPosY(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(monthPosYKey, 290);
    }

    public static void setMonthPosY(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(monthPosYKey, val).commit();
    }

    public static int getMonthSize(Context context) {
        // Defaults to 35, the same as the week size.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(monthSizeKey, 35);
    }

    public static void setMonthSize(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(monthSizeKey, val).commit();
    }

    public static int getMonthFont(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(monthFontKey, 1);
    }

    public static void setMonthFont(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(monthFontKey, val).commit();
    }

    public static int getMonthRotation(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(monthRotationKey, 0);
    }

    public static void setMonthRotation(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(monthRotationKey, val).commit();
    }

    public static int getMonthPrimaryColor(Context context) {
        // Default parses to 0xFF09F9FD.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(monthPrimaryColorKey, Color.parseColor("#09f9fd"));
    }

    public static void setMonthPrimaryColor(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(monthPrimaryColorKey, val).commit();
    }

    public static int getMonthSecondColor(Context context) {
        // Default parses to 0xFFFA1273.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(monthSecondColorKey, Color.parseColor("#fa1273"));
    }

    public static void setMonthSecondColor(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(monthSecondColorKey, val).commit();
    }

    public static String getMonthFormat(Context context) {
        // Returns "MMM" until a format is stored.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString(monthFormatKey, "MMM");
    }

    /**
     * Passing null removes the key, so the getter reverts to "MMM".
     */
    public static void setMonthFormat(Context context, String val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putString(monthFormatKey, val).commit();
    }


    /** Clock Year*/
    public static int getShowYear(Context context) {
        // Defaults to 1.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(showYearKey, 1);
    }

    public static void setShowYear(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(showYearKey, val).commit();
    }

    public static int getYearPosX(Context context) {
        // Default year position is (345, 340), 50 below the month's Y and 50 above the week's.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(yearPosXKey, 345);
    }

    public static void setYearPosX(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(yearPosXKey, val).commit();
    }

    public static int getYearPosY(Context context) {
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(yearPosYKey, 340);
    }

    public static void setYearPosY(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(yearPosYKey, val).commit();
    }

    public static int getYearSize(Context context) {
        // Defaults to 28, the smallest default size of any element with a non-zero size.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(yearSizeKey, 28);
    }

    public static void setYearSize(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(yearSizeKey, val).commit();
    }

    public static int getYearFont(Context context) {
        // Font number defaults to 1.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(yearFontKey, 1);
    }

    public static void setYearFont(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(yearFontKey, val).commit();
    }

    public static int getYearRotation(Context context) {
        // Whole-number rotation, defaulting to 0.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(yearRotationKey, 0);
    }

    public static void setYearRotation(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(yearRotationKey, val).commit();
    }

    public static int getYearPrimaryColor(Context context) {
        // Default parses to 0xFF09F9FD.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(yearPrimaryColorKey, Color.parseColor("#09f9fd"));
    }

    public static void setYearPrimaryColor(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(yearPrimaryColorKey, val).commit();
    }

    public static int getYearSecondColor(Context context) {
        // Default parses to 0xFFFA1273.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getInt(yearSecondColorKey, Color.parseColor("#fa1273"));
    }

    public static void setYearSecondColor(Context context, int val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putInt(yearSecondColorKey, val).commit();
    }

    public static String getYearFormat(Context context) {
        // Returns "yyyy" until a format is stored.
        return context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).getString(yearFormatKey, "yyyy");
    }

    /**
     * Passing null removes the key, so getYearFormat returns "yyyy" again. Like every setter here,
     * it commits right away.
     */
    public static void setYearFormat(Context context, String val) {
        context.getSharedPreferences(context.getPackageName(), Context.MODE_PRIVATE).edit().putString(yearFormatKey, val).commit();
    }
}
