/*
 * Checks that Wallpaper_Set asks for the system live-wallpaper preview of ClockWallpaperService
 * with startActivityForResult, and stays open until a result comes back.
 */
package zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

/** Wallpaper_Set opens the live-wallpaper preview of ClockWallpaperService, closes on its result. */
@RunWith(AppTestRunner.class)
public class Wallpaper_SetTest {
    @Before
    public void setUp() {
    }

    @Test
    public void asksForPreviewAndFinishesOnResult() {
        Wallpaper_Set activity = Robolectric.buildActivity(Wallpaper_Set.class).setup().get();
        Intent preview = shadowOf(activity).getNextStartedActivityForResult().intent;
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, preview.getAction());
        ComponentName service = preview.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT);
        assertEquals(new ComponentName(activity, ClockWallpaperService.class), service);
        assertFalse(activity.isFinishing());

        // Even a cancelled result with no data closes the screen, so any result ends it.
        shadowOf(activity).receiveResult(preview, Activity.RESULT_CANCELED, null);
        assertTrue(activity.isFinishing());
    }
}
