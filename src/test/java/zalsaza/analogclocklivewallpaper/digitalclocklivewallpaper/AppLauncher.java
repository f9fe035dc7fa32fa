/*
 * Starts the app's first screen against a local StubServer that serves files from stubs/data, then
 * prints the visible view tree as text. MyApp's static URLs are replaced before the activity is
 * built, so the screen's requests go to that server. Idling the main looper runs the tasks posted
 * during startup before anything is printed.
 */
package zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;

import java.io.File;

import server.StubServer;

/**
 * Starts the app in Robolectric, its host here, the way the launcher does: the stand-in server up,
 * the app pointed at it, MainActivityLWP started. Prints what the first screen shows. Not part of
 * the test run; start it with the README's command.
 */
@RunWith(AppTestRunner.class)
public class AppLauncher {
    @Test
    public void launch() throws Exception {
        // project.basedir must be set as a system property; with it unset the parent is null and
        // the path is taken relative to the working directory.
        StubServer server = StubServer.start(new File(System.getProperty("project.basedir"), "stubs/data"), 0);
        MyApp.baseUrl = server.baseUrl();
        MyApp.dialArchiveUrl = server.baseUrl() + "cdial.zip";
        Activity activity = Robolectric.buildActivity(MainActivityLWP.class).setup().get();
        // Runs the tasks posted so far, so the printout reflects the startup work that was queued,
        // not only onResume.
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Server: " + server.baseUrl());
        System.out.println("Screen: " + activity.getLocalClassName() + " \"" + activity.getTitle() + "\"");
        print(activity.getWindow().getDecorView(), "  ");
        server.stop();
    }

    /**
     * Walks the tree depth first and drops an invisible view together with all its children. A
     * TextView with text prints its class, resource name and text; any other clickable view that
     * has an id prints its class and name.
     */
    private static void print(View view, String indent) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        // Only positive ids are looked up; a view without an id gets an empty name.
        String name = view.getId() > 0 ? view.getResources().getResourceEntryName(view.getId()) : "";
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + name + ": " + ((TextView) view).getText());
        } else if (!name.isEmpty() && view.isClickable()) {
            System.out.println(indent + view.getClass().getSimpleName() + " " + name);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                // Children keep the parent's indent, so the output is a flat list, not a nested
                // outline.
                print(((ViewGroup) view).getChildAt(i), indent);
            }
        }
    }
}
