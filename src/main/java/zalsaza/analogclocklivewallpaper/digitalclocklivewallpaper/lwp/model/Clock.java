/*
 * Holds one clock design as Gson reads it from JSON. Every setting is a String field mapped to a
 * JSON key through @SerializedName: images, hand positions, fonts, sizes, show flags, calendar
 * positions, two sets of colors, formats and rotations. No parsing, checks or defaults happen
 * here, so each field stays null when its key is missing, and callers convert the strings
 * themselves. @Expose only matters when the Gson instance is built with
 * excludeFieldsWithoutExposeAnnotation.
 */
package zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * With no declared constructor, Gson uses the implicit no-argument one and fills the fields by
 * reflection, so the setters are not called during parsing.
 */
public class Clock {

    @SerializedName("clock_id")
    @Expose
    private String clockId ;
    @SerializedName("clock_dial")
    @Expose
    private String clockDial ;
    @SerializedName("bg_link")
    @Expose
    private String bgLink ;
    /**
     * The field keeps the underscore from its key, and its accessors getBg_color and setBg_color
     * follow that spelling.
     */
    @SerializedName("bg_color")
    @Expose
    private String bg_color ;
    @SerializedName("img_link")
    @Expose
    private String imgLink ;

    /**
     * Each hand position is stored as separate X and Y strings. A malformed value fails only where
     * a caller converts it to a number.
     */
    @SerializedName("second_pos_X")
    @Expose
    private String secondPosX ;
    @SerializedName("second_pos_Y")
    @Expose
    private String secondPosY ;
    @SerializedName("minute_pos_X")
    @Expose
    private String minutePosX ;
    @SerializedName("minute_pos_Y")
    @Expose
    private String minutePosY ;
    @SerializedName("hour_pos_X")
    @Expose
    private String hourPosX ;
    @SerializedName("hour_pos_Y")
    @Expose
    private String hourPosY ;


    /**
     * The date fonts are grouped here, while the week and ampm fonts are declared further down,
     * next to the rotation fields.
     */
    @SerializedName("font_year")
    @Expose
    private String fontYear ;
    @SerializedName("font_month")
    @Expose
    private String fontMonth ;
    @SerializedName("font_day")
    @Expose
    private String fontDay ;

    @SerializedName("font_hour")
    @Expose
    private String fontHour ;
    @SerializedName("font_minute")
    @Expose
    private String fontMinute ;
    /**
     * This field is reached through getFontSecond and setFontSecond, so a search by field name
     * alone misses those accessors.
     */
    @SerializedName("font_second")
    @Expose
    private String font_second ;

    //clock

    @SerializedName("hour_size")
    @Expose
    private String hourSize ;
    /**
     * The size and show strings for the hour, minute and second elements sit together, starting
     * with hour_size just above. Their meaning depends on how callers read them.
     */
    @SerializedName("minute_size")
    @Expose
    private String minuteSize ;
    @SerializedName("second_size")
    @Expose
    private String secondSize ;
    @SerializedName("hour_show")
    @Expose
    private String hourShow ;
    @SerializedName("minute_show")
    @Expose
    private String minuteShow ;
    @SerializedName("second_show")
    @Expose
    private String secondShow ;


    ////Calander
    @SerializedName("year_pos_X")
    @Expose
    private String yearPosX ;
    /**
     * The calendar X and Y positions follow the same split-string pattern as the hand positions,
     * starting with year_pos_X just above.
     */
    @SerializedName("year_pos_Y")
    @Expose
    private String yearPosY ;
    @SerializedName("day_pos_X")
    @Expose
    private String dayPosX ;
    @SerializedName("day_pos_Y")
    @Expose
    private String dayPosY ;
    @SerializedName("month_pos_X")
    @Expose
    private String monthPosX ;
    @SerializedName("month_pos_Y")
    @Expose
    private String monthPosY ;
    @SerializedName("week_pos_X")
    @Expose
    private String weekPosX ;
    @SerializedName("week_pos_Y")
    @Expose
    private String weekPosY ;
    /**
     * The ampm position accessors use upper case: getAMPMPosX, getAMPMPosY, setAMPMPosX and
     * setAMPMPosY.
     */
    @SerializedName("ampm_pos_X")
    @Expose
    private String ampmPosX ;
    @SerializedName("ampm_pos_Y")
    @Expose
    private String ampmPosY ;


    /**
     * There are five calendar show flags: year, day, month, ampm and week.
     */
    @SerializedName("year_show")
    @Expose
    private String yearShow ;
    @SerializedName("day_show")
    @Expose
    private String dayShow ;
    @SerializedName("month_show")
    @Expose
    private String monthShow ;
    @SerializedName("ampm_show")
    @Expose
    private String ampmShow ;
    @SerializedName("week_show")
    @Expose
    private String weekShow ;

    /**
     * The calendar sizes cover the same five elements as the show flags above.
     */
    @SerializedName("year_size")
    @Expose
    private String yearSize ;
    @SerializedName("day_size")
    @Expose
    private String daySize ;
    @SerializedName("month_size")
    @Expose
    private String monthSize ;
    @SerializedName("ampm_size")
    @Expose
    private String ampmSize ;
    @SerializedName("week_size")
    @Expose
    private String weekSize ;


    /**
     * The eight p_ colors cover year, month, day, week, hour, minute, second and ampm. The ampm
     * one is stored in pampmColor and accessed through getpAMPMColor and setpAMPMColor.
     */
    @SerializedName("p_year_color")
    @Expose
    private String pYearColor ;
    @SerializedName("p_month_color")
    @Expose
    private String pMonthColor ;
    @SerializedName("p_day_color")
    @Expose
    private String pDayColor ;
    @SerializedName("p_week_color")
    @Expose
    private String pWeekColor ;
    @SerializedName("p_hour_color")
    @Expose
    private String pHourColor ;
    @SerializedName("p_minute_color")
    @Expose
    private String pMinuteColor ;
    @SerializedName("p_second_color")
    @Expose
    private String pSecondColor ;
    @SerializedName("p_ampm_color")
    @Expose
    private String pampmColor ;

    /**
     * The s_ colors mirror the p_ set one for one, eight in all. The ampm entry is sampmColor,
     * reached through getsAMPMColor and setsAMPMColor.
     */
    @SerializedName("s_year_color")
    @Expose
    private String sYearColor ;
    @SerializedName("s_month_color")
    @Expose
    private String sMonthColor ;
    @SerializedName("s_day_color")
    @Expose
    private String sDayColor ;
    @SerializedName("s_week_color")
    @Expose
    private String sWeekColor ;
    @SerializedName("s_hour_color")
    @Expose
    private String sHourColor ;
    @SerializedName("s_minute_color")
    @Expose
    private String sMinuteColor ;
    @SerializedName("s_second_color")
    @Expose
    private String sSecondColor ;
    @SerializedName("s_ampm_color")
    @Expose
    private String sampmColor ;


    /**
     * The JSON keys are spelled with "formate" and must match the feed exactly. There are six
     * format fields: day, month, week, hour, year and ampm. Minute and second have none.
     */
    @SerializedName("day_formate")
    @Expose
    private String day_formate ;
    @SerializedName("month_formate")
    @Expose
    private String month_formate ;
    @SerializedName("week_formate")
    @Expose
    private String week_formate ;
    @SerializedName("hour_formate")
    @Expose
    private String hour_formate ;
    @SerializedName("year_formate")
    @Expose
    private String year_formate ;
    @SerializedName("ampm_formate")
    @Expose
    private String ampm_formate ;

    /**
     * There are eight rotation strings, one for each of year, month, ampm, week, day, hour, minute
     * and second. The ampm one is reached through getRotationAMPM.
     */
    @SerializedName("rotation_year")
    @Expose
    private String rotationYear ;
    @SerializedName("rotation_month")
    @Expose
    private String rotationMonth ;
    @SerializedName("rotation_ampm")
    @Expose
    private String rotationampm ;
    @SerializedName("rotation_week")
    @Expose
    private String rotationWeek ;
    @SerializedName("rotation_day")
    @Expose
    private String rotationDay ;

    @SerializedName("rotation_hour")
    @Expose
    private String rotationHour ;
    @SerializedName("rotation_minute")
    @Expose
    private String rotationMinute ;
    @SerializedName("rotation_second")
    @Expose
    private String rotationSecond ;

    /**
     * These two fonts use the accessors getfont_AMPM, getfont_week, setfont_AMPM and setfont_week,
     * not the getFont* pattern of the other fonts.
     */
    @SerializedName("font_ampm")
    @Expose
    private String font_ampm ;
    @SerializedName("font_week")
    @Expose
    private String font_week ;




    ////Calander


    public String getpAMPMColor() {
        // Each getter returns the stored reference unchanged, which is null for a key missing from
        // the JSON.
        return pampmColor;
    }

    public String getsAMPMColor() {
        return sampmColor;
    }


    public String getpYearColor() {
        return pYearColor;
    }

    public String getpMonthColor() {
        return pMonthColor;
    }

    public String getpDayColor() {
        return pDayColor;
    }

    public String getpWeekColor() {
        return pWeekColor;
    }
    public String getpHourColor() {
        return pHourColor;
    }

    public String getpMinuteColor() {
        return pMinuteColor;
    }

    public String getpSecondColor() {
        return pSecondColor;
    }

    public String getsYearColor() {
        return sYearColor;
    }

    public String getsMonthColor() {
        return sMonthColor;
    }

    public String getsDayColor() {
        return sDayColor;
    }

    public String getsWeekColor() {
        return sWeekColor;
    }
    public String getsHourColor() {
        return sHourColor;
    }

    public String getsMinuteColor() {
        return sMinuteColor;
    }

    public String getsSecondColor() {
        return sSecondColor;
    }


    /**
     * The format getters are named after the raw keys, such as getday_formate, except for the ampm
     * one, which is getAMPM_formate.
     */
    public String getday_formate() {
        return day_formate;
    }

    public String getAMPM_formate() {
        return ampm_formate;
    }

    public String getmonth_formate() {
        return month_formate;
    }
    public String gethour_formate() {
        return hour_formate;

    }

    public String getweek_formate() {
        return week_formate;

    }

    public String getyear_formate() {
        return year_formate;

    }


    /**
     * The rotation values come back as strings. Converting them to an angle or any other number is
     * up to the caller.
     */
    public String getRotationYear() {
        return rotationYear;
    }

    public String getRotationAMPM() {
        return rotationampm;
    }

    public String getRotationMonth() {
        return rotationMonth;

    }
    public String getRotationWeek() {
        return rotationWeek;

    }
    public String getRotationDay() {
        return rotationDay;
    }

   public String getRotationHour() {
        return rotationHour;
    }

   public String getRotationMinute() {
        return rotationMinute;
    }

   public String getRotationSecond() {
        return rotationSecond;
    }


    public String getfont_AMPM() {
        return font_ampm;
    }

    public String getfont_week() {
        return font_week;
    }



    ///////////////////////////////GETTERS /////////////////////////////////


    public String getClockId() {
        // The identity and image accessors below come in the same getter and setter pairs as every
        // other field.
        return clockId;
    }

    public String getClockDial() {
        return clockDial;
    }

    public String getBgLink() {
        return bgLink;
    }

    public String getBg_color() {
        return bg_color;
    }

    public String getImgLink() {
        return imgLink;
    }

    public String getSecondPosX() {
        return secondPosX;
    }

    public String getSecondPosY() {
        return secondPosY;
    }


    public String getMinutePosX() {
        return minutePosX;
    }


    public String getMinutePosY() {
        return minutePosY;
    }


    public String getHourPosX() {
        return hourPosX;
    }


    public String getHourPosY() {
        return hourPosY;
    }


    public String getFontYear() {
        return fontYear;
    }

    public String getFontMonth() {
        return fontMonth;
    }

    public String getFontDay() {
        return fontDay;
    }


    public String getFontHour() {
        return fontHour;
    }

    public String getFontMinute() {
        return fontMinute;
    }

    /**
     * Returns font_second. The getter uses camel case while the field keeps the underscore.
     */
    public String getFontSecond() {
        return font_second;
    }

    //clock

    public String getHourSize() {
        return hourSize;
    }

    public String getMinuteSize() {
        return minuteSize;
    }


    public String getSecondSize() {
        return secondSize;

    }

    public String getHourShow() {
        return hourShow;

    }

    public String getMinuteShow() {
        return minuteShow;
    }

    public String getSecondShow() {
        return secondShow;
    }



    ////Calander
    public String getYearPosX() {
        // The calendar position getters return the raw X and Y strings separately, so a caller
        // needs both to place one element.
        return yearPosX;
    }

    public String getYearPosY() {
        return yearPosY;
    }


    public String getDayPosX() {
        return dayPosX;
    }


    public String getDayPosY() {
        return dayPosY;
    }


    public String getMonthPosX() {
        return monthPosX;
    }


    public String getMonthPosY() {
        return monthPosY;
    }


    public String getWeekPosX() {
        return weekPosX;
    }


    public String getWeekPosY() {
        return weekPosY;
    }


    public String getAMPMPosX() {
        return ampmPosX;
    }


    public String getAMPMPosY() {
        return ampmPosY;
    }


    /**
     * The show getters return the string exactly as stored. A null here means the key was absent,
     * not a false value.
     */
    public String getYearShow() {
        return yearShow;
    }

    public String getDayShow() {
        return dayShow;
    }


    public String getMonthShow() {
        return monthShow;
    }


    public String getAMPMShow() {
        return ampmShow;
    }


    public String getWeekShow() {
        return weekShow;
    }

    public String getYearSize() {
        return yearSize;
    }

    public String getDaySize() {
        return daySize;
    }


    public String getMonthSize() {
        return monthSize;
    }


    public String getAMPMSize() {
        return ampmSize;
    }

    public String getWeekSize() {
        return weekSize;
    }



    ////Calander



    ///////////////////////////////SETTERS /////////////////////////////////


    public void setClockId(String clockId) {
        // Setters assign directly with no validation. They matter only for code that builds or
        // edits a Clock itself, because Gson sets the fields without calling them.
        this.clockId = clockId;
    }

    public void setClockDial(String clockDial) {
        this.clockDial = clockDial;
    }

    public void setBgLink(String bgLink) {
        this.bgLink = bgLink;
    }

    public void setBg_color(String bg_color) {
        this.bg_color = bg_color;
    }

    public void setImgLink(String imgLink) {
        this.imgLink = imgLink;
    }

    public void setSecondPosX(String secondPosX) {
        this.secondPosX = secondPosX;
    }

    public void setSecondPosY(String secondPosY) {
        this.secondPosY = secondPosY;
    }


    public void setMinutePosX(String minutePosX) {
        this.minutePosX = minutePosX;
    }


    public void setMinutePosY(String minutePosY) {
        this.minutePosY = minutePosY;
    }


    public void setHourPosX(String hourPosX) {
        this.hourPosX = hourPosX;
    }


    public void setHourPosY(String hourPosY) {
        this.hourPosY = hourPosY;
    }


    public void setFontYear(String fontYear) {
        this.fontYear = fontYear;
    }

    public void setFontMonth(String fontMonth) {
        this.fontMonth = fontMonth;
    }

    public void setFontDay(String fontDay) {
        this.fontDay = fontDay;
    }


    public void setFontHour(String fontHour) {
        this.fontHour = fontHour;
    }

    public void setFontMinute(String fontMinute) {
        this.fontMinute = fontMinute;
    }

    public void setFontSecond(String font_second) {
        this.font_second = font_second;
    }

    //clock

    public void setHourSize(String hourSize) {
        this.hourSize = hourSize;
    }

    public void setMinuteSize(String minuteSize) {
        this.minuteSize = minuteSize;
    }


    public void setSecondSize(String secondSize) {
        this.secondSize = secondSize;

    }

    public void setHourShow(String hourShow) {
        this.hourShow = hourShow;

    }

    public void setMinuteShow(String minuteShow) {
        this.minuteShow = minuteShow;
    }

    public void setSecondShow(String secondShow) {
        this.secondShow = secondShow;
    }



    ////Calander
    public void setYearPosX(String yearPosX) {
        // The calendar position setters take the values as strings, matching how the JSON stores
        // them.
        this.yearPosX = yearPosX;
    }

    public void setYearPosY(String yearPosY) {
        this.yearPosY = yearPosY;
    }


    public void setDayPosX(String dayPosX) {
        this.dayPosX = dayPosX;
    }


    public void setDayPosY(String dayPosY) {
        this.dayPosY = dayPosY;
    }


    public void setMonthPosX(String monthPosX) {
        this.monthPosX = monthPosX;
    }


    public void setMonthPosY(String monthPosY) {
        this.monthPosY = monthPosY;
    }


    public void setWeekPosX(String weekPosX) {
        this.weekPosX = weekPosX;
    }


    public void setWeekPosY(String weekPosY) {
        this.weekPosY = weekPosY;
    }


    public void setAMPMPosX(String ampmPosX) {
        this.ampmPosX = ampmPosX;
    }


    public void setAMPMPosY(String ampmPosY) {
        this.ampmPosY = ampmPosY;
    }


    public void setYearShow(String yearShow) {
        this.yearShow = yearShow;
    }

    public void setDayShow(String dayShow) {
        this.dayShow = dayShow;
    }


    public void setMonthShow(String monthShow) {
        this.monthShow = monthShow;
    }


    public void setAMPMShow(String ampmShow) {
        this.ampmShow = ampmShow;
    }


    public void setWeekShow(String weekShow) {
        this.weekShow = weekShow;
    }

    public void setYearSize(String yearSize) {
        this.yearSize = yearSize;
    }

    public void setDaySize(String daySize) {
        this.daySize = daySize;
    }


    public void setMonthSize(String monthSize) {
        this.monthSize = monthSize;
    }


    public void setAMPMSize(String ampmSize) {
        this.ampmSize = ampmSize;
    }

    public void setWeekSize(String weekSize) {
        this.weekSize = weekSize;
    }



    ////Calander





    public void setpAMPMColor(String pampmColor) {
        // The color setters store the string as given, without checking its color format.
        this.pampmColor = pampmColor;
    }

    public void setsAMPMColor(String sampmColor) {
        this.sampmColor = sampmColor;
    }


    public void setpYearColor(String pYearColor) {
        this.pYearColor = pYearColor;
    }

    public void setpWeekColor(String pWeekColor) {
        this.pWeekColor = pWeekColor;
    }

    public void setpMonthColor(String pMonthColor) {
        this.pMonthColor = pMonthColor;
    }

    public void setpDayColor(String pDayColor) {
        this.pDayColor = pDayColor;

    }
    public void setpHourColor(String pHourColor) {
        this.pHourColor = pHourColor;

    }

    public void setpMinuteColor(String pMinuteColor) {
        this.pMinuteColor = pMinuteColor;

    }

    public void setpSecondColor(String pSecondColor) {
        this.pSecondColor = pSecondColor;

    }

    public void setsYearColor(String sYearColor) {
        this.sYearColor = sYearColor;
    }


    public void setsWeekColor(String sWeekColor) {
        this.sWeekColor = sWeekColor;
    }

    public void setsMonthColor(String sMonthColor) {
        this.sMonthColor = sMonthColor;
    }

    public void setsDayColor(String sDayColor) {
        this.sDayColor = sDayColor;

    }
    public void setsHourColor(String sHourColor) {
        this.sHourColor = sHourColor;

    }

    public void setsMinuteColor(String sMinuteColor) {
        this.sMinuteColor = sMinuteColor;

    }

    public void setsSecondColor(String sSecondColor) {
        this.sSecondColor = sSecondColor;

    }



    /**
     * The format setters keep the same "formate" spelling as their getters and keys.
     */
    public void setday_formate(String day_formate) {
        this.day_formate = day_formate;
    }

    public void setAMPM_formate(String ampm_formate) {
        this.ampm_formate = ampm_formate;
    }

    public void setmonth_formate(String month_formate) {
        this.month_formate = month_formate;
    }
    public void sethour_formate(String hour_formate) {
        this.hour_formate = hour_formate;

    }

    public void setweek_formate(String week_formate) {
        this.week_formate = week_formate;

    }

    public void setyear_formate(String year_formate) {
        this.year_formate = year_formate;

    }


    /**
     * Setting a rotation only stores the string; the value is not checked or converted here.
     */
    public void setRotationYear(String rotationYear) {
        this.rotationYear = rotationYear;
    }

    public void setRotationAMPM(String rotationampm) {
        this.rotationampm = rotationampm;
    }

    public void setRotationMonth(String rotationMonth) {
        this.rotationMonth = rotationMonth;

    }
    public void setRotationWeek(String rotationWeek) {
        this.rotationWeek = rotationWeek;

    }
    public void setRotationDay(String rotationDay) {
        this.rotationDay = rotationDay;
    }

    public void setRotationHour(String rotationHour) {
        this.rotationHour = rotationHour;
    }

    public void setRotationMinute(String rotationMinute) {
        this.rotationMinute = rotationMinute;
    }

    public void setRotationSecond(String rotationSecond) {
        this.rotationSecond = rotationSecond;
    }

    /**
     * These setters close the font group whose fields sit apart from the other fonts.
     */
    public void setfont_AMPM(String font_ampm) {
        this.font_ampm = font_ampm;
    }

    public void setfont_week(String font_week) {
        this.font_week = font_week;
    }




}
