/*
 * A single mutable static int; its value differs from every IntegerResIds entry.
 */
package app.config;

public abstract class ResourceIdsH {
    public static int resIdA = 2131886080;
}
