package watch.face;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.view.View;
import android.widget.TextView;

import app.clock.ClockSettings;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

/**
 * Draws a clock face: a black fill, a dial bitmap centred on the view, then each enabled time or
 * date element as gradient text. Element positions come from ClockSettings as offsets from the
 * dial's top-left corner, scaled by the clock size ratio, and each element is rotated about its
 * own anchor point.
 */
public class ClockView extends View {
    Context context;
    Bitmap background = null;
    Bitmap dial = null;
    Paint paint;
    /**
     * Canvas size and its centre, recomputed at the start of every draw.
     */
    int height, width, centerY, centerX;

    public ClockView(Context context) {
        super(context);
        this.context = context;
    }

    /**
     * Returns a new ARGB_8888 bitmap of exactly newWidth by newHeight. The x and y axes are scaled
     * independently, so the aspect ratio is kept only when the caller passes proportional sizes;
     * e.g. 1000x500 to 500x250 scales both axes by 0.5. Both sizes must be positive or
     * createBitmap throws, and originalBitmap must not be null because its width and height are
     * read.
     */
    public static Bitmap scaleBitmap(Bitmap originalBitmap, int newWidth, int newHeight){

        Bitmap resizedBitmap = Bitmap.createBitmap(newWidth, newHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(resizedBitmap);

        Matrix matrix = new Matrix();
        matrix.setScale((float) newWidth / originalBitmap.getWidth(),
                (float) newHeight / originalBitmap.getHeight());
        canvas.drawBitmap(originalBitmap, matrix, new Paint());

        return resizedBitmap;
    }

    public void setPaint(Paint paint){
        this.paint = paint;
    }

    /**
     * Linear gradient from (x1, y1) to (x2, y2). With null positions the colors are spread evenly
     * along that line, and CLAMP repeats the end colors beyond the two points.
     */
    public Shader createGradient(Context context, int x1, int y1, int x2, int y2, int[] colors){
        return new LinearGradient(x1, y1, x2, y2, colors,
                null, Shader.TileMode.CLAMP);
    }

    @Override
    protected void onDraw(Canvas canvas){
        super.onDraw(canvas);
        height = canvas.getHeight();
        width = canvas.getWidth();
        centerY = height / 2;
        centerX = width / 2;

        // Nothing is drawn until setPaint has supplied a non-null paint.
        if (paint != null){

            paint = new Paint();
            // CENTER alignment makes every drawText x below the horizontal middle of the text,
            // while y stays the baseline.
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true); // make bitmap look smooth when overlaying it

            // Reload background and dial if a new background was picked
            if (ClockSettings.getChangeBg(context) == 1){
                // Clearing both caches makes them decode and rescale on this draw. Resetting the
                // flag limits that to one draw per change.
                background = null;
                dial = null;
                ClockSettings.setChangeBg(context, 0);
            }

            // Decode background into bitmap if it hasn't already
            if(background == null){
                background = BitmapFactory.decodeFile(ClockSettings.getBgPath(context));
                // null for a missing or unreadable file: nothing to scale, tried again next draw
                if (background != null)
                    background = scaleBitmap(background, canvas.getWidth(), canvas.getHeight());
            }

            // Draw solid color background
            canvas.drawColor(Color.parseColor("#000000"));

            double denom = 1000;// denom for calculating the size ratio
            // Clock size 0 gives a ratio of 0.5, 500 gives 1.0 and 1000 gives 1.5. The ratio
            // scales the dial, every text size and every element offset alike.
            float clock_size_ratioF = (float) (ClockSettings.getClockSize(context) / denom) + 0.5f;

            // ***** Move canvas by the screen size and the user's horizontal and vertical offsets ******
            canvas.translate((-ClockSettings.getWidth(context) / 4) + ClockSettings.getHorizontal(context)
                     , (float) (-ClockSettings.getHeight(context) / 3.2) +
                    ClockSettings.getVertical(context));
            // The shift above moves the dial and all text together. E.g. a stored width of 400, a
            // height of 320 and zero offsets move the origin by (-100, -100).
            canvas.save();

            // Decode dial into bitmap if it hasn't already
            if(dial == null){
                // The dial is scaled only once, with the ratio in effect when it is decoded. A
                // later clock size change alters text sizes and offsets at once, but the dial only
                // after the change flag forces a reload.
                dial = BitmapFactory.decodeFile(ClockSettings.getDialPath(context));
                if (dial != null)
                    dial = scaleBitmap(dial, (int)(dial.getWidth() * clock_size_ratioF),
                        (int)(dial.getHeight() * clock_size_ratioF));
            }
            // The elements are placed on the dial, so without a decodable dial this frame stays
            // black, and the next draw tries the dial again.
            if (dial == null)
                return;

            // ***** Draw dial by placing it in center of the canvas *****
            int opacity = ClockSettings.getDialOpacity(context);
            paint.setAlpha(opacity);// set the dial opacity
            // The top-left is placed so the dial's middle sits on the canvas centre; e.g. a
            // 400-wide canvas and a 300-wide dial give x = 50.
            canvas.drawBitmap(dial, (centerX - dial.getWidth()/2), (centerY - dial.getHeight()/2), paint);
            // Paint alpha also scales shader output, so it is reset before any text is drawn;
            // otherwise every element would take on the dial opacity.
            paint.setAlpha(255);


            // if show hour is true show hour
            if (ClockSettings.getShowHour(context)==1) {

                // set the time and format of the hour
                String hourTxt = new SimpleDateFormat(ClockSettings.getHourFormat(context), Locale.UK).format(new Date());

                int hourTxtSize = ClockSettings.getHourSize(context);

                // set the x and y positions of hour
                int hourTxtPosX = ClockSettings.getHourPosX(context);
                int hourTxtPosY = ClockSettings.getHourPosY(context);
                // set the primary and secondary colors of the hour
                int hourTxtPrimaryColor = ClockSettings.getHourPrimaryColor(context);
                int hourTxtSecondColor = ClockSettings.getHourSecondColor(context);
                int fontNumber = ClockSettings.getHourFont(context);
                int hourRotation = ClockSettings.getHourRotation(context);

                // Half the dial size, so the centre minus it is the dial's top-left corner. E.g.
                // centre 200, dial width 300, offset 100 and ratio 1.5 give 200 - 150 + 150 = 200.
                int dialWidth = dial.getWidth()/2;
                int dialHeight = dial.getHeight()/2;
                // calculate new hour x and y position
                int newHourTxtPosX = centerX - dialWidth + (int)(hourTxtPosX * clock_size_ratioF);
                int newHourTxtPosY = centerY - dialHeight + (int)(hourTxtPosY * clock_size_ratioF);

                TextView hour = new TextView(context);
                hour.setText(hourTxt);

                // load the user selected font from the app's files
                TextPaint hTp = new TextPaint();
                // Fonts are looked up by number as files/font/font<N>.ttf under the app's data
                // folder; e.g. font number 3 reads font3.ttf.
                File fontFile = new File("data/data/" + context.getPackageName()
                        + "/files/font/font" + fontNumber + ".ttf");
                Typeface timeFontHour = Typeface.createFromFile(fontFile.getPath());
                hTp.setTypeface(timeFontHour);
                hTp.setTextSize(hourTxtSize * clock_size_ratioF);
                Rect bounds = new Rect();
                // Bounds are measured with the same typeface and size the paint gets below, so the
                // gradient box matches the drawn text.
                hTp.getTextBounds(hourTxt, 0, hourTxt.length(), bounds);
                int hourTxtHeight = bounds.height();
                int hourTxtWidth = bounds.width();

                //create an empty shader
                LinearGradient shader = null;
                // The gradient box is the text bounds centred on the anchor point, running from
                // the primary color at top-left to the second color at bottom-right. E.g. a 60x20
                // text at (200, 100) spans (170, 90) to (230, 110).
                int[] hourColors = {hourTxtPrimaryColor, hourTxtSecondColor};

                // set the shader for the paint
                shader = new LinearGradient(newHourTxtPosX - (hourTxtWidth / 2),
                        newHourTxtPosY - (hourTxtHeight / 2), newHourTxtPosX + (hourTxtWidth / 2),
                        newHourTxtPosY + (hourTxtHeight / 2), hourColors,
                        null, Shader.TileMode.CLAMP);

                // Size, shader and typeface are all set again for each element because one paint
                // is shared; leaving any of them out would carry over the previous element's
                // value.
                paint.setTextSize(hourTxtSize * clock_size_ratioF);
                paint.setShader(shader);
                paint.setTypeface(timeFontHour);
                // save and restore confine the rotation to this element. Rotating about the anchor
                // keeps the text's centre baseline point fixed, with degrees turning clockwise on
                // screen.
                canvas.save();
                canvas.rotate(hourRotation, newHourTxtPosX, newHourTxtPosY);
                // draw hour text
                canvas.drawText(hourTxt, newHourTxtPosX, newHourTxtPosY, paint);
                canvas.restore();
            }


            // Minutes always use the fixed pattern mm, while hour, day, month, year and week take
            // their patterns from settings. Locale.UK keeps names and digits the same whatever the
            // device locale.
            if (ClockSettings.getShowMinute(context)==1){
                 // set the time and format of the minute
                String minTxt = new SimpleDateFormat("mm", Locale.UK).format(new Date());
                int minTxtSize = ClockSettings.getMinuteSize(context);
                // set the x and y positions of minute
                int minTxtPosX = ClockSettings.getMinutePosX(context);
                int minTxtPosY = ClockSettings.getMinutePosY(context);
                // set the primary and secondary colors of the minute
                int minTxtPrimaryColor = ClockSettings.getMinutePrimaryColor(context);
                int minTxtSecondColor = ClockSettings.getMinuteSecondColor(context);
                // get the user selected font number and rotation
                int fontNumberMin = ClockSettings.getMinuteFont(context);
                int minRotation = ClockSettings.getMinuteRotation(context);

                int dialWidth = dial.getWidth()/2;
                int dialHeight = dial.getHeight()/2;
                // calculate new minute x and y position
                int newMinTxtPosX = centerX - dialWidth + (int)(minTxtPosX * clock_size_ratioF);
                int newMinTxtPosY = centerY - dialHeight + (int)(minTxtPosY * clock_size_ratioF);

                TextView min = new TextView(context);
                min.setText(minTxt);

                // load the user selected font from the app's files
                TextPaint mTp = new TextPaint();
                File fontFileMin = new File("data/data/" + context.getPackageName()
                        + "/files/font/font" + fontNumberMin + ".ttf");
                Typeface timeFontMin = Typeface.createFromFile(fontFileMin.getPath());
                mTp.setTypeface(timeFontMin);
                mTp.setTextSize(minTxtSize * clock_size_ratioF);
                Rect bounds = new Rect();
                mTp.getTextBounds(minTxt, 0, minTxt.length(), bounds);

                int minTxtHeight = bounds.height();
                int minTxtWidth = bounds.width();

                //create an empty shader
                LinearGradient shader = null;
                int[] minColors = {minTxtPrimaryColor, minTxtSecondColor};

                // set the shader for the paint
                shader = new LinearGradient(newMinTxtPosX - (minTxtWidth / 2),
                        newMinTxtPosY - (minTxtHeight / 2), newMinTxtPosX + (minTxtWidth / 2),
                        newMinTxtPosY + (minTxtHeight / 2), minColors,
                        null, Shader.TileMode.CLAMP);

                paint.setTextSize(minTxtSize * clock_size_ratioF);
                paint.setShader(shader);
                paint.setTypeface(timeFontMin);
                canvas.save();
                canvas.rotate(minRotation, newMinTxtPosX, newMinTxtPosY);
                // draw minute text
                canvas.drawText(minTxt, newMinTxtPosX, newMinTxtPosY, paint);
                canvas.restore();
            }

            // Seconds use the fixed pattern ss. From here on each element repeats the hour's steps
            // and differs only in the settings it reads.
            if (ClockSettings.getShowSecond(context)==1) {
                // set the time and format of seconds
                String secTxt = new SimpleDateFormat("ss", Locale.UK).format(new Date());
                int secTxtSize = ClockSettings.getSecondSize(context);
                // set the x and y positions of seconds
                int secTxtPosX = ClockSettings.getSecondPosX(context);
                int secTxtPosY = ClockSettings.getSecondPosY(context);
                // set the primary and secondary colors of the seconds
                int[] secColors = {ClockSettings.getSecondPrimaryColor(context),
                ClockSettings.getSecondColor(context)};
                // get the user selected font number and rotation
                int fontNumberSec = ClockSettings.getSecondFont(context);
                int secRotation = ClockSettings.getSecondRotation(context);

                int dialWidth = dial.getWidth()/2;
                int dialHeight = dial.getHeight()/2;
                // calculate new second x and y position
                int newSecTxtPosX = centerX - dialWidth + (int)(secTxtPosX * clock_size_ratioF);
                int newSecTxtPosY = centerY - dialHeight + (int)(secTxtPosY * clock_size_ratioF);

                TextView sec = new TextView(context);
                sec.setText(secTxt);

                // load the user selected font from the app's files
                TextPaint sTp = new TextPaint();
                File fontFileSec = new File("data/data/" + context.getPackageName()
                        + "/files/font/font" + fontNumberSec + ".ttf");
                Typeface timeFontSec = Typeface.createFromFile(fontFileSec.getPath());
                sTp.setTypeface(timeFontSec);
                sTp.setTextSize(secTxtSize * clock_size_ratioF);
                Rect bounds = new Rect();
                sTp.getTextBounds(secTxt, 0, secTxt.length(), bounds);

                int secTxtHeight = bounds.height();
                int secTxtWidth = bounds.width();

                // set the shader for the paint
                Shader shader = createGradient(context, newSecTxtPosX - (secTxtWidth / 2),
                        newSecTxtPosY - (secTxtHeight / 2), newSecTxtPosX + (secTxtWidth / 2),
                        newSecTxtPosY + (secTxtHeight / 2), secColors);

                paint.setTextSize(secTxtSize * clock_size_ratioF);
                paint.setShader(shader);
                paint.setTypeface(timeFontSec);
                canvas.save();
                canvas.rotate(secRotation, newSecTxtPosX, newSecTxtPosY);
                // draw second text
                canvas.drawText(secTxt, newSecTxtPosX, newSecTxtPosY, paint);
                canvas.restore();
            }

            if (ClockSettings.getShowDay(context)==1){
                // set the time and format of the day
                String dayTxt = new SimpleDateFormat(ClockSettings.getDayFormat(context), Locale.UK).format(new Date());
                int dayTxtSize = ClockSettings.getDaySize(context);
                // set the x and y positions of day
                int dayTxtPosX = ClockSettings.getDayPosX(context);
                int dayTxtPosY = ClockSettings.getDayPosY(context);
                // set the primary and secondary colors of the day
                int[] dayColors = {ClockSettings.getDayPrimaryColor(context),
                        ClockSettings.getDaySecondColor(context)};
                // get the user selected font number and rotation
                int fontNumberDay = ClockSettings.getDayFont(context);
                int dayRotation = ClockSettings.getDayRotation(context);

                int dialWidth = dial.getWidth()/2;
                int dialHeight = dial.getHeight()/2;
                // calculate new day x and y position
                int newDayTxtPosX = centerX - dialWidth + (int)(dayTxtPosX * clock_size_ratioF);
                int newDayTxtPosY = centerY - dialHeight + (int)(dayTxtPosY * clock_size_ratioF);


                TextView day = new TextView(context);
                day.setText(dayTxt);

                // load the user selected font from the app's files
                TextPaint dTp = new TextPaint();
                File fontFileDay = new File("data/data/" + context.getPackageName()
                        + "/files/font/font" + fontNumberDay + ".ttf");
                Typeface timeFontDay = Typeface.createFromFile(fontFileDay.getPath());
                dTp.setTypeface(timeFontDay);
                dTp.setTextSize(dayTxtSize * clock_size_ratioF);
                Rect bounds = new Rect();
                dTp.getTextBounds(dayTxt, 0, dayTxt.length(), bounds);

                int dayTxtHeight = bounds.height();
                int dayTxtWidth = bounds.width();

                // set the shader for the paint
                Shader shader = createGradient(context, newDayTxtPosX - (dayTxtWidth / 2),
                        newDayTxtPosY - (dayTxtHeight / 2), newDayTxtPosX + (dayTxtWidth / 2),
                        newDayTxtPosY + (dayTxtHeight / 2), dayColors);

                paint.setTextSize(dayTxtSize * clock_size_ratioF);
                paint.setShader(shader);
                paint.setTypeface(timeFontDay);
                canvas.save();
                canvas.rotate(dayRotation, newDayTxtPosX, newDayTxtPosY);
                // draw day text
                canvas.drawText(dayTxt, newDayTxtPosX, newDayTxtPosY, paint);
                canvas.restore();
            }

            if (ClockSettings.getShowMonth(context)==1){
                // set the time and format of the month
                String monthTxt = new SimpleDateFormat(ClockSettings.getMonthFormat(context), Locale.UK).format(new Date());
                int monthTxtSize = ClockSettings.getMonthSize(context);
                // set the x and y positions of month
                int monthTxtPosX = ClockSettings.getMonthPosX(context);
                int monthTxtPosY = ClockSettings.getMonthPosY(context);
                // set the primary and secondary colors of the month
                int[] monthColors = {ClockSettings.getMonthPrimaryColor(context),
                ClockSettings.getMonthSecondColor(context)};
                // get the user selected font number and rotation
                int fontNumberMonth = ClockSettings.getMonthFont(context);
                int monthRotation = ClockSettings.getMonthRotation(context);

                int dialWidth = dial.getWidth()/2;
                int dialHeight = dial.getHeight()/2;
                // calculate new month x and y position
                int newMonthTxtPosX = centerX - dialWidth + (int)(monthTxtPosX * clock_size_ratioF);
                int newMonthTxtPosY = centerY - dialHeight + (int)(monthTxtPosY * clock_size_ratioF);

                TextView month = new TextView(context);
                month.setText(monthTxt);

                // load the user selected font from the app's files
                TextPaint mTp = new TextPaint();
                File fontFileMonth = new File("data/data/" + context.getPackageName()
                        + "/files/font/font" + fontNumberMonth + ".ttf");
                Typeface timeFontMonth = Typeface.createFromFile(fontFileMonth.getPath());
                mTp.setTypeface(timeFontMonth);
                mTp.setTextSize(monthTxtSize * clock_size_ratioF);
                Rect bounds = new Rect();
                mTp.getTextBounds(monthTxt, 0, monthTxt.length(), bounds);

                int monthTxtHeight = bounds.height();
                int monthTxtWidth = bounds.width();

                // set the shader for the paint
                Shader shader = createGradient(context, newMonthTxtPosX - (monthTxtWidth / 2),
                        newMonthTxtPosY - (monthTxtHeight / 2), newMonthTxtPosX + (monthTxtWidth / 2),
                        newMonthTxtPosY + (monthTxtHeight / 2), monthColors);

                paint.setTextSize(monthTxtSize * clock_size_ratioF);
                paint.setShader(shader);
                paint.setTypeface(timeFontMonth);
                canvas.save();
                canvas.rotate(monthRotation, newMonthTxtPosX, newMonthTxtPosY);
                // draw month text
                canvas.drawText(monthTxt, newMonthTxtPosX, newMonthTxtPosY, paint);
                canvas.restore();
            }

            if (ClockSettings.getShowYear(context)==1){
                // set the time and format of the year
                String yearTxt = new SimpleDateFormat(ClockSettings.getYearFormat(context), Locale.UK).format(new Date());
                int yearTxtSize = ClockSettings.getYearSize(context);
                // set the x and y positions of year
                int yearTxtPosX = ClockSettings.getYearPosX(context);
                int yearTxtPosY = ClockSettings.getYearPosY(context);
                // set the primary and secondary colors of the year
                int[] yearColors = {ClockSettings.getYearPrimaryColor(context),
                        ClockSettings.getYearSecondColor(context)};
                // get the user selected font number and rotation
                int fontNumberYear = ClockSettings.getYearFont(context);
                int yearRotation = ClockSettings.getYearRotation(context);

                int dialWidth = dial.getWidth()/2;
                int dialHeight = dial.getHeight()/2;
                // calculate new year x and y position
                int newYearTxtPosX = centerX - dialWidth + (int)(yearTxtPosX * clock_size_ratioF);
                int newYearTxtPosY = centerY - dialHeight + (int)(yearTxtPosY * clock_size_ratioF);

                TextView year = new TextView(context);
                year.setText(yearTxt);

                // load the user selected font from the app's files
                TextPaint yTp = new TextPaint();
                File fontFileYear = new File("data/data/" + context.getPackageName()
                        + "/files/font/font" + fontNumberYear + ".ttf");
                Typeface timeFontYear = Typeface.createFromFile(fontFileYear.getPath());
                yTp.setTypeface(timeFontYear);
                yTp.setTextSize(yearTxtSize * clock_size_ratioF);
                Rect bounds = new Rect();
                yTp.getTextBounds(yearTxt, 0, yearTxt.length(), bounds);

                int yearTxtHeight = bounds.height();
                int yearTxtWidth = bounds.width();

                // set the shader for the paint
                Shader shader = createGradient(context, newYearTxtPosX - (yearTxtWidth / 2),
                        newYearTxtPosY - (yearTxtHeight / 2), newYearTxtPosX + (yearTxtWidth / 2),
                        newYearTxtPosY + (yearTxtHeight / 2), yearColors);

                paint.setTextSize(yearTxtSize * clock_size_ratioF);
                paint.setShader(shader);
                paint.setTypeface(timeFontYear);
                canvas.save();
                canvas.rotate(yearRotation, newYearTxtPosX, newYearTxtPosY);
                // draw year text
                canvas.drawText(yearTxt, newYearTxtPosX, newYearTxtPosY, paint);
                canvas.restore();
            }

            if (ClockSettings.getShowWeek(context)==1){
                // set the time and format of week
                String weekTxt = new SimpleDateFormat(ClockSettings.getWeekFormat(context), Locale.UK).format(new Date());
                int weekTxtSize = ClockSettings.getWeekSize(context);
                // get the x and y position
                int weekTxtPosX = ClockSettings.getWeekPosX(context);
                int weekTxtPosY = ClockSettings.getWeekPosY(context);
                // set the primary and secondary colors of the week
                int[] weekColors = {ClockSettings.getWeekPrimaryColor(context),
                ClockSettings.getWeekSecondColor(context)};
                // get the user selected font number and rotation
                int weekFodtNumber = ClockSettings.getWeekFont(context);
                int weekRotation = ClockSettings.getWeekRotation(context);

                int dialWidth = dial.getWidth()/2;
                int dialHeight = dial.getHeight()/2;
                // calculate new week x and y position
                int newWeekTxtPosX = centerX - dialWidth + (int)(weekTxtPosX * clock_size_ratioF);
                int newWeekTxtPosY = centerY - dialHeight + (int)(weekTxtPosY * clock_size_ratioF);

                TextView week = new TextView(context);
                week.setText(weekTxt);

                // load the user selected font from the app's files
                TextPaint wTp = new TextPaint();
                File fontFileWeek = new File("data/data/" + context.getPackageName()
                        + "/files/font/font" + weekFodtNumber + ".ttf");
                Typeface timeFontWeek = Typeface.createFromFile(fontFileWeek.getPath());
                wTp.setTypeface(timeFontWeek);
                wTp.setTextSize(weekTxtSize * clock_size_ratioF);
                Rect bounds = new Rect();
                wTp.getTextBounds(weekTxt, 0, weekTxt.length(), bounds);

                int weekTxtHeight = bounds.height();
                int weekTxtWidth = bounds.width();

                // set the shader for the paint
                Shader shader = createGradient(context, newWeekTxtPosX - (weekTxtWidth / 2),
                        newWeekTxtPosY - (weekTxtHeight / 2), newWeekTxtPosX + (weekTxtWidth / 2),
                        newWeekTxtPosY + (weekTxtHeight / 2), weekColors);

                paint.setTextSize(weekTxtSize * clock_size_ratioF);
                paint.setShader(shader);
                paint.setTypeface(timeFontWeek);
                canvas.save();
                canvas.rotate(weekRotation, newWeekTxtPosX, newWeekTxtPosY);
                // draw week text
                canvas.drawText(weekTxt, newWeekTxtPosX, newWeekTxtPosY, paint);
                canvas.restore();
            }

            // AM/PM text is built from Calendar rather than from a date pattern: a format of
            // exactly "a" gives lowercase, any other value gives uppercase. The stored format must
            // not be null, since equals is called on it.
            if (ClockSettings.getShowAmPm(context)==1){
                String amPmTxt = "";
                // get user selected am pm format(am/pm or AM/PM)
                String amPmFormat = ClockSettings.getAmPmFormat(context);

                // use the user selected format to choose between am/pm and AM/PM
                if(Calendar.getInstance().get(Calendar.AM_PM) == Calendar.AM){
                    if (amPmFormat.equals("a")){amPmTxt = "am";}else {amPmTxt = "AM";}
                }else {
                    if (amPmFormat.equals("a")){amPmTxt = "pm";}else {amPmTxt = "PM";}
                }

                int amPmTxtSize = ClockSettings.getAmPmSize(context);
                // set the x and y positions of am/pm
                int amPmTxtPosX = ClockSettings.getAmPmPosX(context);
                int amPmTxtPosY = ClockSettings.getAmPmPosY(context);
                // set the primary and secondary colors of the am/pm
                int[] amPmColors = {ClockSettings.getAmPmPrimaryColor(context),
                        ClockSettings.getAmPmSecondColor(context)};
                // get the user selected font number and rotation
                int fontNumberAmPm = ClockSettings.getAmPmFont(context);
                int amPmRotation = ClockSettings.getAmPmRotation(context);

                int dialWidth = dial.getWidth()/2;
                int dialHeight = dial.getHeight()/2;
                // calculate new am/pm x and y position
                int newAmPmTxtPosX = centerX - dialWidth + (int)(amPmTxtPosX * clock_size_ratioF);
                int newAmPmTxtPosY = centerY - dialHeight + (int)(amPmTxtPosY * clock_size_ratioF);

                TextView amPm = new TextView(context);
                amPm.setText(amPmTxt);

                // load the user selected font from the app's files
                TextPaint amPmTp = new TextPaint();
                File fontFileAmPm = new File("data/data/" + context.getPackageName()
                        + "/files/font/font" + fontNumberAmPm + ".ttf");
                Typeface timeFontAmPm = Typeface.createFromFile(fontFileAmPm.getPath());
                amPmTp.setTypeface(timeFontAmPm);
                amPmTp.setTextSize(amPmTxtSize * clock_size_ratioF);
                Rect bounds = new Rect();
                amPmTp.getTextBounds(amPmTxt, 0, amPmTxt.length(), bounds);

                int amPmTxtHeight = bounds.height();
                int amPmTxtWidth = bounds.width();
                Shader shader = null;

                    // set the shader for the paint
                    shader = createGradient(context, newAmPmTxtPosX - (amPmTxtWidth / 2),
                            newAmPmTxtPosY - (amPmTxtHeight / 2), newAmPmTxtPosX + (amPmTxtWidth / 2),
                            newAmPmTxtPosY + (amPmTxtHeight / 2), amPmColors);

                paint.setTextSize(amPmTxtSize * clock_size_ratioF);
                paint.setShader(shader);
                paint.setTypeface(timeFontAmPm);
                canvas.save();
                canvas.rotate(amPmRotation, newAmPmTxtPosX, newAmPmTxtPosY);
                // draw am/pm text
                canvas.drawText(amPmTxt, newAmPmTxtPosX, newAmPmTxtPosY, paint);
                canvas.restore();
            }

        }

    }
}
