/*
 * Runs at process start: initialises the ad SDKs with the slot and app numbers from AdConfig, then
 * registers activity names with AppOpenManager_Exclude. Both address fields are public, static and
 * mutable, so other code can read or change them.
 */
package zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper;

import android.app.Application;

import app.config.AdConfig;

import world.snacks.hub.AdsInitializer;
import world.snacks.hub.AppOpenManager_Exclude;

public class MyApp extends Application {

    public static String baseUrl = "https://apps.example/api/";

    public static String dialArchiveUrl = "https://downloads.example/files/cdial.zip";

    @Override
    public void onCreate() {
        super.onCreate();

        AdsInitializer.initializeSdks(this, AdConfig.adSlotNumber, AdConfig.adAppNumber);

        // Activities excluded from app-open ads
        new AppOpenManager_Exclude(this,
                "SettingActivity",
                "MainActivityLWP",
                "lwp.aod.AmoledScreen",
                "",
                "");

    }

}
