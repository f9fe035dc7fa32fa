/*
 * Tests the custom dial screen against a stub HTTP server that serves the test data folder. The
 * screen downloads a zip, extracts its dial images and lists them. A tap stores the dial path. The
 * colour button draws a 512x512 dial. The gallery path runs UCrop and then a shape dialog.
 * ServerFixture provides the server, the paths, waitFor and the live-wallpaper switch. Each test
 * starts with clean() and a fresh server, and tearDown stops it, so a test that swaps servers must
 * reassign the field.
 */
package zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp;

import static android.app.Activity.RESULT_OK;
import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp.ServerFixture.*;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;

import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.io.FileOutputStream;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.HashSet;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.clock.ClockSettings;
import app.config.ViewIds;
import server.StubServer;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.AppTestRunner;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.MyApp;

/** Custom dials from the downloaded archive, a colour or a gallery crop in a shape. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CDialSettingActivityTest {
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();
    private StubServer server;

    @Before
    public void setUp() throws Exception {
        clean();
        server = serve(DATA);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * The download and extraction finish off the calling thread. The screen counts as ready only
     * once the recycler has laid out at least one row.
     */
    private static CDialSettingActivity openExtracted() throws Exception {
        CDialSettingActivity a = Robolectric.buildActivity(CDialSettingActivity.class).setup().get();
        waitFor(() -> a.recyclerView.getChildCount() > 0);
        return a;
    }

    /**
     * Both dial choices end by asking, with request code 0, to change the live wallpaper. The
     * helper consumes that started intent.
     */
    private static void assertOffersWallpaper(ShadowActivity shadow) {
        IntentForResult offer = shadow.getNextStartedActivityForResult();
        assertEquals(0, offer.requestCode);
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", offer.intent.getAction());
    }

    @Test
    public void archiveIsExtractedListedAndTappedDialApplied() throws Exception {
        CDialSettingActivity a = openExtracted();
        // The served archive holds three dials, cdial1 to cdial3. The zip itself is kept under
        // files/dial byte for byte.
        assertEquals(3, a.recyclerView.getAdapter().getItemCount());
        HashSet<String> names = new HashSet<>();
        for (File f : a.dialFiles) names.add(f.getName());
        assertEquals(new HashSet<>(Arrays.asList("cdial1.png", "cdial2.png", "cdial3.png")), names);
        assertSameFile("cdial.zip", new File(FILES, "dial/cdial.zip"));

        // Tapping row 1 stores the path of the second extracted file and sets the
        // change-background flag to 1.
        a.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals(a.dialFiles.get(1).getPath(), ClockSettings.getDialPath(a));
        assertEquals(1, ClockSettings.getChangeBg(a));
        assertOffersWallpaper(shadowOf(a));
    }

    @Test
    public void colourSavesDialMaskedByDial0() throws Exception {
        CDialSettingActivity a = openExtracted();
        // With the clock already the live wallpaper, applying shows a toast and starts no
        // wallpaper request, which the last line checks.
        activateLiveWallpaper();
        a.findViewById(ViewIds.colorButton).performClick();
        ((AlertDialog) ShadowAlertDialog.getLatestDialog()).getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(getMainLooper()).idle();
        File saved = new File(FILES, "dial/cdialcolor.png");
        Bitmap dial = BitmapFactory.decodeFile(saved.getPath());
        assertEquals(512, dial.getWidth());
        assertEquals(512, dial.getHeight());
        assertEquals(Color.RED, dial.getPixel(256, 256));
        assertEquals(0, Color.alpha(dial.getPixel(2, 2)));
        assertEquals(saved.getPath(), ClockSettings.getDialPath(a));
        assertEquals("Successfully Apply Dial", ShadowToast.getTextOfLatestToast());
        assertNull(shadowOf(a).getNextStartedActivityForResult());
    }

    @Test
    public void galleryCropOpensShapesAndSavesChosenShape() throws Exception {
        CDialSettingActivity a = openExtracted();
        ShadowActivity shadow = shadowOf(a);
        a.findViewById(ViewIds.galleryButton).performClick();
        // The gallery button asks for an image. Feeding back bg1.png as the result leads to a
        // UCrop request for that URI with a 1:1 aspect ratio, since X divided by Y must be exactly
        // 1.
        IntentForResult pick = shadow.getNextStartedActivityForResult();
        Uri picked = Uri.fromFile(new File(DATA, "bg/bg1.png"));
        shadow.receiveResult(pick.intent, RESULT_OK, new Intent().setData(picked));
        shadowOf(getMainLooper()).idle();
        IntentForResult crop = shadow.getNextStartedActivityForResult();
        assertEquals(UCrop.REQUEST_CROP, crop.requestCode);
        assertEquals(picked, crop.intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
        assertEquals(1f, crop.intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_X, 0)
                / crop.intent.getFloatExtra(UCrop.EXTRA_ASPECT_RATIO_Y, 0), 0);

        Intent result = cropInUCrop(shadow, crop);
        // The crop screen cut a square from the 360x640 picture.
        Bitmap cropped = BitmapFactory.decodeFile(UCrop.getOutput(result).getPath());
        assertEquals(cropped.getWidth(), cropped.getHeight());
        assertTrue(cropped.getHeight() < 640);
        // After the crop, a shape dialog is showing. Choosing shape 1 closes it and writes a
        // 512-wide dialgallary.png as the dial path.
        Dialog shapes = ShadowDialog.getLatestDialog();
        assertTrue(shapes.isShowing());
        shapes.findViewById(ViewIds.dialShape1).performClick();
        assertFalse(shapes.isShowing());
        File saved = new File(FILES, "dial/dialgallary.png");
        assertEquals(512, BitmapFactory.decodeFile(saved.getPath()).getWidth());
        assertEquals(saved.getPath(), ClockSettings.getDialPath(a));
        assertOffersWallpaper(shadow);

        // Reuses the gallery pick request to check how the screen reports a failed crop.
        assertCropErrorShown(shadow, pick);

        // A crop that is already 512x512 comes back as it is, and stays usable.
        Bitmap square = Bitmap.createBitmap(512, 512, Bitmap.Config.ARGB_8888).copy(Bitmap.Config.ARGB_8888, false);
        assertFalse(a.scaleBitmap(square, 512, 512).isRecycled());
    }

    @Test
    public void badArchiveOrFailedDownloadClosesScreen() throws Exception {
        // Builds an archive with one normal entry and one whose name climbs out of the target
        // folder, both holding img1.png's bytes. The server is then replaced with one serving only
        // that archive.
        File root = tmp.getRoot();
        try (ZipOutputStream zip = new ZipOutputStream(new FileOutputStream(new File(root, "cdial.zip")))) {
            for (String name : new String[]{"cgood.png", "../evil.png"}) {
                zip.putNextEntry(new ZipEntry(name));
                zip.write(Files.readAllBytes(new File(DATA, "img/img1.png").toPath()));
                zip.closeEntry();
            }
        }
        server.stop();
        server = serve(root);
        CDialSettingActivity a = Robolectric.buildActivity(CDialSettingActivity.class).setup().get();
        waitFor(a::isFinishing);
        // The whole archive is rejected. The screen closes and keeps neither the zip, nor the good
        // entry, nor anything written one level up.
        assertFalse(new File(FILES, "dial/cdial.zip").exists());
        assertFalse(new File(FILES, "dial/cgood.png").exists());
        assertFalse(new File(FILES, "evil.png").exists());

        // A URL with nothing listening makes the download fail outright. The screen closes and
        // leaves no zip.
        MyApp.dialArchiveUrl = closedUrl() + "cdial.zip";
        CDialSettingActivity b = Robolectric.buildActivity(CDialSettingActivity.class).setup().get();
        waitFor(b::isFinishing);
        assertFalse(new File(FILES, "dial/cdial.zip").exists());

        // A server that drops the transfer part way also closes the screen, and no partial zip
        // remains.
        try (ServerSocket cut = cutting("/cdial.zip")) {
            CDialSettingActivity c = Robolectric.buildActivity(CDialSettingActivity.class).setup().get();
            waitFor(c::isFinishing);
            assertFalse(new File(FILES, "dial/cdial.zip").exists());
        }
    }
}
