/*
 * Holds a background, text color, text size and font for each of four view states (normal,
 * selected, pressed, disabled), plus a fallback background, all exposed through getters. The
 * Builder creates one instance in its constructor, and build returns that object. Nothing in the
 * shown code assigns the fields, so they keep Java defaults: null drawables and typefaces, and 0
 * for colors and sizes.
 */
package world.snacks.hub;

import android.graphics.Typeface;
import android.graphics.drawable.ColorDrawable;

public class StyleConfig {
    private ColorDrawable normalBackground;
    /**
     * A color int of 0 is fully transparent ARGB, so text drawn with an unset value would not
     * show.
     */
    private int normalTextColor;
    private float normalTextSize;
    private Typeface normalFont;

    private ColorDrawable fallbackBackground;

    private ColorDrawable selectedBackground;
    private int selectedTextColor;
    private float selectedTextSize;
    private Typeface selectedFont;

    private ColorDrawable pressedBackground;
    private int pressedTextColor;
    private float pressedTextSize;
    private Typeface pressedFont;

    private ColorDrawable disabledBackground;
    private int disabledTextColor;
    private float disabledTextSize;
    private Typeface disabledFont;


    public ColorDrawable getNormalBackground() {
        return normalBackground;
    }
    public int getNormalTextColor() {
        return normalTextColor;
    }
    public float getNormalTextSize() {
        return normalTextSize;
    }
    public Typeface getNormalFont(){
        return normalFont;
    }

    public ColorDrawable getFallbackBackground(){
        return fallbackBackground;
    }

    public ColorDrawable getSelectedBackground() {
        return selectedBackground;
    }
    public int getSelectedTextColor() {
        return selectedTextColor;
    }
    public float getSelectedTextSize() {
        return selectedTextSize;
    }
    public Typeface getSelectedFont(){
        return selectedFont;
    }

    public ColorDrawable getPressedBackground() {
        return pressedBackground;
    }
    public int getPressedTextColor() {
        return pressedTextColor;
    }
    public float getPressedTextSize() {
        return pressedTextSize;
    }
    public Typeface getPressedFont(){
        return pressedFont;
    }


    public ColorDrawable getDisabledBackground(){
        return disabledBackground;
    }
    public float getDisabledTextSize() {
        return disabledTextSize;
    }
    public Typeface getDisabledFont(){
        return disabledFont;
    }
    public int getDisabledTextColor() {
        return disabledTextColor;
    }

    public static class Builder{
        /**
         * Created once per Builder; every build call returns this same object, not a copy.
         */
        private StyleConfig styleConfig;

        public Builder(){
            styleConfig=new StyleConfig();
        }


        /**
         * Calling build twice on one Builder gives two references to one StyleConfig, so a change
         * through one shows through the other.
         */
        public StyleConfig build(){
            return styleConfig;
        }

    }



}
