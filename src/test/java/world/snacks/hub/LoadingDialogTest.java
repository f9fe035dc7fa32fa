/*
 * Takes the app to the background and back, then inspects the single dialog shown. The checks are
 * its type, that it cannot be cancelled, its root's translucent background and progress bar, and
 * that the same start already dismissed it after the failed load.
 */
package world.snacks.hub;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLog;

import java.time.Duration;

import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.AppTestRunner;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.MainActivityLWP;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.Wallpaper_Set;

/**
 * The loading overlay AdHelper.showAppOpenAd shows while the app-open ad loads.
 */
@RunWith(AppTestRunner.class)
public class LoadingDialogTest {

    @Test
    public void shownForAppOpenLoadAndGoneWhenItFails() {
        ActivityController<MainActivityLWP> main = Robolectric.buildActivity(MainActivityLWP.class).setup();
        main.pause().stop();
        ActivityController<Wallpaper_Set> other = Robolectric.buildActivity(Wallpaper_Set.class).setup();
        other.pause().stop();
        // Lets the process lifecycle's delayed stop run, so the next start counts as a return to
        // the foreground.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Going to the background shows no dialog.
        assertTrue(ShadowDialog.getShownDialogs().isEmpty());

        // Back in the foreground on an activity that is not excluded: the app-open ad loads.
        other.start();
        assertEquals(1, ShadowDialog.getShownDialogs().size());
        Dialog overlay = ShadowDialog.getLatestDialog();
        assertTrue(overlay instanceof LoadingDialog);
        assertFalse(shadowOf(overlay).isCancelable());
        // The first child of content is the dialog's own inflated root.
        ViewGroup root = (ViewGroup) ((ViewGroup) overlay.findViewById(android.R.id.content)).getChildAt(0);
        // 0x99000000 is black with alpha 0x99 (153 of 255), so the overlay is about 60 % opaque.
        assertEquals(0x99000000, ((ColorDrawable) root.getBackground()).getColor());
        assertTrue(root.getChildAt(0) instanceof ProgressBar);
        assertEquals(1, ShadowLog.getLogsForTag("AdHelper").size()); // the load failed with no fill
        // The dialog is shown and already dismissed within the one start call, because the no-fill
        // failure comes back synchronously.
        assertFalse(overlay.isShowing());
    }
}
