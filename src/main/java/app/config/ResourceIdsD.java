/*
 * Maps names to int values. Most are literal numbers written into the source, and the last three
 * are copied from the generated R.id class when this class initializes. The literals stay the same
 * whatever the build generates, while the R-based fields take the values of the same build. All
 * fields are non-final, so a later assignment anywhere replaces the value for every reader.
 */
package app.config;

import zalsaza.analogclocklivewallpaper.digitalclocklivewallpaper.R;

public abstract class ResourceIdsD {
    /**
     * The 43 drawable fields run in ascending numeric order from drawableResLoA to drawableResUpQ,
     * and none of their values repeats one in DrawableResIds.
     */
    public static int drawableResLoA = 2131230737;
    public static int drawableResLoB = 2131230738;
    public static int drawableResLoC = 2131230739;
    public static int drawableResLoD = 2131230817;
    public static int drawableResLoE = 2131230818;
    public static int drawableResLoF = 2131230828;
    public static int drawableResLoG = 2131230831;
    public static int drawableResLoH = 2131230888;
    public static int drawableResLoI = 2131230889;
    public static int drawableResLoJ = 2131230894;
    public static int drawableResLoK = 2131230929;
    public static int drawableResLoL = 2131230930;
    public static int drawableResLoM = 2131230931;
    public static int drawableResLoN = 2131230983;
    public static int drawableResLoO = 2131230999;
    public static int drawableResLoP = 2131231000;
    public static int drawableResLoQ = 2131231001;
    public static int drawableResLoR = 2131231004;
    public static int drawableResLoS = 2131231012;
    public static int drawableResLoT = 2131231013;
    public static int drawableResLoU = 2131231028;
    public static int drawableResLoV = 2131231029;
    public static int drawableResLoW = 2131231030;
    public static int drawableResLoX = 2131231031;
    public static int drawableResLoY = 2131231032;
    public static int drawableResLoZ = 2131231033;
    public static int drawableResUpA = 2131231034;
    public static int drawableResUpB = 2131231035;
    public static int drawableResUpC = 2131231036;
    public static int drawableResUpD = 2131231037;
    public static int drawableResUpE = 2131231038;
    public static int drawableResUpF = 2131231039;
    public static int drawableResUpG = 2131231040;
    public static int drawableResUpH = 2131231202;
    public static int drawableResUpI = 2131231209;
    public static int drawableResUpJ = 2131231213;
    public static int drawableResUpK = 2131231216;
    public static int drawableResUpL = 2131231218;
    public static int drawableResUpM = 2131231260;
    public static int drawableResUpN = 2131231272;
    public static int drawableResUpO = 2131231290;
    public static int drawableResUpP = 2131231305;
    public static int drawableResUpQ = 2131231390;
    /**
     * Read through R.id rather than written as literals, so these three follow the generated
     * values of the build they are compiled with.
     */
    public static int adFrame1 = R.id.adFrame1;
    public static int adFrame2 = R.id.adFrame2;
    public static int dialList = R.id.dialList;
}
