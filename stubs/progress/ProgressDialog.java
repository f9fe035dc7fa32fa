// Stand-in for the progress-dialog library (progress.ProgressDialog), written from the app's calls.
package progress;

import android.app.Dialog;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

/** A dialog with an indeterminate spinner and a line of text; show() and dismiss() come from Dialog. */
public class ProgressDialog extends Dialog {

    private ProgressDialog(Context context, int mode, int themeColor, String text, int secondaryColor) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);

        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.HORIZONTAL);
        layout.setGravity(Gravity.CENTER_VERTICAL);
        layout.setPadding(pad, pad, pad, pad);
        layout.setBackgroundColor(themeColor);

        ProgressBar spinner = new ProgressBar(context);
        spinner.setIndeterminate(true);
        spinner.setMax(mode);
        spinner.setIndeterminateTintList(ColorStateList.valueOf(secondaryColor));
        layout.addView(spinner);

        TextView label = new TextView(context);
        label.setText(text);
        label.setTextColor(secondaryColor);
        label.setPadding(pad, 0, 0, 0);
        layout.addView(label);

        setContentView(layout);
        if (getWindow() != null) getWindow().setBackgroundDrawable(new ColorDrawable(themeColor));
    }

    public static class ProgressDialogBuilder {
        private final Context context;
        private int mode = 100;
        private int themeColor = Color.WHITE;
        private int secondaryColor = Color.DKGRAY;
        private String text = "";

        public ProgressDialogBuilder(Context context) {
            this.context = context;
        }

        /** Kept as the progress maximum (100 in the app); the spinner is indeterminate. */
        public ProgressDialogBuilder setMode(int mode) {
            this.mode = mode;
            return this;
        }

        /** Dialog background colour. */
        public ProgressDialogBuilder setThemeColor(int color) {
            themeColor = color;
            return this;
        }

        public ProgressDialogBuilder setText(String text) {
            this.text = text;
            return this;
        }

        /** Colour of the text and the spinner. */
        public ProgressDialogBuilder setSecondaryColor(int color) {
            secondaryColor = color;
            return this;
        }

        public ProgressDialog build() {
            return new ProgressDialog(context, mode, themeColor, text, secondaryColor);
        }
    }
}
