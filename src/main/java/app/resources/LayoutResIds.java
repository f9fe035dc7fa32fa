/*
 * Eighteen fixed int values in mutable static fields, ascending in declaration order. layoutA
 * through layoutQ all fall below the first ResourceIdsE layout value, and layoutR lies above its
 * last, so the two classes share no value.
 */
package app.resources;

public abstract class LayoutResIds {
    public static int layoutA = 2131427328;
    public static int layoutB = 2131427330;
    public static int layoutC = 2131427331;
    public static int layoutD = 2131427333;
    public static int layoutE = 2131427339;
    public static int layoutF = 2131427340;
    public static int layoutG = 2131427341;
    public static int layoutH = 2131427342;
    public static int layoutI = 2131427343;
    public static int layoutJ = 2131427344;
    public static int layoutK = 2131427345;
    public static int layoutL = 2131427346;
    public static int layoutM = 2131427347;
    public static int layoutN = 2131427349;
    public static int layoutO = 2131427350;
    public static int layoutP = 2131427351;
    public static int layoutQ = 2131427355;
    public static int layoutR = 2131427483;
}
