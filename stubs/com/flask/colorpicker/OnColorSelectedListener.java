// Stand-in for the com.flask.colorpicker library, written from the app's calls.
package com.flask.colorpicker;

/** Told of each colour the user picks on the wheel. */
public interface OnColorSelectedListener {
    void onColorSelected(int selectedColor);
}
