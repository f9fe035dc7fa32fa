/*
 * Serves as the launcher screen. onCreate builds an AdHelper from AdConfig values, sets up the
 * header, then sets the layout and wires its controls. Two controls open MainActivityLWP1, one
 * opens this app's store page, one shares a store link as plain text, and one opens a fixed web
 * page. The helper is kept in a static field so onBackPressed can show an exit ad. The banner is
 * placed only when onFinish is called back.
 */
package zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper;

import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import app.config.AdConfig;

import world.snacks.hub.AdHelper;
import world.snacks.hub.OnFinishListener;

/**
 * Implements OnFinishListener so the ad helper can signal when the banner may be placed.
 */
public class MainActivityLWP extends AppCompatActivity implements OnFinishListener {

    @Override
    public void onFinish() {

        AdHelper.showBanner(this, findViewById(R.id.adContainer), 2);
    }

    /**
     * Static and replaced on every onCreate; it is null until the first onCreate, and
     * onBackPressed relies on it being set.
     */
    public static AdHelper hub;

    @Override
    public void onBackPressed() {
        // super is not called, so the default back handling does not run here.
        hub.showExitAd(MainActivityLWP.this);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // All arguments are positional: the app name, the app list address, the package name,
        // fixed flags and a long run of AdConfig keys. Their order must match the constructor
        // exactly, because swapping two values of the same type would still compile.
        hub = new AdHelper(this,
                this,
                getResources().getString(R.string.app_name),
                AdConfig.appListUrl,
                this.getPackageName(),
                1,
                1,
                "L",
                1,
                1,
                "4",
                AdConfig.adKeyLoB,
                AdConfig.adKeyLoC,
                AdConfig.adKeyLoD,
                AdConfig.adKeyLoE,
                AdConfig.adKeyLoF,
                AdConfig.adKeyLoG,
                AdConfig.adKeyLoH,
                AdConfig.adKeyLoI,
                AdConfig.adKeyLoJ,
                AdConfig.adKeyLoK,
                AdConfig.adKeyLoL,
                AdConfig.adKeyLoM,
                AdConfig.adKeyLoN,
                AdConfig.adKeyLoO,
                AdConfig.adKeyLoP,
                AdConfig.adKeyLoQ,
                AdConfig.adKeyLoR,
                AdConfig.adKeyLoS,
                AdConfig.adKeyLoT,
                AdConfig.adKeyLoU,
                AdConfig.adKeyLoV,
                AdConfig.adKeyLoW,
                AdConfig.adKeyLoX,
                AdConfig.adKeyLoY,
                AdConfig.adKeyLoZ,
                AdConfig.adSlotNumber,
                AdConfig.interstitialAdName,
                AdConfig.bannerAdName,
                AdConfig.adPublisherId,
                AdConfig.adAppNumber,
                AdConfig.admobAppId,
                AdConfig.adKeyB,
                AdConfig.adKeyC,
                AdConfig.adKeyD,
                AdConfig.adKeyE,
                AdConfig.adKeyF,
                AdConfig.adKeyG,
                AdConfig.adKeyH,
                AdConfig.adKeyI,
                AdConfig.adKeyJ,
                AdConfig.adKeyK,
                AdConfig.adKeyL,
                AdConfig.adKeyM,
                AdConfig.adKeyN,
                AdConfig.adKeyO,
                AdConfig.adKeyP,
                AdConfig.adKeyQ,
                AdConfig.adKeyR,
                AdConfig.adKeyS,
                AdConfig.adKeyT,
                AdConfig.adKeyU,
                AdConfig.adKeyV,
                AdConfig.adKeyW,
                AdConfig.adKeyX,
                AdConfig.adKeyY,
                AdConfig.adKeyZ,
                AdConfig.adKeyLoA0,
                AdConfig.adKeyLoB0,
                AdConfig.adKeyLoC0,
                AdConfig.adKeyLoD0,
                AdConfig.adKeyLoE0);
        // The header gets a fixed colour, the parallax drawable and the app name, and it is set up
        // before the content view.
        AdHelper.setupHeader(this, Color.parseColor("#6c355e"), R.drawable.parallax, getResources().getString(R.string.app_name), "0");


        // Every findViewById below depends on this layout being set first.
        setContentView(R.layout.activity_main_lwp);
        // This card and the button below open the same screen; an ActivityNotFoundException from
        // either is caught and ignored.
        findViewById(R.id.cardBase7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    startActivity(new Intent(MainActivityLWP.this, MainActivityLWP1.class));
                } catch (ActivityNotFoundException e) {

                }
            }
        });
        findViewById(R.id.buttonBase7).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    startActivity(new Intent(MainActivityLWP.this, MainActivityLWP1.class));
                } catch (ActivityNotFoundException e) {

                }
            }
        });
        findViewById(R.id.apps).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The market: URI needs an installed store app to handle it; without one,
                    // startActivity throws ActivityNotFoundException and a long toast is shown
                    // instead.
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName())));
                } catch (ActivityNotFoundException e) {
                    Toast t = Toast.makeText(MainActivityLWP.this, "You don't have Google Play installed or Internet connection", Toast.LENGTH_LONG);
                    t.show();
                }

            }
        });
        findViewById(R.id.share).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The subject is the app name, and the body puts the app name above a store link
                // built from this package's name; the chooser lets the user pick the target app.
                Intent sharingIntent = new Intent(Intent.ACTION_SEND);
                sharingIntent.setType("text/plain");
                String shareBodyText = "https://play.google.com/store/apps/details?id=" + getPackageName();
                sharingIntent.putExtra(Intent.EXTRA_SUBJECT, "" + getResources().getString(R.string.app_name));
                sharingIntent.putExtra(Intent.EXTRA_TEXT, "\n " + getResources().getString(R.string.app_name) + "\n \n" + shareBodyText + "\n");
                startActivity(Intent.createChooser(sharingIntent, "choose one"));

            }
        });
        findViewById(R.id.snacks).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Opens a fixed web address with ACTION_VIEW; unlike the store launch above, it
                // has no catch around it.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.google.com")));
            }
        });
    }
}
