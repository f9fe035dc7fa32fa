/*
 * Three fixed int values in mutable static fields, ascending in declaration order.
 */
package app.config;

public abstract class ResourceIdsB {
    public static int resIdA = 2131034172;
    public static int resIdB = 2131034173;
    public static int resIdC = 2131034917;
}
