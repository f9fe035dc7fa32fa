/*
 * Stores two kinds of mutable static data: int fields holding small numbers from 0 to 126, and int
 * arrays of larger numbers with 0 to 127 entries each. Nothing in the class ties a given field to
 * a given array, so any pairing comes from the code that reads them. Every array as written is
 * sorted in ascending order, so an inserted value has to go in its sorted place to keep that
 * property.
 */
package app.resources;

/**
 * Abstract with only static members, so it cannot be instantiated directly. Every field is
 * non-final, and each array is one shared object, so an element changed through any reference is
 * seen by all readers.
 */
public abstract class StyleableResIds {
    /**
     * Names pair a letter with an optional trailing digit, and many names share a value:
     * styleableLoA0, styleableLoC and styleableLoC1 all equal 1, so a value alone does not
     * identify a field.
     */
    public static int styleableLoA0 = 1;
    public static int styleableLoA2 = 2;
    public static int styleableLoA3 = 14;
    /**
     * Fields declared without an initializer, like this one, get Java's default of 0 at class
     * initialization and behave exactly as if written with = 0.
     */
    public static int styleableLoB;
    public static int styleableLoB0 = 2;
    public static int styleableLoB1;
    public static int styleableLoB3 = 15;
    public static int styleableLoC = 1;
    public static int styleableLoC0 = 3;
    public static int styleableLoC1 = 1;
    public static int styleableLoC3 = 16;
    public static int styleableLoD = 2;
    public static int styleableLoD0 = 4;
    public static int styleableLoD1 = 2;
    public static int styleableLoD2;
    public static int styleableLoD3 = 17;
    public static int styleableLoE = 3;
    public static int styleableLoE0 = 5;
    public static int styleableLoE1 = 3;
    public static int styleableLoE2 = 1;
    public static int styleableLoE3 = 18;
    public static int styleableLoF = 7;
    public static int styleableLoF0 = 6;
    public static int styleableLoF1 = 4;
    public static int styleableLoF3 = 19;
    public static int styleableLoG = 9;
    public static int styleableLoG1 = 5;
    public static int styleableLoG3 = 20;
    public static int styleableLoH = 10;
    /**
     * The 0-suffix series restarts at 1 here after reaching 6 at styleableLoF0. It then climbs one
     * per letter to 15 at styleableLoV0 before jumping to 18 at styleableLoW0.
     */
    public static int styleableLoH0 = 1;
    public static int styleableLoH1 = 6;
    public static int styleableLoH2;
    public static int styleableLoH3 = 21;
    public static int styleableLoI = 12;
    public static int styleableLoI0 = 2;
    public static int styleableLoI1 = 7;
    public static int styleableLoI2 = 1;
    public static int styleableLoI3 = 22;
    public static int styleableLoJ = 13;
    public static int styleableLoJ0 = 3;
    public static int styleableLoJ1 = 8;
    public static int styleableLoJ2 = 2;
    public static int styleableLoJ3 = 23;
    public static int styleableLoK = 14;
    public static int styleableLoK0 = 4;
    public static int styleableLoK2 = 3;
    public static int styleableLoK3 = 24;
    public static int styleableLoL = 15;
    public static int styleableLoL0 = 5;
    public static int styleableLoL2 = 4;
    public static int styleableLoL3 = 25;
    public static int styleableLoM = 17;
    public static int styleableLoM0 = 6;
    public static int styleableLoM1;
    public static int styleableLoM3 = 26;
    public static int styleableLoN = 20;
    public static int styleableLoN0 = 7;
    public static int styleableLoN1 = 1;
    public static int styleableLoN2;
    public static int styleableLoN3 = 27;
    public static int styleableLoO = 22;
    public static int styleableLoO0 = 8;
    public static int styleableLoO2 = 1;
    public static int styleableLoO3 = 28;
    public static int styleableLoP = 25;
    public static int styleableLoP0 = 9;
    public static int styleableLoP1;
    public static int styleableLoP2 = 2;
    public static int styleableLoP3 = 29;
    public static int styleableLoQ = 26;
    public static int styleableLoQ0 = 10;
    public static int styleableLoQ1 = 1;
    public static int styleableLoQ2 = 3;
    public static int styleableLoR = 27;
    public static int styleableLoR0 = 11;
    public static int styleableLoR1 = 2;
    public static int styleableLoR2 = 4;
    /**
     * The 3-suffix series drops back to 0 here after climbing one step per letter from 14 at
     * styleableLoA3 to 29 at styleableLoP3.
     */
    public static int styleableLoR3;
    /**
     * The unsuffixed Lo fields climb from 0 at styleableLoB to 28 here. 28 is the last valid index
     * of the 29-entry arrays styleableArrayA and styleableArrayF2; only styleableArrayUpM2, with
     * 30 entries, and styleableArrayY0, with 127, are longer.
     */
    public static int styleableLoS = 28;
    public static int styleableLoS0 = 12;
    public static int styleableLoS1 = 3;
    public static int styleableLoS2 = 5;
    public static int styleableLoS3 = 4;
    public static int styleableLoT0 = 13;
    public static int styleableLoT1 = 4;
    public static int styleableLoT2 = 6;
    public static int styleableLoU;
    public static int styleableLoU0 = 14;
    public static int styleableLoU1 = 5;
    public static int styleableLoU2 = 7;
    public static int styleableLoU3;
    public static int styleableLoV0 = 15;
    public static int styleableLoV2 = 8;
    public static int styleableLoV3 = 1;
    public static int styleableLoW;
    public static int styleableLoW0 = 18;
    public static int styleableLoW1;
    public static int styleableLoW2 = 9;
    public static int styleableLoW3 = 2;
    public static int styleableLoX0 = 19;
    public static int styleableLoX1 = 1;
    public static int styleableLoX2 = 10;
    public static int styleableLoY1 = 2;
    public static int styleableLoY2 = 11;
    public static int styleableLoY3;
    public static int styleableLoZ;
    public static int styleableLoZ0;
    public static int styleableLoZ1 = 3;
    public static int styleableLoZ2 = 12;
    public static int styleableLoZ3 = 1;
    /**
     * 29 entries, indexes 0 to 28. Five of its values also appear in styleableArrayY, and ten
     * appear in styleableArrayUpM2.
     */
    public static int[] styleableArrayA = {2130903116, 2130903123, 2130903124, 2130903363, 2130903364, 2130903365, 2130903366,
            2130903367, 2130903368, 2130903409, 2130903429, 2130903430, 2130903462, 2130903594, 2130903602, 2130903608,
            2130903609, 2130903613, 2130903633, 2130903658, 2130903785, 2130903917, 2130903972, 2130903979, 2130903980,
            2130904121, 2130904125, 2130904261, 2130904275};
    /**
     * A one-element array; its single value is also the first entry of styleableArrayK1.
     */
    public static int[] styleableArrayT = {16842931};
    public static int[] styleableArrayV = {16843071};
    /**
     * A zero-length array: any index read throws ArrayIndexOutOfBoundsException, and a loop over
     * it runs zero times.
     */
    public static int[] styleableArrayX = new int[0];
    /**
     * Five of its six values also appear in styleableArrayA; only its third entry does not.
     */
    public static int[] styleableArrayY = {2130903116, 2130903123, 2130903278, 2130903594, 2130904125, 2130904275};
    public static int styleableUpA = 2;
    public static int styleableUpA0 = 1;
    public static int styleableUpA1 = 4;
    public static int styleableUpA2 = 13;
    public static int styleableUpA3 = 2;
    public static int styleableUpB = 3;
    /**
     * The 0-suffix Up run from 86 here through 116 at styleableUpC0 up to 126 at styleableUpM0
     * holds the only field values above 29. Those values are valid indexes only into the 127-entry
     * styleableArrayY0; for any other array they are out of range.
     */
    public static int styleableUpB0 = 86;
    public static int styleableUpB1 = 5;
    public static int styleableUpC = 4;
    public static int styleableUpC0 = 116;
    public static int styleableUpC1 = 6;
    public static int styleableUpC2;
    public static int styleableUpD = 5;
    public static int styleableUpD0 = 117;
    public static int styleableUpD1 = 7;
    public static int styleableUpD2 = 1;
    public static int styleableUpE0 = 118;
    public static int styleableUpE1 = 8;
    public static int styleableUpE2 = 2;
    public static int styleableUpF0 = 119;
    public static int styleableUpF1 = 9;
    public static int styleableUpF2 = 3;
    public static int styleableUpG;
    public static int styleableUpG0 = 120;
    public static int styleableUpG1 = 10;
    /**
     * From styleableUpG through styleableUpL, the 1-suffix and 2-suffix fields hold equal values
     * letter by letter, 10 through 15.
     */
    public static int styleableUpG2 = 10;
    public static int styleableUpH = 1;
    public static int styleableUpH0 = 121;
    public static int styleableUpH1 = 11;
    public static int styleableUpH2 = 11;
    public static int styleableUpI = 2;
    public static int styleableUpI0 = 122;
    public static int styleableUpI1 = 12;
    public static int styleableUpI2 = 12;
    public static int styleableUpJ = 3;
    public static int styleableUpJ0 = 123;
    public static int styleableUpJ1 = 13;
    public static int styleableUpJ2 = 13;
    public static int styleableUpK = 4;
    public static int styleableUpK0 = 124;
    public static int styleableUpK1 = 14;
    public static int styleableUpK2 = 14;
    public static int styleableUpL = 5;
    public static int styleableUpL0 = 125;
    public static int styleableUpL1 = 15;
    public static int styleableUpL2 = 15;
    public static int styleableUpM = 6;
    public static int styleableUpM0 = 126;
    public static int styleableUpM1 = 16;
    public static int styleableUpN = 7;
    public static int styleableUpN1 = 17;
    public static int styleableUpN2;
    public static int styleableUpO0;
    public static int styleableUpO1 = 18;
    public static int styleableUpO2 = 2;
    public static int styleableUpP1 = 19;
    public static int styleableUpP2 = 3;
    public static int styleableUpQ = 1;
    public static int styleableUpQ0;
    public static int styleableUpQ1 = 20;
    public static int styleableUpQ2 = 4;
    public static int styleableUpR = 2;
    public static int styleableUpR0 = 1;
    public static int styleableUpR1 = 21;
    public static int styleableUpR2 = 5;
    public static int styleableUpS = 3;
    public static int styleableUpS0 = 2;
    public static int styleableUpS1 = 22;
    public static int styleableUpS2 = 6;
    public static int styleableUpT0 = 3;
    public static int styleableUpT2 = 7;
    public static int styleableUpU;
    /**
     * The 1-suffix series resets here after rising one per letter from 4 at styleableUpA1 to 22 at
     * styleableUpS1.
     */
    public static int styleableUpU1 = 1;
    public static int styleableUpU2 = 8;
    public static int styleableUpV = 1;
    public static int styleableUpV0;
    public static int styleableUpV1 = 5;
    public static int styleableUpV2 = 9;
    public static int styleableUpW = 2;
    public static int styleableUpW0 = 1;
    public static int styleableUpW1 = 7;
    public static int styleableUpW2 = 10;
    public static int styleableUpX = 3;
    public static int styleableUpX0 = 2;
    public static int styleableUpX1 = 8;
    public static int styleableUpX2 = 11;
    public static int styleableUpY0 = 3;
    public static int styleableUpY2 = 12;
    public static int styleableUpZ;
    public static int styleableUpZ1;
    public static int styleableUpZ2 = 13;
    public static int[] styleableArrayUpE = {2130903489, 2130903640};
    public static int[] styleableArrayUpF = {16842994, 2130903192, 2130903195, 2130903774, 2130903775, 2130903913, 2130904064,
            2130904072};
    /**
     * Another zero-length array, behaving the same way as styleableArrayX.
     */
    public static int[] styleableArrayUpO = new int[0];
    public static int[] styleableArrayUpP = {16843033, 2130904090, 2130904258, 2130904259};
    public static int[] styleableArrayUpT = {16843074, 2130904252, 2130904253, 2130904254};
    /**
     * Seven entries; its first value is also the first entry of styleableArrayG0 and of
     * styleableArrayF2.
     */
    public static int[] styleableArrayUpY = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * 22 entries; its last four values are the same as the last four of styleableArrayUpB2.
     */
    public static int[] styleableArrayG0 = {16842804, 2130903109, 2130903110, 2130903111, 2130903112, 2130903113, 2130903442,
            2130903443, 2130903444, 2130903445, 2130903447, 2130903448, 2130903449, 2130903450, 2130903466, 2130903522,
            2130903558, 2130903567, 2130903686, 2130903767, 2130904167, 2130904222};
    /**
     * The longest array, with 127 entries at indexes 0 to 126, so 126 at styleableUpM0 reaches its
     * last entry. It contains every AttrIds value as written, all 36 of them, so its contents must
     * change together with those fields.
     */
    public static int[] styleableArrayY0 = {16842839, 16842926, 2130903042, 2130903043, 2130903044, 2130903045, 2130903046,
            2130903047, 2130903048, 2130903049, 2130903050, 2130903051, 2130903052, 2130903053, 2130903054, 2130903056,
            2130903057, 2130903058, 2130903059, 2130903060, 2130903061, 2130903062, 2130903063, 2130903064, 2130903065,
            2130903066, 2130903067, 2130903068, 2130903069, 2130903070, 2130903071, 2130903072, 2130903073, 2130903074,
            2130903079, 2130903084, 2130903085, 2130903086, 2130903087, 2130903107, 2130903165, 2130903184, 2130903185,
            2130903186, 2130903187, 2130903188, 2130903197, 2130903198, 2130903225, 2130903236, 2130903291, 2130903292,
            2130903293, 2130903295, 2130903296, 2130903297, 2130903298, 2130903323, 2130903325, 2130903347, 2130903378,
            2130903426, 2130903427, 2130903428, 2130903432, 2130903437, 2130903455, 2130903456, 2130903459, 2130903460,
            2130903461, 2130903608, 2130903626, 2130903770, 2130903771, 2130903772, 2130903773, 2130903776, 2130903777,
            2130903778, 2130903779, 2130903780, 2130903781, 2130903782, 2130903783, 2130903784, 2130903944, 2130903945,
            2130903946, 2130903971, 2130903973, 2130903987, 2130903989, 2130903990, 2130903991, 2130904016, 2130904017,
            2130904018, 2130904019, 2130904082, 2130904083, 2130904132, 2130904190, 2130904192, 2130904193, 2130904194,
            2130904196, 2130904197, 2130904198, 2130904199, 2130904210, 2130904211, 2130904278, 2130904279, 2130904281,
            2130904282, 2130904340, 2130904355, 2130904356, 2130904357, 2130904358, 2130904359, 2130904360, 2130904361,
            2130904362, 2130904363, 2130904364};
    public static int[] styleableArrayUpN0 = {2130903088};
    public static int[] styleableArrayUpP0 = {16843016, 2130903222, 2130903223, 2130903224};
    public static int[] styleableArrayUpU0 = {16843015, 2130903189, 2130903199, 2130903200};
    public static int[] styleableArrayUpZ0 = {2130903102, 2130903103, 2130903144, 2130903290, 2130903446, 2130903574, 2130904081,
            2130904233};
    /**
     * Nine entries; its first value is also the first entry of styleableArrayUpM2.
     */
    public static int[] styleableArrayA1 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130903430, 2130903435, 2130903851,
            2130904059};
    public static int[] styleableArrayK1 = {16842931, 16842996, 16842997, 16843137};
    public static int[] styleableArrayL1 = {16843436, 16843437};
    /**
     * Six entries; its first five values also appear in styleableArrayV1, but its last does not.
     */
    public static int[] styleableArrayO1 = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static int[] styleableArrayV1 = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130903055, 2130903075, 2130903077, 2130903092, 2130903362,
            2130903619, 2130903620, 2130903924, 2130904057, 2130904284};
    public static int[] styleableArrayUpT1 = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130903977,
            2130904115};
    /**
     * Three entries; its first value is also the second entry of styleableArrayG2.
     */
    public static int[] styleableArrayUpY1 = {16843126, 16843465, 2130903933};
    public static int[] styleableArrayB2 = {2130904101};
    public static int[] styleableArrayC2 = {2130903935, 2130903942};
    /**
     * 29 entries, indexes 0 to 28; its first value matches the first entry of styleableArrayG0 and
     * styleableArrayUpY.
     */
    public static int[] styleableArrayF2 = {16842804, 16842970, 16843039, 16843087, 16843088, 16843296, 16843364, 2130903095,
            2130903096, 2130903108, 2130903115, 2130903125, 2130903271, 2130903352, 2130903419, 2130903578, 2130903593,
            2130903601, 2130903621, 2130903688, 2130903984, 2130903985, 2130904013, 2130904014, 2130904015, 2130904120,
            2130904129, 2130904335, 2130904346};
    public static int[] styleableArrayG2 = {16842930, 16843126, 16843131, 16843362, 2130903972};
    public static int[] styleableArrayM2 = {16843044, 16843045, 16843074, 2130904063, 2130904084, 2130904130, 2130904131, 2130904133,
            2130904244, 2130904245, 2130904246, 2130904289, 2130904301, 2130904302};
    /**
     * 16 entries; its last four values repeat the last four of styleableArrayG0.
     */
    public static int[] styleableArrayUpB2 = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130903558, 2130903567, 2130904167, 2130904222};
    /**
     * 30 entries, indexes 0 to 29; it shares ten values with styleableArrayA.
     */
    public static int[] styleableArrayUpM2 = {16842927, 16843072, 2130903190, 2130903279, 2130903280, 2130903363, 2130903364,
            2130903365, 2130903366, 2130903367, 2130903368, 2130903785, 2130903787, 2130903843, 2130903852, 2130903914,
            2130903915, 2130903972, 2130904121, 2130904123, 2130904124, 2130904261, 2130904265, 2130904266, 2130904267,
            2130904268, 2130904269, 2130904270, 2130904272, 2130904273};
    /**
     * Five entries; its second value is also the second entry of styleableArrayF2.
     */
    public static int[] styleableArrayQ3 = {16842752, 16842970, 2130903937, 2130903940, 2130904232};
    public static int[] styleableArrayT3 = {16842964, 2130903125, 2130903126};
    /**
     * Three entries. Its first value also appears in styleableArrayO1 and styleableArrayV1, and
     * its second is the first entry of styleableArrayUpF.
     */
    public static int[] styleableArrayX3 = {16842960, 16842994, 16842995};
}
