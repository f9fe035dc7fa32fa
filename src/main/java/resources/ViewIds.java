/*
 * Exposes five view ids as non-final static fields. bannerContainer, galleryButton and colorButton
 * read the same R.id entries as app.config.ViewIds.
 */
package resources;

import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.R;

/**
 * View ids of the background screen, read from the generated R.
 */
public abstract class ViewIds {
    public static int bannerContainer = R.id.bannerContainer;
    public static int nativeContainer = R.id.nativeContainer;
    public static int wallpaperList = R.id.wallpaperList;
    public static int galleryButton = R.id.galleryButton;
    public static int colorButton = R.id.colorButton;
}
