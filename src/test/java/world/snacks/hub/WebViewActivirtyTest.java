/*
 * Builds WebViewActivirty under Robolectric after writing its inputs into the preferences
 * ActivityHelper reads, either through store or through the real start flow. Views are looked up
 * by IdResources ids. Countdown, back handling and colour parsing are each driven by the stored
 * mode and colour strings and by idling the main looper.
 */
package world.snacks.hub;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowApplication;

import java.time.Duration;

import app.config.AdConfig;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.AppTestRunner;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.MainActivityLWP;
import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.Wallpaper_Set;

/**
 * The ad web page, WebViewActivirty, with the values AdHelper stores for ActivityHelper.
 */
@RunWith(AppTestRunner.class)
public class WebViewActivirtyTest {
    private static final String URL = "https://apps.example/list";

    @Before
    public void freshProcess() throws Exception {
        // config.url is static; setting it here gives every test the URL the page should load,
        // whether or not an AdHelper was built.
        AdHelper.config.url = URL;
    }

    @Test
    public void countdownByModeThenCloseCard() {
        // Each pair is a mode and its starting count: mode 4 counts from 5, mode 5 from 7, and
        // mode 3 from 3.
        for (String[] c : new String[][]{{"4", "5"}, {"5", "7"}, {"3", "3"}}) {
            store(c[0], "id", "id", "id");
            WebViewActivirty page = Robolectric.buildActivity(WebViewActivirty.class).setup().get();
            assertEquals(URL, shadowOf((WebView) page.findViewById(IdResources.webViewId)).getLastLoadedUrl());
            TextView count = page.findViewById(IdResources.countdownTextId);
            View close = page.findViewById(IdResources.closeCardId);
            assertEquals(c[1], count.getText().toString());
            assertEquals(View.GONE, close.getVisibility());
            // Idling to half a second before the end, e.g. 4500 ms for a count of 5, leaves the
            // text at "1" with the close card still hidden.
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(Integer.parseInt(c[1]) * 1000L - 500));
            assertEquals("1", count.getText().toString());
            assertEquals(View.GONE, close.getVisibility());
            shadowOf(getMainLooper()).idleFor(Duration.ofMillis(500));
            // The last 500 ms ends the count, showing the close card and hiding the timer card.
            // The mode is the assertion message, to tell the cases apart.
            assertEquals(c[0], View.VISIBLE, close.getVisibility());
            assertEquals(View.GONE, page.findViewById(IdResources.timerCardId).getVisibility());
            // Tapping close finishes the page.
            close.performClick();
            assertTrue(page.isFinishing());
        }
    }

    @Test
    public void backWalksHistoryAndClosesOnlyAfterCountdown() {
        // Mode 0 counts down for 3 s, as the idle below shows.
        store("0", "id", "id", "id");
        WebViewActivirty page = Robolectric.buildActivity(WebViewActivirty.class).setup().get();
        WebView web = page.findViewById(IdResources.webViewId);
        // Two history entries let the page go back, so the first back goes back in the WebView
        // instead of closing.
        shadowOf(web).pushEntryToHistory(URL); // the user followed a link
        shadowOf(web).pushEntryToHistory("https://apps.example/next");
        page.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        // The second back neither goes back again nor finishes, because the history is spent and
        // the countdown is still running.
        page.onBackPressed();
        assertEquals(1, shadowOf(web).getGoBackInvocations());
        assertFalse(page.isFinishing());
        // Once the countdown has ended, back closes the page.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(3));
        page.onBackPressed();
        assertTrue(page.isFinishing());
    }

    @After
    public void restoreConfig() {
        // AdConfig's fields are static and one test changes them, so they are reset to "id" after
        // every test.
        AdConfig.adKeyLoF = AdConfig.adKeyLoH = AdConfig.adKeyLoI = "id";
    }

    @Test
    public void coloursUpToTheFirstUnparsableOne() {
        // The start screen hands AdConfig's lowercase keys to AdHelper; the page the app opens on a
        // returning resume shows them.
        AppOpenManager_Exclude.adShowable = AppOpenManager_Exclude.adEnabled = true;
        // These values reach the page only through MainActivityLWP's AdHelper construction, which
        // stores them under adKeyLoF, adKeyLoH and adKeyLoI.
        AdConfig.adKeyLoF = "#112233";
        AdConfig.adKeyLoH = "#445566";
        AdConfig.adKeyLoI = "#778899";
        ActivityController<MainActivityLWP> main = Robolectric.buildActivity(MainActivityLWP.class).setup();
        // Leaving MainActivityLWP for Wallpaper_Set and coming back is the returning resume that
        // opens the page.
        main.pause();
        Robolectric.buildActivity(Wallpaper_Set.class).setup().pause();
        ShadowApplication app = shadowOf(RuntimeEnvironment.getApplication());
        app.getNextStartedActivity(); // the wallpaper preview
        main.resume();
        // The page is built from the intent that resume queued, so it reads the values just
        // stored.
        WebViewActivirty page = Robolectric.buildActivity(WebViewActivirty.class, app.getNextStartedActivity()).setup().get();
        // A six-digit string comes back with full alpha, e.g. "#112233" as 0xFF112233.
        assertColours(page, 0xFF112233, 0xFF445566, 0xFF778899);

        // The card value "id" cannot be parsed, so it and every colour after it fall back to white
        // cards and black text. The valid "#778899" is dropped, while the page colour before the
        // bad value still applies.
        store("0", "#112233", "id", "#778899");
        page = Robolectric.buildActivity(WebViewActivirty.class).setup().get();
        // A colour that cannot be parsed does not close the page.
        assertFalse(page.isFinishing());
        assertColours(page, 0xFF112233, Color.WHITE, Color.BLACK);
    }

    private static void assertColours(WebViewActivirty page, int background, int card, int text) {
        assertEquals(background, ((ColorDrawable) page.findViewById(IdResources.rootLayoutId).getBackground()).getColor());
        // Every card must carry the card colour, and both text views the text colour.
        for (int id : new int[]{IdResources.closeCardId, IdResources.timerCardId, IdResources.bottomCardId}) {
            assertEquals(card, ((CardView) page.findViewById(id)).getCardBackgroundColor().getDefaultColor());
        }
        for (int id : new int[]{IdResources.countdownTextId, IdResources.titleTextId}) {
            assertEquals(text, ((TextView) page.findViewById(id)).getCurrentTextColor());
        }
    }

    private static void store(String mode, String page, String card, String text) {
        // commit writes synchronously, so the next activity build reads these values. The keys
        // match ActivityHelper's.
        RuntimeEnvironment.getApplication().getSharedPreferences(ActivityHelper.PREFS_NAME, Context.MODE_PRIVATE).edit()
                .putString("mode", mode).putString("adKeyLoF", page).putString("adKeyLoH", card).putString("adKeyLoI", text)
                .commit();
    }
}
