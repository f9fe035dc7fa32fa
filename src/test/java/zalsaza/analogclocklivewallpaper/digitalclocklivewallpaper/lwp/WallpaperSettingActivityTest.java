/*
 * Tests WallpaperSettingActivity under Robolectric with native graphics, so bitmaps are encoded
 * and decoded with real pixels. Each test starts from clean(), a file server over DATA, four
 * stored backgrounds and a 90×160 screen size, then builds the screen. The server test downloads
 * bg2, crops it through the real uCrop screen and checks the saved file, the settings and the
 * offer to change the live wallpaper. The other tests cover a download cut off partway, the colour
 * dialog with the wallpaper already active, and the gallery pick with its error paths.
 */
package zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp;

import static android.app.Activity.RESULT_OK;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp.ServerFixture.*;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.net.ServerSocket;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import app.clock.ClockSettings;
import resources.ViewIds;
import server.StubServer;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.AppTestRunner;

/** Backgrounds from the server, the gallery or a colour, cropped to the screen and applied. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperSettingActivityTest {
    /**
     * All three fields are recreated in setUp for every test.
     */
    private StubServer server;
    private WallpaperSettingActivity activity;
    private ShadowActivity shadow;

    @Before
    public void setUp() throws Exception {
        clean();
        // Must come before the screen is built at 227, so the screen reads this server's URLs.
        server = serve(DATA);
        // As the first run of the main settings screen and the dial list leave them.
        new File(FILES, "bg").mkdirs();
        // The adapter count checked later comes from this value: 4 stored backgrounds give 4 rows.
        ClockSettings.setTotalBg(RuntimeEnvironment.getApplication(), 4);
        // Width 90 and height 160 are the crop's 9:16 aspect ratio and the size of the colour
        // bitmap.
        ClockSettings.setWidth(RuntimeEnvironment.getApplication(), 90);
        ClockSettings.setHeight(RuntimeEnvironment.getApplication(), 160);
        activity = Robolectric.buildActivity(WallpaperSettingActivity.class).setup().get();
        shadow = shadowOf(activity);
    }

    @After
    public void tearDown() {
        // Releases the port and the pool threads. The cutting test's own server is closed by its
        // try block instead.
        server.stop();
    }

    /**
     * Consumes the next activity started for a result and checks that it is uCrop's, with the
     * expected input and a 90:160 ratio. A missing ratio extra defaults to 0, so an absent extra
     * fails the check.
     */
    private IntentForResult assertCropStarted(Uri input) {
        IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        assertEquals(UCropActivity.class.getName(), crop.intent.getComponent().getClassName());
        assertEquals(input, crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        assertEquals(90f, crop.intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0), 0);
        assertEquals(160f, crop.intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0), 0);
        return crop;
    }

    @Test
    public void tappedBackgroundIsDownloadedCroppedAndApplied() throws Exception {
        // Rows appear only after the background list has loaded and been laid out.
        waitFor(() -> activity.recyclerView.getChildCount() > 0);
        assertEquals(4, activity.recyclerView.getAdapter().getItemCount());
        // Position 2 should lead to the file bg/bg2.png, as checked at 252.
        activity.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
        // peek leaves the entry in the queue, so assertCropStarted can still consume it.
        waitFor(() -> shadow.peekNextStartedActivityForResult() != null);
        File downloaded = new File(FILES, "bg/bg2.png");
        assertSameFile("bg/bg2.png", downloaded);
        IntentForResult crop = assertCropStarted(Uri.fromFile(downloaded));

        // The crop screen wrote its crop in the screen's 9:16 frame; the screen read it back (through
        // Robolectric's MediaStore, which gives a placeholder bitmap) and saved it.
        Bitmap cropped = BitmapFactory.decodeFile(UCrop.getOutput(cropInUCrop(shadow, crop)).getPath());
        // 9/16 is 0.5625, and the crop must be within 0.01 of it.
        assertEquals(9f / 16, (float) cropped.getWidth() / cropped.getHeight(), 0.01);
        // This same file name is expected here even though the picture came from the server.
        File saved = new File(FILES, "bg/bg_gallary.png");
        assertNotNull(BitmapFactory.decodeFile(saved.getPath()));
        assertEquals(saved.getPath(), ClockSettings.getBgPath(activity));
        assertEquals(1, ClockSettings.getChangeBg(activity));
        // No live wallpaper was activated in this test, so the screen asks to change it. Compare
        // the colour test, where the wallpaper is active and no activity is started.
        IntentForResult offer = shadow.getNextStartedActivityForResult();
        assertEquals(0, offer.requestCode);
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", offer.intent.getAction());
    }

    @Test
    public void cutOffDownloadIsDroppedNotCropped() throws Exception {
        // This screen uses the cutting server, because cutting() changed the URLs after setUp's
        // screen had been built. Closing the socket at the end stops the serving thread.
        try (ServerSocket cut = cutting("/bg/")) {
            WallpaperSettingActivity a = Robolectric.buildActivity(WallpaperSettingActivity.class).setup().get();
            waitFor(() -> a.recyclerView.getChildCount() > 0);
            a.recyclerView.findViewHolderForAdapterPosition(2).itemView.performClick();
            waitFor(() -> ShadowToast.shownToastCount() > 0);
            assertEquals("Download failed", ShadowToast.getTextOfLatestToast());
            // The partial download must not be left behind as a file.
            assertFalse(new File(FILES, "bg/bg2.png").exists());
            assertNull(shadowOf(a).getNextStartedActivityForResult());
        }
    }

    @Test
    public void colourSavesBackgroundAndToastsWhenWallpaperActive() throws Exception {
        // With this wallpaper active, applying a colour shows a toast instead of starting the
        // wallpaper change.
        activateLiveWallpaper();
        activity.findViewById(ViewIds.colorButton).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        File saved = new File(FILES, "bg/bg_color.png");
        Bitmap bg = BitmapFactory.decodeFile(saved.getPath());
        // The colour bitmap is exactly the stored 90×160 size, and 45,80 is its centre.
        assertEquals(90, bg.getWidth());
        assertEquals(160, bg.getHeight());
        // The picker starts on the stored background colour, red by default.
        assertEquals(Color.RED, bg.getPixel(45, 80));
        assertEquals(saved.getPath(), ClockSettings.getBgPath(activity));
        // The text is compared exactly against the app's string.
        assertEquals("Successfully Apply Bcackround", ShadowToast.getTextOfLatestToast());
        assertNull(shadow.getNextStartedActivityForResult());
    }

    @Test
    public void galleryPickCropAndErrorPaths() throws Exception {
        activity.findViewById(ViewIds.galleryButton).performClick();
        IntentForResult pick = shadow.getNextStartedActivityForResult();
        // 11 is the request code the screen uses for a gallery pick.
        assertEquals(11, pick.requestCode);
        assertEquals(Intent.ACTION_PICK, pick.intent.getAction());
        assertEquals("image/*", pick.intent.getType());
        Uri picked = Uri.fromFile(new File(DATA, "bg/bg1.png"));
        shadow.receiveResult(pick.intent, RESULT_OK, new Intent().setData(picked));
        // Runs the screen's result handling, which starts the crop.
        shadowOf(getMainLooper()).idle();
        assertCropStarted(picked);

        assertCropErrorShown(shadow, pick);

        // A result with no data makes the screen show "error" and finish.
        shadow.receiveResult(pick.intent, RESULT_OK, null);
        shadowOf(getMainLooper()).idle();
        assertEquals("error", ShadowToast.getTextOfLatestToast());
        assertTrue(activity.isFinishing());
    }
}
