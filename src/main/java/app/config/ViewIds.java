/*
 * Exposes one screen's view ids as static fields. Their values are fixed when the class is first
 * initialised. Because the fields are non-final, they are not compile-time constants and cannot
 * serve as switch case labels.
 */
package app.config;

import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.R;

/**
 * View ids of the custom dial screen and its shape dialog, read from the generated R.
 */
public abstract class ViewIds {
    public static int bannerContainer = R.id.bannerContainer;
    public static int nativeAdContainer = R.id.nativeAdContainer;
    public static int dialList = R.id.dialList;
    public static int galleryButton = R.id.galleryButton;
    public static int colorButton = R.id.colorButton;
    /**
     * Each of the twelve shape ids, dialShape0 to dialShape11, is its own field. Adding a shape
     * means a new field here and a matching id in the resources, or R will not compile.
     */
    public static int dialShape0 = R.id.dialShape0;
    public static int dialShape1 = R.id.dialShape1;
    public static int dialShape2 = R.id.dialShape2;
    public static int dialShape3 = R.id.dialShape3;
    public static int dialShape4 = R.id.dialShape4;
    public static int dialShape5 = R.id.dialShape5;
    public static int dialShape6 = R.id.dialShape6;
    public static int dialShape7 = R.id.dialShape7;
    public static int dialShape8 = R.id.dialShape8;
    public static int dialShape9 = R.id.dialShape9;
    public static int dialShape10 = R.id.dialShape10;
    public static int dialShape11 = R.id.dialShape11;
}
