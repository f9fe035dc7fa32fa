package world.snacks.hub;

/**
 * Integer resource id.
 */
public abstract class IntegerResources {
    /**
     * Raw id that must equal this build's generated resource value.
     */
    public static int integerResId = 2131034151;
}
