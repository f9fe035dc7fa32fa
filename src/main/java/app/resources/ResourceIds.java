/*
 * Exposes one public, mutable static int resource id, writable app-wide.
 */
package app.resources;

public abstract class ResourceIds {

    public static int resourceId = 2131231385;
}
