/*
 * Four fixed int values in mutable static fields, listed in ascending order.
 */
package app.resources;

public abstract class IntegerResIds {
    public static int integerResA = 2131886085;
    public static int integerResB = 2131886612;
    public static int integerResC = 2131886624;
    public static int integerResD = 2131886625;
}
