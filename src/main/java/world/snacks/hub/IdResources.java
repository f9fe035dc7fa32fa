/*
 * Holds view ids as plain static, non-final ints in place of generated R references. Each must
 * match the id compiled into the layouts, or findViewById returns null. Any code can reassign them
 * before a lookup.
 */
package world.snacks.hub;

/**
 * View resource ids.
 */
public abstract class IdResources {
    public static int statusBarId = 2131231136;
    public static int toolbarId = 2131231137;
    public static int navIconId = 2131231138;
    public static int drawerId = 2131231139;
    public static int footerId = 2131231140;
    public static int headerId = 2131231141;
    public static int contentId = 2131231142;
    public static int buttonId = 2131231143;
    public static int iconId = 2131231144;
    public static int labelId = 2131231145;
    public static int spinnerId = 2131231204;
    /**
     * WebViewActivirty passes the bar found by this id to ProgressWebViewClient, whose constructor
     * dereferences it. A wrong value throws there, and the activity finishes.
     */
    public static int progressBarId = 2131231205;
    public static int dividerId = 2131231214;
    public static int listId = 2131231255;
    public static int emptyViewId = 2131231301;
    public static int titleTextId = 2131231328;
    /**
     * The text view that WebViewActivirty rewrites each second with the seconds left.
     */
    public static int countdownTextId = 2131231329;
    public static int sectionId = 2131231342;
    public static int bannerId = 2131231367;
    public static int logoId = 2131231368;
    /**
     * WebViewActivirty loads its page into this view and checks its history in onBackPressed.
     */
    public static int webViewId = 2131231391;
    public static int cancelButtonId = 2131230723;
    public static int backButtonId = 2131230724;
    public static int closeButtonId = 2131230725;
    public static int doneButtonId = 2131230800;
    public static int editTextId = 2131230801;
    public static int frameId = 2131230827;
    public static int groupId = 2131230828;
    public static int hintId = 2131230841;
    public static int imageId = 2131230854;
    public static int bottomCardId = 2131230862;
    public static int keyId = 2131230863;
    public static int labelTwoId = 2131230864;
    public static int menuId = 2131230865;
    public static int navId = 2131230866;
    public static int overlayId = 2131230867;
    public static int pagerId = 2131230869;
    public static int quitId = 2131230870;
    public static int imageViewId = 2131230891;
    /**
     * WebViewActivirty swaps this card with the one at timerCardId when its countdown reaches 1,
     * and a tap on it finishes the activity.
     */
    public static int closeCardId = 2131230908;
    public static int tabId = 2131230909;
    public static int timerCardId = 2131230910;
    public static int videoId = 2131230911;
    public static int webId = 2131231014;
    public static int rootLayoutId = 2131231071;
    public static int yesId = 2131231072;
    public static int zoneId = 2131231099;
}
