/*
 * Sends the user to the system live-wallpaper preview for this app's ClockWallpaperService, and
 * closes once that screen returns.
 */
package zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Bundle;

public class Wallpaper_Set extends Activity {
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Finishes on any result code, so this activity closes whether or not the wallpaper was
        // applied.
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = new Intent();
        intent.setAction(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
        String packageName=ClockWallpaperService.class.getPackage().getName();
        String canonicalName=ClockWallpaperService.class.getCanonicalName();
        // The component is built from the service class's package name and canonical class name.
        intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT, new ComponentName(packageName, canonicalName));
        startActivityForResult(intent, 0);
    }
}
