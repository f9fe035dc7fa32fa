/*
 * Thirty-six mutable static int fields with fixed literal values in ascending declaration order.
 * Each value as written also appears in StyleableResIds.styleableArrayY0; for example, attrLoA's
 * value sits at index 4 of that array. Editing a value here without changing the matching array
 * entry leaves the two out of step.
 */
package app.resources;

public abstract class AttrIds {
    public static int attrLoA = 2130903044;
    public static int attrLoB = 2130903045;
    public static int attrLoC = 2130903047;
    public static int attrLoD = 2130903051;
    public static int attrLoE = 2130903052;
    public static int attrLoF = 2130903066;
    public static int attrLoG = 2130903070;
    public static int attrLoH = 2130903073;
    public static int attrLoI = 2130903074;
    public static int attrLoJ = 2130903085;
    public static int attrLoK = 2130903086;
    public static int attrLoL = 2130903087;
    public static int attrLoM = 2130903107;
    public static int attrLoN = 2130903197;
    public static int attrLoO = 2130903225;
    public static int attrLoP = 2130903236;
    public static int attrLoQ = 2130903291;
    public static int attrLoR = 2130903293;
    public static int attrLoS = 2130903295;
    public static int attrLoT = 2130903296;
    public static int attrLoU = 2130903297;
    public static int attrLoV = 2130903347;
    public static int attrLoW = 2130903428;
    public static int attrLoX = 2130903455;
    public static int attrLoY = 2130903461;
    /**
     * The Up series continues the ascending order of the Lo series, so the value after attrLoZ is
     * attrUpA's.
     */
    public static int attrLoZ = 2130903626;
    public static int attrUpA = 2130903776;
    public static int attrUpB = 2130903777;
    public static int attrUpC = 2130903945;
    public static int attrUpD = 2130903987;
    public static int attrUpE = 2130903989;
    public static int attrUpF = 2130904017;
    public static int attrUpG = 2130904083;
    public static int attrUpH = 2130904132;
    public static int attrUpI = 2130904278;
    public static int attrUpJ = 2130904279;
}
