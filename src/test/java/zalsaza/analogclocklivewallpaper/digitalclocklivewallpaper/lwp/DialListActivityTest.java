/*
 * Tests the clock design grid, which fetches main1.json from a stub server and shows one row per
 * clock. A tap downloads only the background, dial and fonts that clock needs and are not yet in
 * files. It then writes the design into ClockSettings and either asks to set the live wallpaper
 * or, when the clock is already live, only toasts. Downloads and the fetch run asynchronously, so
 * every check waits with waitFor. Each test starts from clean() and a fresh server over DATA.
 * Tests that need other data stop that server and serve a temporary folder.
 */
package zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.ScreensKit.count;
import static zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.ScreensKit.idle;
import static zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.ScreensKit.startEngine;
import static zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp.ServerFixture.*;

import android.app.Dialog;
import android.content.ComponentName;
import android.graphics.Bitmap;
import android.graphics.Color;

import java.io.File;
import java.net.ServerSocket;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import app.clock.ClockSettings;
import server.StubServer;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.AppTestRunner;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.ClockWallpaperService;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.MyApp;

/** The clock designs from main1.json, a tap downloads what is missing and applies the clock. */
@RunWith(AppTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class DialListActivityTest {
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
     * The grid is ready only once main1.json has been fetched and the recycler shows its first
     * row.
     */
    private static DialListActivity openGrid() throws Exception {
        DialListActivity a = Robolectric.buildActivity(DialListActivity.class).setup().get();
        waitFor(() -> a.recyclerView.getChildCount() > 0);
        return a;
    }

    @Test
    public void tapDownloadsFilesStoresClockAndOffersWallpaper() throws Exception {
        DialListActivity a = openGrid();
        assertEquals(3, a.recyclerView.getAdapter().getItemCount());
        // The three clocks fill the grid, and total_bg from the first item is stored as the
        // integer 4.
        assertEquals(4, ClockSettings.getTotalBg(a));

        a.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowActivity sa = shadowOf(a);
        // The tap's work finishes asynchronously. The wallpaper request is only peeked here, so it
        // can still be read and checked below.
        waitFor(() -> sa.peekNextStartedActivityForResult() != null);
        // Clock 1 uses bg1, dial1 and fonts 2 (hour, minute) and 1 (the rest).
        assertSameFile("bg/bg1.png", new File(FILES, "bg/bg1.png"));
        assertSameFile("dial/dial1.png", new File(FILES, "dial/dial1.png"));
        assertSameFile("font/font1.ttf", new File(FILES, "font/font1.ttf"));
        assertSameFile("font/font2.ttf", new File(FILES, "font/font2.ttf"));
        // font3 belongs to no part of clock 1, so it is never downloaded.
        assertFalse(new File(FILES, "font/font3.ttf").exists());
        // Stored paths are built from the package name under data/data, not from the absolute
        // files folder.
        assertEquals("data/data/" + PKG + "/files/dial/dial1.png", ClockSettings.getDialPath(a));
        assertEquals("data/data/" + PKG + "/files/bg/bg1.png", ClockSettings.getBgPath(a));
        assertEquals(1, ClockSettings.getShowSecond(a));
        // Numeric and colour fields from the JSON strings are parsed as they are stored, for
        // example "#22D3EE" through Color.parseColor.
        assertEquals(92, ClockSettings.getSecondPosX(a));
        assertEquals(Color.parseColor("#22D3EE"), ClockSettings.getHourPrimaryColor(a));
        assertEquals(Color.parseColor("#F472B6"), ClockSettings.getWeekSecondColor(a));
        assertEquals("hh", ClockSettings.getHourFormat(a));
        assertEquals("a", ClockSettings.getAmPmFormat(a));
        ShadowActivity.IntentForResult offer = sa.getNextStartedActivityForResult();
        assertEquals(0, offer.requestCode);
        assertEquals("android.service.wallpaper.CHANGE_LIVE_WALLPAPER", offer.intent.getAction());
        assertEquals(new ComponentName(a, ClockWallpaperService.class),
                offer.intent.getParcelableExtra("android.service.wallpaper.extra.LIVE_WALLPAPER_COMPONENT"));

        // With the clock already the live wallpaper, the (now cached) clock only toasts.
        activateLiveWallpaper();
        a.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals("Apply Live Wallpaper", ShadowToast.getTextOfLatestToast());
        assertNull(sa.getNextStartedActivityForResult());
    }

    /**
     * Copies served files straight into the app's files folder at the same relative path, so the
     * tap finds them already cached.
     */
    private static void copyToFiles(String... served) throws Exception {
        for (String f : served) {
            new File(FILES, f).getParentFile().mkdirs();
            Files.copy(new File(DATA, f).toPath(), new File(FILES, f).toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
    }

    @Test
    public void cachedBackgroundFetchesDialThenFontsOnce() throws Exception {
        copyToFiles("bg/bg1.png");
        DialListActivity a = openGrid();
        a.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        ShadowActivity sa = shadowOf(a);
        // Waits until the wallpaper request exists and every progress dialog has closed, so no
        // download is still running when the files are checked.
        waitFor(() -> sa.peekNextStartedActivityForResult() != null
                && ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        assertSameFile("dial/dial1.png", new File(FILES, "dial/dial1.png"));
        assertSameFile("font/font1.ttf", new File(FILES, "font/font1.ttf"));
        assertSameFile("font/font2.ttf", new File(FILES, "font/font2.ttf"));
        assertEquals("data/data/" + PKG + "/files/dial/dial1.png", ClockSettings.getDialPath(a));
        // The first wallpaper request is consumed and there is no second one, so the chain of
        // downloads applies the clock only once.
        sa.getNextStartedActivityForResult();
        assertNull(sa.getNextStartedActivityForResult());
    }

    @Test
    public void cutOffDownloadKeepsNoFileAndAppliesNothing() throws Exception {
        // Background, then (background now served whole) dial, then (dial served whole) the first font.
        String[][] steps = {{"/bg/", "bg/bg1.png"}, {"/dial/", "dial/dial1.png"}, {"/font/", "font/font2.ttf"}};
        // Each step cuts the transfer under one path prefix. The file under that prefix must be
        // missing afterwards, and no wallpaper request may be made.
        for (String[] step : steps) {
            try (ServerSocket cut = cutting(step[0])) {
                DialListActivity a = openGrid();
                a.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
                waitFor(() -> !a.progressDialog.isShowing());
                assertFalse(step[1], new File(FILES, step[1]).exists());
                assertNull(shadowOf(a).getNextStartedActivityForResult());
            }
        }
        // None of the three interrupted taps changed the dial path, so it is still dial0.png.
        assertEquals("data/data/" + PKG + "/files/dial/dial0.png", ClockSettings.getDialPath(RuntimeEnvironment.getApplication()));
    }

    @Test
    public void designAppliedWhileLiveReachesRunningWallpaper() throws Exception {
        activateLiveWallpaper();
        DialListActivity a = openGrid();
        a.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        // The clock is already live, so the tap ends with a toast rather than a request. The toast
        // count tells when the apply has finished.
        waitFor(() -> ShadowToast.shownToastCount() == 1);
        Bitmap screen = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        // Starts the wallpaper engine drawing into a 360x640 bitmap. More than 1000 pixels of the
        // dial's colour prove that the applied design is drawn.
        startEngine(screen, () -> { });
        idle(0);
        assertTrue(count(screen, 0xFF0F172A) > 1000);   // dial1.png

        // The second design must reach the engine that is already running, without restarting it.
        a.recyclerView.findViewHolderForAdapterPosition(1).itemView.performClick();
        waitFor(() -> ShadowToast.shownToastCount() == 2);
        idle(900);
        assertTrue(count(screen, 0xFFFDE68A) > 1000);   // dial2.png
    }

    @Test
    public void failedFetchClosesScreen() throws Exception {
        // A closed port makes the fetch fail. The screen closes without ever setting an adapter.
        MyApp.baseUrl = closedUrl();
        DialListActivity a = Robolectric.buildActivity(DialListActivity.class).setup().get();
        waitFor(a::isFinishing);
        assertNull(a.recyclerView.getAdapter());

        server.stop();
        // A served folder without main1.json answers 404, which closes the screen the same way.
        server = serve(tmp.getRoot());   // no main1.json there: 404
        DialListActivity b = Robolectric.buildActivity(DialListActivity.class).setup().get();
        waitFor(b::isFinishing);
        assertNull(b.recyclerView.getAdapter());
    }

    @Test
    public void badFieldStopsApplyDial() throws Exception {
        File root = tmp.getRoot();
        String json = new String(Files.readAllBytes(new File(DATA, "main1.json").toPath()), "UTF-8");
        // Only minute_size is made unparseable, so that field alone makes the apply fail.
        Files.write(new File(root, "main1.json").toPath(),
                json.replaceFirst("\"minute_size\": \"130\"", "\"minute_size\": \"big\"").getBytes("UTF-8"));
        server.stop();
        server = serve(root);
        // Clock 1's files are already on disk, so the tap goes straight to applyDial.
        copyToFiles("bg/bg1.png", "dial/dial1.png", "font/font1.ttf", "font/font2.ttf");
        DialListActivity a = openGrid();
        // Integer parsing of "big" throws out of the click itself. Nothing catches it.
        assertThrows(NumberFormatException.class,
                () -> a.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick());
        // The apply stops part way: show-second stays 0 and no activity is started.
        assertEquals(130, ClockSettings.getHourSize(a));
        assertEquals(365, ClockSettings.getMinutePosY(a));
        assertEquals(0, ClockSettings.getShowSecond(a));
        assertNull(shadowOf(a).getNextStartedActivity());
    }
}
