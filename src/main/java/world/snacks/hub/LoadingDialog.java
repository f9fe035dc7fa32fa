/*
 * Full-screen, translucent dialog that cannot be cancelled and shows a fixed loading layout.
 */
package world.snacks.hub;

import android.app.Dialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

public class LoadingDialog extends Dialog {

    public LoadingDialog(Context context, String title, String message, int layoutId, int progressBarId) {
        super(context, android.R.style.Theme_Translucent_NoTitleBar_Fullscreen);

        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        setTitle(null);
        // Back presses and outside touches do not dismiss it, so the caller must call dismiss.
        setCancelable(false);
        setOnCancelListener(null);

        // With a null parent, the root view's layout params from the XML are dropped.
        View view = LayoutInflater.from(context).inflate(LayoutResources.layoutLoadingDialog, null);
        setContentView(view);
    }


}
