/*
 * Holds layout ids as mutable static ints in place of generated R references. Each id must match a
 * compiled layout, or inflating it throws Resources.NotFoundException.
 */
package world.snacks.hub;

/**
 * Layout resource ids.
 */
public abstract class LayoutResources {
    public static int layoutMain = 2131427390;
    public static int layoutHeader = 2131427391;
    public static int layoutFooter = 2131427392;
    public static int layoutItem = 2131427393;
    public static int layoutDetail = 2131427394;
    public static int layoutList = 2131427396;
    public static int layoutGrid = 2131427397;
    public static int layoutDialogContent = 2131427398;
    public static int layoutRow = 2131427399;
    public static int layoutCard = 2131427400;
    public static int layoutSplash = 2131427401;
    public static int layoutSettings = 2131427402;
    public static int layoutEmpty = 2131427403;
    public static int layoutLoading = 2131427404;
    public static int layoutToolbar = 2131427405;
    public static int layoutNavDrawer = 2131427406;
    public static int layoutPager = 2131427410;
    public static int layoutTabs = 2131427411;
    public static int layoutPopup = 2131427412;
    /**
     * Content layout of WebViewActivirty.
     **/
    public static int layoutWebView = 2131427413;
    /**
     * LoadingDialog always inflates this layout, whatever layoutId its caller passes.
     */
    public static int layoutLoadingDialog = 2131427414;
    public static int layoutFeature = 2131427466;
    public static int layoutProfile = 2131427467;
    public static int layoutOnboarding = 2131427468;
    public static int layoutResult = 2131427491;
}
