/*
 * A single mutable static int field holding one fixed literal value.
 */
package app.config;

public abstract class ResourceIdsC {
    public static int resIdA = 2131165454;
}
