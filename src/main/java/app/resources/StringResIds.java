/*
 * Thirteen fixed int values in mutable static fields, ascending. stringResB through stringResM are
 * consecutive, each one above the previous, while stringResA sits five below stringResB.
 */
package app.resources;

public abstract class StringResIds {
    public static int stringResA = 2131820546;
    public static int stringResB = 2131820551;
    public static int stringResC = 2131820552;
    public static int stringResD = 2131820553;
    public static int stringResE = 2131820554;
    public static int stringResF = 2131820555;
    public static int stringResG = 2131820556;
    public static int stringResH = 2131820557;
    public static int stringResI = 2131820558;
    public static int stringResJ = 2131820559;
    public static int stringResK = 2131820560;
    public static int stringResL = 2131820561;
    public static int stringResM = 2131820562;
}
