/*
 * Renders a configurable clock over the whole canvas. Each draw rereads every value from
 * ClockSettings, fills a colour, lays an optional background image scaled to the canvas, centres a
 * dial image scaled by the clock-size value, then draws each enabled label (hour, minute, second,
 * day, month, year, week, am/pm) from the current time. Each label has its own size, offset from
 * the dial's top-left, two-colour gradient, font file and rotation, with size and offset
 * multiplied by the dial's scale factor. The decoded background and dial persist in fields across
 * draws and are discarded only when getChangeBg returns 1, which is then reset to 0. Nothing here
 * requests a redraw, so the time shown advances only when the view is invalidated from elsewhere.
 */
package app.clock;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.Shader;
import android.graphics.Typeface;
import android.text.TextPaint;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.Locale;

public class ClockView extends View {

    /**
     * Used for every ClockSettings read and for the package name in each font path.
     */
    Context context;
    /**
     * Null means not decoded yet, decode failed, or cleared by the change flag. Otherwise it is
     * already scaled to the canvas size it was decoded at, so a later canvas size change keeps the
     * old scale until the cache is cleared.
     */
    Bitmap backgroundBitmap = null;
    /**
     * Recomputed from the canvas on every draw; the centre uses integer halves, e.g. a 1081-wide
     * canvas gives centerX 540.
     */
    int width, height, centerX, centerY;
    /**
     * Dial image after scaling by the clock-size factor. It is cached like the background, so a
     * new clock size resizes the dial only after the change flag clears it.
     */
    Bitmap faceBitmap = null;
    /**
     * Acts as an on switch for drawing. While it is null, onDraw draws nothing; otherwise onDraw
     * replaces it with a new Paint that it configures itself.
     */
    Paint paint;

    public ClockView(Context context) {
        super(context);
        this.context = context;
    }


    /**
     * Returns a new ARGB_8888 bitmap of exactly the wanted size by drawing the source through a
     * matrix that scales each axis separately, so aspect ratio is not kept. For example, a 200x100
     * source drawn at 400x400 is scaled by 2 in x and by 4 in y. The source bitmap is left as it
     * is. A wanted width or height of 0 makes createBitmap throw.
     */
    public static Bitmap scaleBitmap(Bitmap bitmap, int wantedWidth, int wantedHeight) {
        Bitmap output = Bitmap.createBitmap(wantedWidth, wantedHeight, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(output);
        Matrix m = new Matrix();
        m.setScale((float) wantedWidth / bitmap.getWidth(), (float) wantedHeight / bitmap.getHeight());
        canvas.drawBitmap(bitmap, m, new Paint());

        return output;
    }

    /**
     * Only whether this is null matters to onDraw, which swaps in its own Paint whenever it is
     * not.
     */
    public void setPaint(Paint paint) {
        this.paint = paint;
    }

    /**
     * Because positions are null, the colours are spread evenly from (x1,y1) to (x2,y2). CLAMP
     * extends the end colours past the endpoints, so text outside the box takes the nearest end
     * colour.
     */
    public Shader createGradient(Context context, int x1, int y1, int x2, int y2, int[] colors) {
            Shader shader = new LinearGradient(x1, y1, x2, y2, colors, null, Shader.TileMode.CLAMP);

         return shader;
    }
    /**
     * Layers are drawn in a fixed order: colour, background image, dial, then labels, so each
     * later layer covers the earlier ones. Every value is read again from ClockSettings on each
     * call, so a changed setting shows at the next draw without any reload step.
     */
    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Log.e("sssss","drww");
        // Layout follows the canvas size, not the view's measured size. The centre computed here
        // is the point the dial is centred on before the translation below shifts it.
        height = canvas.getHeight();
        width = canvas.getWidth();
        centerY = height / 2;
        centerX = width / 2;
        // Not even the background colour is drawn until setPaint has supplied a non-null Paint.
        if (paint != null) {
            paint = new Paint();
            paint.setTextAlign(Paint.Align.CENTER);
            paint.setAntiAlias(true);
            paint.setDither(true);
            paint.setAntiAlias(true);
            paint.setFilterBitmap(true);


            // A getChangeBg value of 1 drops both cached bitmaps, so the steps below decode the
            // current background and dial files. Setting it back to 0 makes this a one-time reload
            // rather than a decode on every draw.
            if (ClockSettings.getChangeBg(context)==1){

                backgroundBitmap=null;
                faceBitmap = null;


                ClockSettings.setChangeBg(context,0);

            }
            // The background is scaled to the canvas size only when it is decoded. decodeFile
            // returns null for a missing or unreadable file; then only the colour is drawn, and
            // the next draw tries the file again.
            if (backgroundBitmap==null){
                backgroundBitmap = BitmapFactory.decodeFile(ClockSettings.getBgPath(context));
                if (backgroundBitmap != null)
                    backgroundBitmap =   scaleBitmap(backgroundBitmap,canvas.getWidth(),canvas.getHeight());

            }
            // Drawn before the image, so transparent parts of the background image show this
            // colour, and the colour alone fills the canvas when no image decodes.
            canvas.drawColor(ClockSettings.getBgColor(context));
            if (backgroundBitmap != null)
                canvas.drawBitmap(backgroundBitmap, 0, 0, paint);

            // The clock size is read as thousandths and offset by 0.5. For example, 500 gives 1.0
            // (dial at its file size), 0 gives 0.5 and 1000 gives 1.5. The factor scales the dial
            // and every label's text size and offset.
            float scale_factor = (float) (ClockSettings.getClockSize(context) / 1000.0) + 0.5F;
            // Shifts everything drawn after it (dial and labels, but not the background) by the
            // horizontal value minus a quarter of the width value, and by the vertical value minus
            // the height value over 3.2. For example, horizontal 300, width 800, vertical 400 and
            // height 640 shift by (100, 200).
            canvas.translate((ClockSettings.getHorizontal(context)-(ClockSettings.getWidth(context)/4)), (ClockSettings.getVertical(context)-(float)(ClockSettings.getHeight(context)/3.2)));
            canvas.save();

            // The dial is scaled only at decode, by the factor current then, with sizes truncated
            // to int; e.g. a 300x300 file at 1.5 becomes 450x450. A later clock-size change still
            // moves and resizes the labels with the new factor while the cached dial keeps its old
            // size. A side that truncates to 0 makes scaleBitmap throw.
            if (faceBitmap==null) {
                String face_path = ClockSettings.getDialPath(context);
                Log.e("ddddllld", "" + face_path);
             faceBitmap  = BitmapFactory.decodeFile(face_path);

             if (faceBitmap != null)
                 faceBitmap = scaleBitmap(faceBitmap, (int)(faceBitmap.getWidth()*scale_factor),(int)(faceBitmap.getHeight()*scale_factor));

            }
            // The labels are placed on the face, so without a decodable dial this frame shows only
            // the background, and the next draw tries the dial again.
            if (faceBitmap == null)
                return;
            // Paint alpha takes 0 to 255. The dial opacity applies only to the dial, because alpha
            // is put back to 255 right after the dial is drawn, so the labels are drawn opaque.
            int face_opacity = ClockSettings.getDialOpacity(context);




            paint.setAlpha(face_opacity);
            // Centres the dial on the canvas centre in the translated coordinates. For example,
            // centre (540, 960) and a 450x450 dial put its top-left at (315, 735), which is also
            // the origin for every label offset below.
            canvas.drawBitmap(faceBitmap, (centerX - (faceBitmap.getWidth() / 2)), (centerY - (faceBitmap.getHeight() / 2)), paint);
            paint.setAlpha(255);

            // Every label block follows the same steps: format the current time, read its values,
            // place an anchor, measure the text to size a gradient box, then draw the text rotated
            // about the anchor. A label is drawn only when its show value is exactly 1.
            if (ClockSettings.getShowHour(context) == 1) {


                // The pattern comes from ClockSettings and is applied with Locale.UK, so names and
                // digits do not follow the device locale. An invalid pattern makes
                // SimpleDateFormat throw inside the draw.
                String hour_time = new SimpleDateFormat(ClockSettings.getHourFormat(context), Locale.UK).format(new Date());
                int hourSize = ClockSettings.getHourSize(context);
                int hourPosX = ClockSettings.getHourPosX(context);
                int hourPosY = ClockSettings.getHourPosY(context);
                int hourColor1 = ClockSettings.getHourPrimaryColor(context);
                int hourColor2 = ClockSettings.getHourSecondColor(context);
                int hourFont = ClockSettings.getHourFont(context);
                int hourRotate = ClockSettings.getHourRotation(context);


                // Anchor = dial top-left plus offset times the factor, truncated; e.g. dial left
                // 315, hourPosX 100 and factor 1.5 give x = 315 + 150 = 465. Because of CENTER
                // alignment and drawText, the anchor is the text's horizontal centre and its
                // baseline.
                int x = (centerX - (faceBitmap.getWidth() / 2)) + (int) ((hourPosX * scale_factor));
                int y = (centerY - (faceBitmap.getHeight() / 2)) + (int) ((hourPosY * scale_factor));


                TextView tv = new TextView(context);
                tv.setText(hour_time);
                Paint _paint;
                _paint = new TextPaint();
                // Font number n selects fontn.ttf in the package's files/font folder, e.g. 3 loads
                // font3.ttf. The font is loaded again on every draw for every label that is shown.
                Typeface hour_typeface = Typeface.createFromFile(new File("data/data/" + context.getPackageName() + "/files/font/font" + hourFont + ".ttf").getPath());
                _paint.setTypeface(hour_typeface);
                _paint.setTextSize(hourSize * scale_factor);

                Rect bounds = new Rect();
                // _paint has the same font and size as the drawing paint, so these bounds match
                // the drawn text and size the gradient to it.
                _paint.getTextBounds(hour_time, 0, hour_time.length(), bounds);

                int height = bounds.height();
                int tWidth = bounds.width();
                Shader shader = null;


                int[] colors = {hourColor1, hourColor2};
                // The gradient runs diagonally across a box of the text's width and height centred
                // on the anchor. Because the anchor is the baseline, half of the box lies below
                // the text; e.g. text 80 wide and 40 tall at (465, 300) spans (425, 280) to (505,
                // 320).
                shader = new LinearGradient((x - (tWidth / 2)), (y - (height / 2)), (x + (tWidth / 2)), ((height / 2) + y), colors, null, Shader.TileMode.CLAMP);


                // The shared paint keeps its size, shader and typeface until the next label
                // overwrites them, so each block must set all three itself.
                paint.setTextSize(hourSize * scale_factor);



                paint.setShader(shader);
                paint.setTypeface(hour_typeface);

                // save and restore confine the rotation about the anchor, given in degrees, to
                // this label, so later labels are not turned with it.
                canvas.save();

                canvas.rotate(hourRotate, x, y);
                canvas.drawText(hour_time, x, y, paint);
                canvas.restore();




            }
            // Minutes always use the fixed pattern "mm", zero-padded to two digits, e.g. five past
            // shows "05"; this label has no format value.
            if (ClockSettings.getShowMinute(context) == 1) {

                String minute_time = new SimpleDateFormat("mm", Locale.UK).format(new Date());

                int minSize = ClockSettings.getMinuteSize(context);
                int minPosX = ClockSettings.getMinutePosX(context);
                int minPosY = ClockSettings.getMinutePosY(context);
                int minColor1 = ClockSettings.getMinutePrimaryColor(context);
                int minColor2 = ClockSettings.getMinuteSecondColor(context);
                int minFont = ClockSettings.getMinuteFont(context);
                int minRotate = ClockSettings.getMinuteRotation(context);

                int x = (centerX - (faceBitmap.getWidth() / 2)) + (int) ((minPosX * scale_factor));
                int y = (centerY - (faceBitmap.getHeight() / 2)) + (int) ((minPosY * scale_factor));


                TextView tv = new TextView(context);
                tv.setText(minute_time);
                Paint _paint;
                _paint = new TextPaint();
                Typeface hour_typeface = Typeface.createFromFile(new File("data/data/" + context.getPackageName() + "/files/font/font" + minFont + ".ttf").getPath());
                _paint.setTypeface(hour_typeface);
                _paint.setTextSize(minSize * scale_factor);

                Rect bounds = new Rect();
                _paint.getTextBounds(minute_time, 0, minute_time.length(), bounds);

                int height = bounds.height();
                int tWidth = bounds.width();
                Shader shader = null;


                int[] colors = {minColor1, minColor2};
                // Built directly rather than through createGradient, with the same arguments and
                // the same result.
                shader = new LinearGradient((x - (tWidth / 2)), (y - (height / 2)), (x + (tWidth / 2)), ((height / 2) + y), colors, null, Shader.TileMode.CLAMP);


                paint.setTextSize(minSize * scale_factor);

                paint.setShader(shader);
                paint.setTypeface(hour_typeface);

                canvas.save();

                canvas.rotate(minRotate, x, y);
                canvas.drawText(minute_time, x, y, paint);
                canvas.restore();


            }
            // Fixed pattern "ss"; the seconds change on screen only when the view is redrawn.
            if (ClockSettings.getShowSecond(context) == 1) {

                String second_time = new SimpleDateFormat("ss", Locale.UK).format(new Date());

                int secondSize = ClockSettings.getSecondSize(context);
                int secondPosX = ClockSettings.getSecondPosX(context);
                int secondPosY = ClockSettings.getSecondPosY(context);
                int secondColor1 = ClockSettings.getSecondPrimaryColor(context);
                int secondColor2 = ClockSettings.getSecondColor(context);
                int secondFont = ClockSettings.getSecondFont(context);
                int secondRotate = ClockSettings.getSecondRotation(context);

                int x = (centerX - (faceBitmap.getWidth() / 2)) + (int) ((secondPosX * scale_factor));
                int y = (centerY - (faceBitmap.getHeight() / 2)) + (int) ((secondPosY * scale_factor));


                TextView tv = new TextView(context);
                tv.setText(second_time);
                Paint _paint;
                _paint = new TextPaint();
                Typeface hour_typeface = Typeface.createFromFile(new File("data/data/" + context.getPackageName() + "/files/font/font" + secondFont + ".ttf").getPath());
                _paint.setTypeface(hour_typeface);
                _paint.setTextSize(secondSize * scale_factor);

                Rect bounds = new Rect();
                _paint.getTextBounds(second_time, 0, second_time.length(), bounds);

                int height = bounds.height();
                int tWidth = bounds.width();
                Shader shader = null;


                int[] colors = {secondColor1, secondColor2};
                shader = createGradient(context, (x - (tWidth / 2)), (y - (height / 2)), (x + (tWidth / 2)), ((height / 2) + y), colors);


                paint.setTextSize(secondSize * scale_factor);

                paint.setShader(shader);
                paint.setTypeface(hour_typeface);
                canvas.save();
                canvas.rotate(secondRotate, x, y);
                canvas.drawText(second_time, x, y, paint);
                canvas.restore();

            }
            // Same steps as the hour label, using the day pattern; e.g. "EEE" yields a short
            // English weekday such as "Mon".
            if (ClockSettings.getShowDay(context) == 1) {

                String day_time = new SimpleDateFormat(ClockSettings.getDayFormat(context), Locale.UK).format(new Date());
                int daySize = ClockSettings.getDaySize(context);
                int dayPosX = ClockSettings.getDayPosX(context);
                int dayPosY = ClockSettings.getDayPosY(context);
                int dayColor1 = ClockSettings.getDayPrimaryColor(context);
                int dayColor2 = ClockSettings.getDaySecondColor(context);
                int dayFont = ClockSettings.getDayFont(context);
                int dayRotate = ClockSettings.getDayRotation(context);

                int x = (centerX - (faceBitmap.getWidth() / 2)) + (int) ((dayPosX * scale_factor));
                int y = (centerY - (faceBitmap.getHeight() / 2)) + (int) ((dayPosY * scale_factor));


                TextView tv = new TextView(context);
                tv.setText(day_time);
                Paint _paint;
                _paint = new TextPaint();
                Typeface hour_typeface = Typeface.createFromFile(new File("data/data/" + context.getPackageName() + "/files/font/font" + dayFont + ".ttf").getPath());
                _paint.setTypeface(hour_typeface);
                _paint.setTextSize(daySize * scale_factor);

                Rect bounds = new Rect();
                _paint.getTextBounds(day_time, 0, day_time.length(), bounds);

                int height = bounds.height();
                int tWidth = bounds.width();
                Shader shader = null;


                int[] colors = {dayColor1, dayColor2};
                shader = createGradient(context, (x - (tWidth / 2)), (y - (height / 2)), (x + (tWidth / 2)), ((height / 2) + y), colors);


                paint.setTextSize(daySize * scale_factor);

                paint.setShader(shader);
                paint.setTypeface(hour_typeface);
                canvas.save();
                canvas.rotate(dayRotate, x, y);
                canvas.drawText(day_time, x, y, paint);
                canvas.restore();

            }
            // Same steps with the month pattern; e.g. "MMM" yields "Jan" under Locale.UK.
            if (ClockSettings.getShowMonth(context) == 1) {

                String month_time = new SimpleDateFormat(ClockSettings.getMonthFormat(context), Locale.UK).format(new Date());
                int monthSize = ClockSettings.getMonthSize(context);
                int monthPosX = ClockSettings.getMonthPosX(context);
                int monthPosY = ClockSettings.getMonthPosY(context);
                int monthColor1 = ClockSettings.getMonthPrimaryColor(context);
                int monthColor2 = ClockSettings.getMonthSecondColor(context);
                int monthFont = ClockSettings.getMonthFont(context);
                int monthRotate = ClockSettings.getMonthRotation(context);
                int x = (centerX - (faceBitmap.getWidth() / 2)) + (int) ((monthPosX * scale_factor));
                int y = (centerY - (faceBitmap.getHeight() / 2)) + (int) ((monthPosY * scale_factor));


                TextView tv = new TextView(context);
                tv.setText(month_time);
                Paint _paint;
                _paint = new TextPaint();
                Typeface hour_typeface = Typeface.createFromFile(new File("data/data/" + context.getPackageName() + "/files/font/font" + monthFont + ".ttf").getPath());
                _paint.setTypeface(hour_typeface);
                _paint.setTextSize(monthSize * scale_factor);

                Rect bounds = new Rect();
                _paint.getTextBounds(month_time, 0, month_time.length(), bounds);

                int height = bounds.height();
                int tWidth = bounds.width();
                Shader shader = null;


                int[] colors = {monthColor1, monthColor2};
                shader = createGradient(context, (x - (tWidth / 2)), (y - (height / 2)), (x + (tWidth / 2)), ((height / 2) + y), colors);


                paint.setTextSize(monthSize * scale_factor);

                paint.setShader(shader);
                paint.setTypeface(hour_typeface);
                canvas.save();
                canvas.rotate(monthRotate, x, y);
                canvas.drawText(month_time, x, y, paint);
                canvas.restore();

            }
            // Same steps with the year pattern; e.g. "yyyy" yields four digits.
            if (ClockSettings.getShowYear(context) == 1) {

                String year_time = new SimpleDateFormat(ClockSettings.getYearFormat(context), Locale.UK).format(new Date());
                int yearSize = ClockSettings.getYearSize(context);
                int yearPosX = ClockSettings.getYearPosX(context);
                int yearPosY = ClockSettings.getYearPosY(context);
                int yearColor1 = ClockSettings.getYearPrimaryColor(context);
                int yearColor2 = ClockSettings.getYearSecondColor(context);
                int yearFont = ClockSettings.getYearFont(context);
                int yearRotate = ClockSettings.getYearRotation(context);
                int x = (centerX - (faceBitmap.getWidth() / 2)) + (int) ((yearPosX * scale_factor));
                int y = (centerY - (faceBitmap.getHeight() / 2)) + (int) ((yearPosY * scale_factor));


                TextView tv = new TextView(context);
                tv.setText(year_time);
                Paint _paint;
                _paint = new TextPaint();
                Typeface hour_typeface = Typeface.createFromFile(new File("data/data/" + context.getPackageName() + "/files/font/font" + yearFont + ".ttf").getPath());
                _paint.setTypeface(hour_typeface);
                _paint.setTextSize(yearSize * scale_factor);

                Rect bounds = new Rect();
                _paint.getTextBounds(year_time, 0, year_time.length(), bounds);

                int height = bounds.height();
                int tWidth = bounds.width();
                Shader shader = null;


                int[] colors = {yearColor1, yearColor2};
                shader = createGradient(context, (x - (tWidth / 2)), (y - (height / 2)), (x + (tWidth / 2)), ((height / 2) + y), colors);


                paint.setTextSize(yearSize * scale_factor);

                paint.setShader(shader);
                paint.setTypeface(hour_typeface);
                canvas.save();
                canvas.rotate(yearRotate, x, y);
                canvas.drawText(year_time, x, y, paint);
                canvas.restore();

            }
            // Same steps with the week pattern; week numbers, if the pattern uses them, follow
            // Locale.UK's week rules rather than the device's.
            if (ClockSettings.getShowWeek(context) == 1) {

                String week_time = new SimpleDateFormat(ClockSettings.getWeekFormat(context), Locale.UK).format(new Date());
                int weekSize = ClockSettings.getWeekSize(context);
                int weekPosX = ClockSettings.getWeekPosX(context);
                int weekPosY = ClockSettings.getWeekPosY(context);
                int weekColor1 = ClockSettings.getWeekPrimaryColor(context);
                int weekColor2 = ClockSettings.getWeekSecondColor(context);
                int weekFont = ClockSettings.getWeekFont(context);
                int weekRotate = ClockSettings.getWeekRotation(context);
                int x = (centerX - (faceBitmap.getWidth() / 2)) + (int) ((weekPosX * scale_factor));
                int y = (centerY - (faceBitmap.getHeight() / 2)) + (int) ((weekPosY * scale_factor));


                TextView tv = new TextView(context);
                tv.setText(week_time);
                Paint _paint;
                _paint = new TextPaint();
                Typeface hour_typeface = Typeface.createFromFile(new File("data/data/" + context.getPackageName() + "/files/font/font" + weekFont + ".ttf").getPath());
                _paint.setTypeface(hour_typeface);
                _paint.setTextSize(weekSize * scale_factor);

                Rect bounds = new Rect();
                _paint.getTextBounds(week_time, 0, week_time.length(), bounds);

                int height = bounds.height();
                int tWidth = bounds.width();
                Shader shader = null;


                int[] colors = {weekColor1, weekColor2};
                shader = createGradient(context, (x - (tWidth / 2)), (y - (height / 2)), (x + (tWidth / 2)), ((height / 2) + y), colors);


                paint.setTextSize(weekSize * scale_factor);

                paint.setShader(shader);
                paint.setTypeface(hour_typeface);
                canvas.save();
                canvas.rotate(weekRotate, x, y);
                canvas.drawText(week_time, x, y, paint);
                canvas.restore();

            }
            // The marker is built by hand rather than with SimpleDateFormat. The format value is
            // only compared with "a": "a" gives lower case and any other value gives upper case,
            // e.g. 15:00 shows "pm" with "a" and "PM" with "aa".
            if (ClockSettings.getShowAmPm(context) == 1) {

                String amPmFormat = ClockSettings.getAmPmFormat(context);


                // Calendar.getInstance uses the default time zone, the same one the formatters
                // above use, so the marker agrees with the hour label.
                boolean isAm = Calendar.getInstance().get(Calendar.AM_PM)==Calendar.AM;

                String am_pm_time = isAm ? amPmFormat.equals("a") ? "am":"AM" : amPmFormat.equals("a") ? "pm":"PM";
                int amPmSize = ClockSettings.getAmPmSize(context);
                int amPmPosX = ClockSettings.getAmPmPosX(context);
                int amPmPosY = ClockSettings.getAmPmPosY(context);
                int amPmColor1 = ClockSettings.getAmPmPrimaryColor(context);
                int amPmColor2 = ClockSettings.getAmPmSecondColor(context);
                int amPmFont = ClockSettings.getAmPmFont(context);
                int amPmRotate = ClockSettings.getAmPmRotation(context);
                int x = (centerX - (faceBitmap.getWidth() / 2)) + (int) ((amPmPosX * scale_factor));
                int y = (centerY - (faceBitmap.getHeight() / 2)) + (int) ((amPmPosY * scale_factor));


                TextView tv = new TextView(context);
                tv.setText(am_pm_time);
                Paint _paint;
                _paint = new TextPaint();
                Typeface hour_typeface = Typeface.createFromFile(new File("data/data/" + context.getPackageName() + "/files/font/font" + amPmFont + ".ttf").getPath());
                _paint.setTypeface(hour_typeface);
                _paint.setTextSize(amPmSize * scale_factor);

                Rect bounds = new Rect();
                _paint.getTextBounds(am_pm_time, 0, am_pm_time.length(), bounds);

                int height = bounds.height();
                int tWidth = bounds.width();
                Shader shader = null;


                int[] colors = {amPmColor1, amPmColor2};
                shader = createGradient(context, (x - (tWidth / 2)), (y - (height / 2)), (x + (tWidth / 2)), ((height / 2) + y), colors);


                paint.setTextSize(amPmSize * scale_factor);

                paint.setShader(shader);
                paint.setTypeface(hour_typeface);
                canvas.save();
                canvas.rotate(amPmRotate, x, y);
                canvas.drawText(am_pm_time, x, y, paint);
                canvas.restore();

            }

        }
    }
}
