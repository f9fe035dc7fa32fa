/*
 * Nine fixed int values in mutable static fields, written in ascending numeric order.
 */
package app.resources;

public abstract class ColorResIds {
    public static int colorResA = 2131100430;
    public static int colorResB = 2131100431;
    public static int colorResC = 2131100467;
    public static int colorResD = 2131100468;
    public static int colorResE = 2131100469;
    public static int colorResF = 2131101216;
    public static int colorResG = 2131101217;
    public static int colorResH = 2131101219;
    public static int colorResI = 2131101220;
}
