package world.snacks.hub;

/**
 * Drawable resource id.
 */
public abstract class DrawableResources {
    /**
     * Raw id that must equal this build's generated resource value.
     */
    public static int drawableResId = 2131165454;
}
