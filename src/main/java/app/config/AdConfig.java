/*
 * Holds string settings as public static fields that callers read by name; nothing here computes
 * or checks them. Every field is non-final, so any code may reassign one at runtime and later
 * reads see the new value. None is a compile-time constant, so readers are not frozen at the value
 * written here.
 */
package app.config;

/**
 * Abstract and holding only static fields, so it cannot be instantiated directly and acts purely
 * as a holder of shared values.
 */
public abstract class AdConfig {
    /**
     * Each lettered key field starts with the same literal "id", so the initial values alone do
     * not tell the fields apart.
     */
    public static String adKeyLoA0 = "id";
    public static String adKeyLoB = "id";
    public static String adKeyLoB0 = "id";
    public static String adKeyLoC = "id";
    public static String adKeyLoC0 = "id";
    public static String adKeyLoD = "id";
    public static String adKeyLoD0 = "id";
    public static String adKeyLoE = "id";
    public static String adKeyLoE0 = "id";
    public static String adKeyLoF = "id";
    public static String adKeyLoG = "id";
    public static String adKeyLoH = "id";
    public static String adKeyLoI = "id";
    public static String adKeyLoJ = "id";
    public static String adKeyLoK = "id";
    public static String adKeyLoL = "id";
    public static String adKeyLoM = "id";
    public static String adKeyLoN = "id";
    public static String adKeyLoO = "id";
    public static String adKeyLoP = "id";
    public static String adKeyLoQ = "id";
    public static String adKeyLoR = "id";
    public static String adKeyLoS = "id";
    public static String adKeyLoT = "id";
    public static String adKeyLoU = "id";
    public static String adKeyLoV = "id";
    public static String adKeyLoW = "id";
    public static String adKeyLoX = "id";
    public static String adKeyLoY = "id";
    public static String adKeyLoZ = "id";
    /**
     * Numeric-looking values are kept as String, so leading zeros survive and no integer parsing
     * or overflow applies unless a reader converts them.
     */
    public static String adAppNumber = "000000000";

    public static String adKeyB = "id";
    public static String adKeyC = "id";
    public static String adKeyD = "id";
    public static String adKeyE = "id";
    public static String adKeyF = "id";
    public static String adKeyG = "id";
    public static String adKeyH = "id";
    public static String adKeyI = "id";
    public static String adKeyJ = "id";
    public static String adKeyK = "id";
    public static String adKeyL = "id";
    public static String adKeyM = "id";
    public static String adKeyN = "id";
    public static String adKeyO = "id";
    public static String adKeyP = "id";
    public static String adKeyQ = "id";
    public static String adKeyR = "id";
    public static String adKeyS = "id";
    public static String adKeyT = "id";
    public static String adKeyU = "id";
    public static String adKeyV = "id";
    public static String adKeyW = "id";
    public static String adKeyX = "id";
    public static String adKeyY = "id";
    public static String adKeyZ = "id";
    public static String admobAppId = "ca-app-pub-0000000000000000~0000000000";

    public static String adPublisherId = "id-0000000id";
    public static String adSlotNumber = "0000000";

    public static String appListUrl = "https://config.example/apps.json";
    /**
     * The two name fields are plain labels that differ from each other and from every key field's
     * initial value.
     */
    public static String interstitialAdName = "Interstitial_Android";
    public static String bannerAdName = "Banner_Android";
}
