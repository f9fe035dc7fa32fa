// Stand-in for the com.flask.colorpicker library, written from the app's calls.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

/**
 * A wheel of colour swatches: a white swatch in the middle and density-1 rings around it.
 * Hue runs around the circle, saturation grows ring by ring (ring k holds 6*k swatches).
 * A touch selects the nearest swatch.
 */
public class ColorPickerView extends View {

    public enum WHEEL_TYPE { FLOWER, CIRCLE }

    private WHEEL_TYPE wheelType = WHEEL_TYPE.FLOWER;
    private int density = 10;
    private int[] colors;      // swatch colours
    private float[] angles;    // swatch angle, radians
    private int[] rings;       // swatch ring index, 0 = centre
    private int selectedIndex = -1;
    private int selectedColor = Color.WHITE;
    private OnColorSelectedListener listener;
    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint mark = new Paint(Paint.ANTI_ALIAS_FLAG);

    public ColorPickerView(Context context) {
        super(context);
        mark.setStyle(Paint.Style.STROKE);
        buildSwatches();
    }

    public void setWheelType(WHEEL_TYPE type) {
        wheelType = type == null ? WHEEL_TYPE.FLOWER : type;
        invalidate();
    }

    /** Number of rings, counting the centre swatch; at least 2. */
    public void setDensity(int density) {
        this.density = Math.max(2, density);
        buildSwatches();
        setInitialColor(selectedColor);
    }

    /** Selects exactly this colour and marks the nearest swatch, until the user touches. */
    public void setInitialColor(int color) {
        selectedColor = color;
        selectedIndex = nearestByColor(color);
        invalidate();
    }

    public void setOnColorSelectedListener(OnColorSelectedListener l) {
        listener = l;
    }

    public int getSelectedColor() {
        return selectedColor;
    }

    /** All swatch colours the wheel offers, centre first, then ring by ring. */
    public Integer[] getAllColors() {
        // Gives every swatch on the wheel, centre first. In the library, this array holds the
        // picker's initial colour slots instead.
        Integer[] all = new Integer[colors.length];
        for (int i = 0; i < colors.length; i++) all[i] = colors[i];
        return all;
    }

    private void buildSwatches() {
        int count = 1 + 3 * density * (density - 1);
        colors = new int[count];
        angles = new float[count];
        rings = new int[count];
        int i = 0;
        colors[i++] = Color.WHITE;
        for (int k = 1; k < density; k++) {
            int n = 6 * k;
            float sat = k / (float) (density - 1);
            for (int j = 0; j < n; j++, i++) {
                float hue = 360f * j / n;
                angles[i] = (float) Math.toRadians(hue);
                rings[i] = k;
                colors[i] = Color.HSVToColor(new float[] {hue, sat, 1f});
            }
        }
    }

    private int nearestByColor(int c) {
        int best = 0;
        long bestD = Long.MAX_VALUE;
        for (int i = 0; i < colors.length; i++) {
            long dr = Color.red(c) - Color.red(colors[i]);
            long dg = Color.green(c) - Color.green(colors[i]);
            long db = Color.blue(c) - Color.blue(colors[i]);
            long d = dr * dr + dg * dg + db * db;
            if (d < bestD) { bestD = d; best = i; }
        }
        return best;
    }

    private int contentWidth() {
        return getWidth() - getPaddingLeft() - getPaddingRight();
    }

    private int contentHeight() {
        return getHeight() - getPaddingTop() - getPaddingBottom();
    }

    /** Distance between neighbouring rings in pixels. */
    private float ringStep() {
        float radius = Math.min(contentWidth(), contentHeight()) / 2f;
        return radius / (density - 0.5f);
    }

    private float swatchX(int i) {
        float cx = getPaddingLeft() + contentWidth() / 2f;
        return cx + rings[i] * ringStep() * (float) Math.cos(angles[i]);
    }

    private float swatchY(int i) {
        float cy = getPaddingTop() + contentHeight() / 2f;
        return cy - rings[i] * ringStep() * (float) Math.sin(angles[i]);
    }

    private float swatchRadius(int i) {
        float step = ringStep();
        if (wheelType == WHEEL_TYPE.CIRCLE) return step * 0.3f;
        return step * (0.2f + 0.3f * rings[i] / (density - 1));   // flower: petals grow outward
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        int fallback = (int) (300 * getResources().getDisplayMetrics().density);
        int w = resolveSize(fallback, widthSpec);
        int h = resolveSize(fallback, heightSpec);
        int size = Math.min(w, h);
        setMeasuredDimension(size, size);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        if (contentWidth() <= 0 || contentHeight() <= 0) return;
        for (int i = 0; i < colors.length; i++) {
            fill.setColor(colors[i]);
            canvas.drawCircle(swatchX(i), swatchY(i), swatchRadius(i), fill);
        }
        if (selectedIndex >= 0) {
            float r = swatchRadius(selectedIndex);
            mark.setStrokeWidth(Math.max(2f, r * 0.25f));
            mark.setColor(Color.DKGRAY);
            canvas.drawCircle(swatchX(selectedIndex), swatchY(selectedIndex), r + mark.getStrokeWidth(), mark);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action != MotionEvent.ACTION_DOWN && action != MotionEvent.ACTION_MOVE) {
            if (action == MotionEvent.ACTION_UP) performClick();
            return true;
        }
        if (contentWidth() <= 0 || contentHeight() <= 0) return true;
        int best = 0;
        float bestD = Float.MAX_VALUE;
        for (int i = 0; i < colors.length; i++) {
            float dx = event.getX() - swatchX(i);
            float dy = event.getY() - swatchY(i);
            float d = dx * dx + dy * dy;
            if (d < bestD) { bestD = d; best = i; }
        }
        boolean changed = best != selectedIndex || selectedColor != colors[best];
        selectedIndex = best;
        selectedColor = colors[best];
        invalidate();
        // The listener is called on touch-down, and on a move that lands on another swatch. It is
        // not called when the finger lifts. The library does it the other way round: it reports
        // the pick to OnColorSelectedListener on touch-up.
        if ((changed || action == MotionEvent.ACTION_DOWN) && listener != null) {
            listener.onColorSelected(selectedColor);
        }
        return true;
    }

    @Override
    public boolean performClick() {
        return super.performClick();
    }
}
