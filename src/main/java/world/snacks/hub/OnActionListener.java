/*
 * Callback interface whose single method takes no arguments and returns nothing.
 */
package world.snacks.hub;

public interface OnActionListener {
    void onAction();
}
