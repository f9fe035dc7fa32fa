/*
 * Gives the server screens' tests their shared setup and helpers, run on Robolectric's paused main
 * looper. serve, cutting and closedUrl each rewrite the static MyApp.baseUrl and
 * MyApp.dialArchiveUrl, or give a URL nothing answers, and the tests call them before building the
 * screen under test. clean() resets the files folder, the preferences and DialListActivity.clocks,
 * because these outlive a single test. waitFor pumps the main looper while background work runs,
 * and cropInUCrop and assertCropErrorShown are built on it. activateLiveWallpaper sets
 * LiveWallpaperShadow.active, which is shared with whatever reads that shadow.
 */
package zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.lwp;

import static android.os.Looper.getMainLooper;
import static android.app.Activity.RESULT_OK;
import static java.util.concurrent.TimeUnit.MILLISECONDS;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.WallpaperInfo;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.service.wallpaper.WallpaperService;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowActivity.IntentForResult;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import com.yalantis.ucrop.R;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;
import com.yalantis.ucrop.view.UCropView;

import server.StubServer;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.LiveWallpaperShadow;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.MainActivityLWP;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.MyApp;

/** Shared by the server screens' tests: stand-in server, clean app files and preferences, waiting. */
final class ServerFixture {
    /**
     * Serves three purposes: the folder name under /data/data, the SharedPreferences file name
     * cleared in clean(), and the package filter for the wallpaper service query.
     */
    static final String PKG = "zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper";
    /**
     * clean() deletes this folder outright, so each test must recreate any subfolder it needs,
     * such as bg.
     */
    static final File FILES = new File("/data/data/" + PKG + "/files");
    /**
     * If project.basedir is unset, File(null, "stubs/data") acts like new File("stubs/data") and
     * resolves against the working directory.
     */
    static final File DATA = new File(System.getProperty("project.basedir"), "stubs/data");

    private ServerFixture() {
    }

    /**
     * Port 0 lets the system choose a free port. The archive URL is built from the same base, so
     * both point at one server. The caller must stop() the server; the test's tearDown does this.
     */
    static StubServer serve(File root) throws IOException {
        StubServer server = StubServer.start(root, 0);
        MyApp.baseUrl = server.baseUrl();
        MyApp.dialArchiveUrl = server.baseUrl() + "cdial.zip";
        return server;
    }

    /**
     * Binds a free port only to learn its number. The socket closes when the try block ends, so
     * the URL points at a port where nothing listens and connections are refused.
     */
    static String closedUrl() throws IOException {
        try (ServerSocket socket = new ServerSocket(0)) {
            return "http://127.0.0.1:" + socket.getLocalPort() + "/";
        }
    }

    /**
     * Serves DATA with the app's server settings pointed at it, but drops the connection after the
     * first 10 bytes of every file whose path starts with cut, as a network that fails partway does.
     */
    static ServerSocket cutting(String cut) throws IOException {
        // Listens on loopback only, with a backlog of 50. Closing the returned socket is the only
        // way to stop this server.
        ServerSocket socket = new ServerSocket(0, 50, InetAddress.getLoopbackAddress());
        // Overwrites the URLs set by serve(), so a screen built after this call downloads from
        // here, while screens built earlier keep their old server.
        MyApp.baseUrl = "http://127.0.0.1:" + socket.getLocalPort() + "/";
        MyApp.dialArchiveUrl = MyApp.baseUrl + "cdial.zip";
        Thread serving = new Thread(() -> {
            while (!socket.isClosed()) {
                try (Socket s = socket.accept()) {
                    // Reads only the request line and takes its second field as the path. For
                    // example, "GET /bg/bg2.png HTTP/1.1" gives "/bg/bg2.png", which is then
                    // looked up under DATA.
                    String path = new BufferedReader(new InputStreamReader(s.getInputStream())).readLine().split(" ")[1];
                    byte[] body = Files.readAllBytes(new File(DATA, path).toPath());
                    // A plain prefix test: with cut "/bg/", every file under bg is cut, and all
                    // other paths are sent whole.
                    boolean drop = path.startsWith(cut);
                    OutputStream out = s.getOutputStream();
                    // Content-Length always gives the full size, even for a cut file. The client
                    // therefore expects more bytes than the 10 it receives and sees a truncated
                    // body rather than a short file.
                    out.write(("HTTP/1.1 200 OK\r\nConnection: close\r\nContent-Length: " + body.length + "\r\n\r\n").getBytes());
                    out.write(body, 0, drop ? 10 : body.length);
                    out.flush();
                    if (drop) {
                        // The pause gives the client time to take in the headers and the 10 bytes
                        // before the reset arrives.
                        Thread.sleep(300);
                        s.setSoLinger(true, 0);   // a reset, not a clean end
                    }
                } catch (Exception e) {
                    // the next connection
                }
            }
        });
        // A daemon thread, so a thread still blocked in accept cannot keep the JVM alive.
        serving.setDaemon(true);
        serving.start();
        return socket;
    }

    /** Empties the app's files folder and preferences, and the static clock list. */
    static void clean() {
        delete(FILES);
        Application app = RuntimeEnvironment.getApplication();
        // commit() writes synchronously, so the cleared preferences are in place before the test
        // builds a screen.
        app.getSharedPreferences(PKG, 0).edit().clear().commit();
        // A static field keeps its value from one test to the next in the same JVM, so it is reset
        // here along with the files.
        DialListActivity.clocks = null;
    }

    /**
     * Deletes depth first, so each folder is already empty when its own delete() runs. listFiles()
     * returns null for a plain file or a missing path. delete()'s result is ignored, so a missing
     * FILES is not an error.
     */
    private static void delete(File f) {
        File[] children = f.listFiles();
        if (children != null) for (File c : children) delete(c);
        f.delete();
    }

    /** Runs the main looper until cond holds (at most 10 s), then past Picasso's 200 ms batching. */
    static void waitFor(BooleanSupplier cond) throws InterruptedException {
        // The deadline is checked before each round. If cond already holds on entry, the loop is
        // skipped, but the 300 ms idle below still runs.
        long end = System.currentTimeMillis() + 10_000;
        while (!cond.getAsBoolean()) {
            assertTrue("timed out", System.currentTimeMillis() < end);
            // Runs what is queued on the main looper so that callbacks posted from background work
            // are delivered. The 50 ms sleep then gives those background threads time to make
            // progress.
            shadowOf(getMainLooper()).idle();
            Thread.sleep(50);
        }
        // Advances the paused looper's clock by 300 ms and runs every task that falls due in that
        // window.
        ShadowLooper.idleMainLooper(300, MILLISECONDS);
    }

    /**
     * Opens uCrop's crop screen with the intent a screen started for it, taps its crop action once the
     * picture is loaded (or lets a load failure end it), and hands its result back to that screen.
     */
    static Intent cropInUCrop(ShadowActivity screen, IntentForResult crop) throws InterruptedException {
        // setup() takes the crop screen through create, start and resume, using the intent the
        // screen under test built.
        UCropActivity ucrop = Robolectric.buildActivity(UCropActivity.class, crop.intent).setup().get();
        UCropView view = ucrop.findViewById(R.id.ucrop);
        // Ends on either outcome: the bitmap is loaded, or the activity is already finishing
        // because its load failed.
        waitFor(() -> ucrop.isFinishing() || view.getCropImageView().getViewBitmap() != null);
        if (!ucrop.isFinishing()) {
            shadowOf(ucrop).clickMenuItem(R.id.menu_crop);
            waitFor(ucrop::isFinishing);
        }
        Intent result = shadowOf(ucrop).getResultIntent();
        // The result is passed back by hand, keyed by the intent that started the crop, so the
        // screen's onActivityResult receives exactly uCrop's code and data.
        screen.receiveResult(crop.intent, shadowOf(ucrop).getResultCode(), result);
        // Lets the screen handle the result before the caller inspects toasts or started
        // activities.
        shadowOf(getMainLooper()).idle();
        return result;
    }

    /**
     * Picks a picture the crop screen can't load: the crop screen ends with uCrop's error, and the
     * screen shows its message and opens the start screen.
     */
    static void assertCropErrorShown(ShadowActivity screen, IntentForResult pick) throws InterruptedException {
        // Reuses the original pick intent, so the screen treats this as a fresh gallery pick and
        // starts a new crop.
        screen.receiveResult(pick.intent, RESULT_OK, new Intent().setData(Uri.fromFile(new File(DATA, "missing.png"))));
        shadowOf(getMainLooper()).idle();
        Intent error = cropInUCrop(screen, screen.getNextStartedActivityForResult());
        assertEquals(UCrop.getError(error).getMessage(), ShadowToast.getTextOfLatestToast());
        // Consumes the next started activity, so that activity must be the start screen and
        // nothing else queued first.
        assertEquals(MainActivityLWP.class.getName(), screen.getNextStartedActivity().getComponent().getClassName());
    }

    /** Makes ClockWallpaperService, as the package manager describes it, the live wallpaper. */
    static void activateLiveWallpaper() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // GET_META_DATA is requested because WallpaperInfo reads the service's wallpaper
        // meta-data. get(0) throws if the package declares no wallpaper service, and the
        // WallpaperInfo constructor can throw parse errors, which is why the method declares
        // Exception.
        LiveWallpaperShadow.active = new WallpaperInfo(app, app.getPackageManager().queryIntentServices(
                new Intent(WallpaperService.SERVICE_INTERFACE).setPackage(PKG), PackageManager.GET_META_DATA).get(0));
    }

    static void assertSameFile(String served, File local) throws IOException {
        // The served file and the local file must match byte for byte. The local path is used as
        // the failure message.
        assertArrayEquals(local.getPath(), Files.readAllBytes(new File(DATA, served).toPath()), Files.readAllBytes(local.toPath()));
    }
}
