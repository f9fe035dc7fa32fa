/*
 * Replaces WallpaperManager.getWallpaperInfo with a static field. Tests may set the field, and
 * AppTestRunner clears it before each test. Code that asks which live wallpaper is active
 * therefore gets null unless the test chose one.
 */
package zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper;

import android.app.WallpaperManager;
import android.app.WallpaperInfo;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

/**
 * Robolectric's own WallpaperManager shadow cannot load on SDK 35 (it names SDK 36's
 * WallpaperDescription), so AppTestRunner uses this one: no live wallpaper until a test sets one.
 */
@Implements(WallpaperManager.class)
public class LiveWallpaperShadow {
    public static WallpaperInfo active;

    @Implementation
    protected WallpaperInfo getWallpaperInfo() {
        return active;
    }
}
