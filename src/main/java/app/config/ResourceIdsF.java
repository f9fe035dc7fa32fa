/*
 * A single mutable static int field holding one fixed literal value.
 */
package app.config;

public abstract class ResourceIdsF {
    public static int resIdA = 2131623936;
}
