/*
 * Thirty-two fixed int values, drawableLoA through drawableUpF, held in mutable static fields and
 * written in ascending order. None equals any drawable value in ResourceIdsD, even though both
 * sets fall in the same numeric range. A value moved between the two classes should therefore be
 * checked against the other class for duplicates.
 */
package app.resources;

public abstract class DrawableResIds {
    public static int drawableLoA = 2131230781;
    public static int drawableLoB = 2131230782;
    public static int drawableLoC = 2131230783;
    public static int drawableLoD = 2131230786;
    public static int drawableLoE = 2131230787;
    public static int drawableLoF = 2131230789;
    public static int drawableLoG = 2131230793;
    public static int drawableLoH = 2131230795;
    public static int drawableLoI = 2131230796;
    public static int drawableLoJ = 2131230807;
    public static int drawableLoK = 2131230855;
    public static int drawableLoL = 2131230900;
    public static int drawableLoM = 2131230901;
    public static int drawableLoN = 2131230913;
    public static int drawableLoO = 2131230914;
    public static int drawableLoP = 2131230920;
    public static int drawableLoQ = 2131230995;
    public static int drawableLoR = 2131231102;
    public static int drawableLoS = 2131231191;
    public static int drawableLoT = 2131231240;
    public static int drawableLoU = 2131231241;
    public static int drawableLoV = 2131231242;
    public static int drawableLoW = 2131231263;
    public static int drawableLoX = 2131231278;
    public static int drawableLoY = 2131231281;
    public static int drawableLoZ = 2131231302;
    /**
     * The Up series picks up after drawableLoZ, so the ascending order runs through both letter
     * series.
     */
    public static int drawableUpA = 2131231323;
    public static int drawableUpB = 2131231324;
    public static int drawableUpC = 2131231342;
    public static int drawableUpD = 2131231344;
    public static int drawableUpE = 2131231345;
    public static int drawableUpF = 2131231350;
}
