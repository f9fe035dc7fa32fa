// Stand-in for the com.flask.colorpicker library, written from the app's calls.
package com.flask.colorpicker.builder;

import android.content.DialogInterface;

/** Called from the positive button with the selected colour and all colours the wheel offers. */
public interface ColorPickerClickListener {
    void onClick(DialogInterface d, int selectedColor, Integer[] allColors);
}
