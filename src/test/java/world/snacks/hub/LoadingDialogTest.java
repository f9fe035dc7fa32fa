package world.snacks.hub;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.graphics.drawable.ColorDrawable;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.AppTestRunner;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.MainActivityLWP;

/**
 * Job 14: the loading overlay.
 */
@RunWith(AppTestRunner.class)
public class LoadingDialogTest {

    @Test
    public void showsLoadingLayoutAndCannotBeCancelled() {
        Activity activity = Robolectric.buildActivity(MainActivityLWP.class).setup().get();
        LoadingDialog dialog = new LoadingDialog(activity, "Title", "Message", 0, 0);
        dialog.show();
        assertSame(dialog, ShadowDialog.getLatestDialog());
        assertEquals("layout_loading_dialog", activity.getResources().getResourceEntryName(2131427414));
        ViewGroup root = (ViewGroup) ((ViewGroup) dialog.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(0x99000000, ((ColorDrawable) root.getBackground()).getColor());
        assertTrue(root.getChildAt(0) instanceof ProgressBar);

        assertFalse(shadowOf(dialog).isCancelable());
        dialog.onBackPressed();
        assertTrue(dialog.isShowing());
    }
}
