package world.snacks.hub;

/**
 * String resource id.
 */
public abstract class StringResources {
    /**
     * Raw id that must equal this build's generated string value.
     */
    public static int appName = 2131886374;
}
