/*
 * Holds two kinds of fixed data: int constants that act as zero-based array positions, and int
 * arrays that list ids in a set order. Nothing here computes or changes state; other code reads
 * these values. A position means something only together with the array it is read against,
 * because the same id can sit at different positions in different arrays and many constants share
 * one number. The constants cannot be changed by readers, while the arrays are shared objects
 * whose elements every reader sees.
 */
package app.resources3;

/**
 * Attribute index constants and attribute id arrays used when reading styled attributes.
 */
public final class StyleableIds {
    /**
     * Each int in this block is a zero-based position, so reading position n needs an array of at
     * least n+1 entries; the values here run from 0 to 64. Many constants share a number
     * (styleableIndexA and styleableIndexA2 are both 5), which is harmless because each is read
     * against its own array. Being static final ints set from literals, they are constant
     * variables: Java copies their values into each class that reads them when that class is
     * compiled, so a changed value reaches a reader only after that reader is rebuilt.
     */
    public static final int styleableIndexA = 5;
    /**
     * The 0-suffixed numbers are not one unbroken count: LowerC0 to LowerZ0 run from 0 to 24 with
     * LowerE0 at 3, A0 to M0 continue from 25 to 37, N0 to P0 take 39 to 41, and R0 to X0 restart
     * at 0 to 6, so a constant's value cannot be worked out by counting from its neighbours.
     */
    public static final int styleableIndexA0 = 25;
    /**
     * C1 to O1 count from 0 to 12, then P1 and Q1 jump to 15 and 16; other 1-suffixed constants
     * form short runs that restart at 0, such as LowerD1 to LowerF1 at 0 to 2 and LowerT1 at 0
     * with LowerU1 to LowerX1 at 2 to 5.
     */
    public static final int styleableIndexA1 = 1;
    /**
     * A2 to L2 step by one from 5 to 16, then M2 and N2 take 19 and 20. Separate 2-suffixed runs
     * restart at 0: P2 to R2 give 0 to 2, LowerV2 to LowerZ2 give 0 to 4, and T2 to Z2 give 1 to 8
     * with X2 at 6 after W2 at 4.
     */
    public static final int styleableIndexA2 = 5;
    /**
     * Constants ending in 3 form short counts that each restart at 0: D3 and E3 are 0 and 1, G3 to
     * I3, K3 to M3 and P3 to R3 are each 0 to 2, and LowerC3 to LowerL3 run 0 to 9. LowerN3 to
     * LowerT3 give 0 to 6 before LowerU3 and LowerV3 take 10 and 11.
     */
    public static final int styleableIndexA3 = 0;
    /**
     * Uppercase A5 to I5 take 17 to 25, picking up where LowerJ5 to LowerZ5 (0 to 16) stop, so
     * those two groups cover 0 to 25 without gaps and need an array of at least 26 entries. K5 to
     * W5 form a separate count from 0 in which U5 is 10, V5 is 12 and W5 is 14; Y5 is 0 on its
     * own.
     */
    public static final int styleableIndexA5 = 17;
    /**
     * Constants ending in 6 form one gap-free run: A6 through Z6 take 26 to 51 in alphabet order,
     * and Lower6, LowerB6, LowerC6 through LowerZ6 take 0 to 25, so together they cover every
     * position from 0 to 51. An array read with this run needs at least 52 entries, and adding or
     * removing an entry in such an array shifts every later position, so the run's later values
     * would have to move with it.
     */
    public static final int styleableIndexA6 = 26;
    public static final int styleableIndexB = 6;
    public static final int styleableIndexB0 = 26;
    public static final int styleableIndexB2 = 6;
    public static final int styleableIndexB3 = 1;
    public static final int styleableIndexB4 = 0;
    public static final int styleableIndexB5 = 18;
    public static final int styleableIndexB6 = 27;
    public static final int styleableIndexC0 = 27;
    public static final int styleableIndexC1 = 0;
    public static final int styleableIndexC2 = 7;
    public static final int styleableIndexC5 = 19;
    public static final int styleableIndexC6 = 28;
    public static final int styleableIndexD0 = 28;
    public static final int styleableIndexD1 = 1;
    public static final int styleableIndexD2 = 8;
    public static final int styleableIndexD3 = 0;
    public static final int styleableIndexD5 = 20;
    public static final int styleableIndexD6 = 29;
    public static final int styleableIndexE0 = 29;
    public static final int styleableIndexE1 = 2;
    public static final int styleableIndexE2 = 9;
    public static final int styleableIndexE3 = 1;
    /**
     * The 4-suffixed constants fall into three counts that each start at zero: E4 to N4 give 0 to
     * 9, S4 to Z4 give 0 to 7, and LowerC4 to LowerM4 give 0 to 10, with B4 and LowerV4 also 0.
     * Because the counts restart, two constants with equal values need not pick out the same id.
     */
    public static final int styleableIndexE4 = 0;
    public static final int styleableIndexE5 = 21;
    public static final int styleableIndexE6 = 30;
    public static final int styleableIndexF = 0;
    public static final int styleableIndexF0 = 30;
    public static final int styleableIndexF1 = 3;
    public static final int styleableIndexF2 = 10;
    public static final int styleableIndexF4 = 1;
    public static final int styleableIndexF5 = 22;
    public static final int styleableIndexF6 = 31;
    public static final int styleableIndexG0 = 31;
    public static final int styleableIndexG1 = 4;
    public static final int styleableIndexG2 = 11;
    public static final int styleableIndexG3 = 0;
    public static final int styleableIndexG4 = 2;
    public static final int styleableIndexG5 = 23;
    public static final int styleableIndexG6 = 32;
    public static final int styleableIndexH = 0;
    public static final int styleableIndexH0 = 32;
    public static final int styleableIndexH1 = 5;
    public static final int styleableIndexH2 = 12;
    public static final int styleableIndexH3 = 1;
    public static final int styleableIndexH4 = 3;
    public static final int styleableIndexH5 = 24;
    public static final int styleableIndexH6 = 33;
    public static final int styleableIndexI = 1;
    public static final int styleableIndexI0 = 33;
    public static final int styleableIndexI1 = 6;
    public static final int styleableIndexI2 = 13;
    public static final int styleableIndexI3 = 2;
    public static final int styleableIndexI4 = 4;
    public static final int styleableIndexI5 = 25;
    public static final int styleableIndexI6 = 34;
    public static final int styleableIndexJ = 2;
    public static final int styleableIndexJ0 = 34;
    public static final int styleableIndexJ1 = 7;
    public static final int styleableIndexJ2 = 14;
    public static final int styleableIndexJ4 = 5;
    public static final int styleableIndexJ6 = 35;
    public static final int styleableIndexK = 3;
    public static final int styleableIndexK0 = 35;
    public static final int styleableIndexK1 = 8;
    public static final int styleableIndexK2 = 15;
    public static final int styleableIndexK3 = 0;
    public static final int styleableIndexK4 = 6;
    public static final int styleableIndexK5 = 0;
    public static final int styleableIndexK6 = 36;
    public static final int styleableIndexL = 4;
    public static final int styleableIndexL0 = 36;
    public static final int styleableIndexL1 = 9;
    public static final int styleableIndexL2 = 16;
    public static final int styleableIndexL3 = 1;
    public static final int styleableIndexL4 = 7;
    public static final int styleableIndexL5 = 1;
    public static final int styleableIndexL6 = 37;
    public static final int styleableIndexM = 5;
    public static final int styleableIndexM0 = 37;
    public static final int styleableIndexM1 = 10;
    public static final int styleableIndexM2 = 19;
    public static final int styleableIndexM3 = 2;
    public static final int styleableIndexM4 = 8;
    public static final int styleableIndexM5 = 2;
    public static final int styleableIndexM6 = 38;
    public static final int styleableIndexN = 6;
    public static final int styleableIndexN0 = 39;
    public static final int styleableIndexN1 = 11;
    public static final int styleableIndexN2 = 20;
    public static final int styleableIndexN4 = 9;
    public static final int styleableIndexN5 = 3;
    public static final int styleableIndexN6 = 39;
    public static final int styleableIndexO = 7;
    public static final int styleableIndexO0 = 40;
    public static final int styleableIndexO1 = 12;
    public static final int styleableIndexO5 = 4;
    public static final int styleableIndexO6 = 40;
    public static final int styleableIndexP = 8;
    public static final int styleableIndexP0 = 41;
    public static final int styleableIndexP1 = 15;
    public static final int styleableIndexP2 = 0;
    public static final int styleableIndexP3 = 0;
    public static final int styleableIndexP5 = 5;
    public static final int styleableIndexP6 = 41;
    public static final int styleableIndexQ = 9;
    public static final int styleableIndexQ1 = 16;
    public static final int styleableIndexQ2 = 1;
    public static final int styleableIndexQ3 = 1;
    public static final int styleableIndexQ5 = 6;
    public static final int styleableIndexQ6 = 42;
    public static final int styleableIndexR = 10;
    public static final int styleableIndexR0 = 0;
    public static final int styleableIndexR2 = 2;
    public static final int styleableIndexR3 = 2;
    public static final int styleableIndexR5 = 7;
    public static final int styleableIndexR6 = 43;
    public static final int styleableIndexS = 11;
    public static final int styleableIndexS0 = 1;
    public static final int styleableIndexS1 = 0;
    public static final int styleableIndexS4 = 0;
    public static final int styleableIndexS5 = 8;
    public static final int styleableIndexS6 = 44;
    public static final int styleableIndexT = 12;
    public static final int styleableIndexT0 = 2;
    public static final int styleableIndexT2 = 1;
    public static final int styleableIndexT4 = 1;
    public static final int styleableIndexT5 = 9;
    public static final int styleableIndexT6 = 45;
    public static final int styleableIndexU = 13;
    public static final int styleableIndexU0 = 3;
    public static final int styleableIndexU1 = 0;
    public static final int styleableIndexU2 = 2;
    public static final int styleableIndexU4 = 2;
    public static final int styleableIndexU5 = 10;
    public static final int styleableIndexU6 = 46;
    public static final int styleableIndexV = 14;
    public static final int styleableIndexV0 = 4;
    public static final int styleableIndexV1 = 1;
    public static final int styleableIndexV2 = 3;
    public static final int styleableIndexV4 = 3;
    public static final int styleableIndexV5 = 12;
    public static final int styleableIndexV6 = 47;
    public static final int styleableIndexW = 15;
    public static final int styleableIndexW0 = 5;
    public static final int styleableIndexW2 = 4;
    public static final int styleableIndexW4 = 4;
    public static final int styleableIndexW5 = 14;
    public static final int styleableIndexW6 = 48;
    public static final int styleableIndexX = 16;
    public static final int styleableIndexX0 = 6;
    public static final int styleableIndexX2 = 6;
    public static final int styleableIndexX4 = 5;
    public static final int styleableIndexX6 = 49;
    public static final int styleableIndexY2 = 7;
    public static final int styleableIndexY4 = 6;
    public static final int styleableIndexY5 = 0;
    public static final int styleableIndexY6 = 50;
    public static final int styleableIndexZ1 = 0;
    public static final int styleableIndexZ2 = 8;
    public static final int styleableIndexZ4 = 7;
    public static final int styleableIndexZ6 = 51;
    /**
     * Lower0 holds 3, the same value as LowerE0, while LowerC0 and LowerD0 are 0 and 1.
     */
    public static final int styleableIndexLower0 = 3;
    public static final int styleableIndexLower1 = 0;
    public static final int styleableIndexLower2 = 1;
    public static final int styleableIndexLower3 = 9;
    public static final int styleableIndexLower6 = 0;
    /**
     * Constants ending in 7 continue past the 6-suffixed run: Lower7 is 52, LowerB7 53 and LowerC7
     * 54, then LowerD7 to LowerK7 take 57 to 64, so none of them holds 55 or 56. LowerK7, at 64,
     * is the highest position in this class and needs an array of at least 65 entries. LowerM7 to
     * LowerO7 restart at 0 to 2.
     */
    public static final int styleableIndexLower7 = 52;
    public static final int styleableIndexLowerB1 = 1;
    public static final int styleableIndexLowerB2 = 2;
    public static final int styleableIndexLowerB6 = 1;
    public static final int styleableIndexLowerB7 = 53;
    public static final int styleableIndexLowerC0 = 0;
    public static final int styleableIndexLowerC3 = 0;
    public static final int styleableIndexLowerC4 = 0;
    public static final int styleableIndexLowerC6 = 2;
    public static final int styleableIndexLowerC7 = 54;
    public static final int styleableIndexLowerD0 = 1;
    public static final int styleableIndexLowerD1 = 0;
    public static final int styleableIndexLowerD3 = 1;
    public static final int styleableIndexLowerD4 = 1;
    public static final int styleableIndexLowerD6 = 3;
    public static final int styleableIndexLowerD7 = 57;
    public static final int styleableIndexLowerE0 = 3;
    public static final int styleableIndexLowerE1 = 1;
    public static final int styleableIndexLowerE3 = 2;
    public static final int styleableIndexLowerE4 = 2;
    public static final int styleableIndexLowerE6 = 4;
    public static final int styleableIndexLowerE7 = 58;
    public static final int styleableIndexLowerF0 = 4;
    public static final int styleableIndexLowerF1 = 2;
    public static final int styleableIndexLowerF3 = 3;
    public static final int styleableIndexLowerF4 = 3;
    public static final int styleableIndexLowerF6 = 5;
    public static final int styleableIndexLowerF7 = 59;
    public static final int styleableIndexLowerG0 = 5;
    public static final int styleableIndexLowerG3 = 4;
    public static final int styleableIndexLowerG4 = 4;
    public static final int styleableIndexLowerG6 = 6;
    public static final int styleableIndexLowerG7 = 60;
    public static final int styleableIndexLowerH0 = 6;
    public static final int styleableIndexLowerH3 = 5;
    public static final int styleableIndexLowerH4 = 5;
    public static final int styleableIndexLowerH6 = 7;
    public static final int styleableIndexLowerH7 = 61;
    public static final int styleableIndexLowerI0 = 7;
    public static final int styleableIndexLowerI3 = 6;
    public static final int styleableIndexLowerI4 = 6;
    public static final int styleableIndexLowerI6 = 8;
    public static final int styleableIndexLowerI7 = 62;
    public static final int styleableIndexLowerJ0 = 8;
    public static final int styleableIndexLowerJ3 = 7;
    public static final int styleableIndexLowerJ4 = 7;
    public static final int styleableIndexLowerJ5 = 0;
    public static final int styleableIndexLowerJ6 = 9;
    public static final int styleableIndexLowerJ7 = 63;
    public static final int styleableIndexLowerK0 = 9;
    public static final int styleableIndexLowerK3 = 8;
    public static final int styleableIndexLowerK4 = 8;
    public static final int styleableIndexLowerK5 = 1;
    public static final int styleableIndexLowerK6 = 10;
    public static final int styleableIndexLowerK7 = 64;
    public static final int styleableIndexLowerL0 = 10;
    public static final int styleableIndexLowerL3 = 9;
    public static final int styleableIndexLowerL4 = 9;
    public static final int styleableIndexLowerL5 = 2;
    public static final int styleableIndexLowerL6 = 11;
    public static final int styleableIndexLowerM0 = 11;
    public static final int styleableIndexLowerM4 = 10;
    public static final int styleableIndexLowerM5 = 3;
    public static final int styleableIndexLowerM6 = 12;
    public static final int styleableIndexLowerM7 = 0;
    /**
     * LowerN and LowerO are 0 and 1, and LowerV to LowerZ below count 0 to 4, each a short run of
     * its own.
     */
    public static final int styleableIndexLowerN = 0;
    public static final int styleableIndexLowerN0 = 12;
    public static final int styleableIndexLowerN3 = 0;
    public static final int styleableIndexLowerN5 = 4;
    public static final int styleableIndexLowerN6 = 13;
    public static final int styleableIndexLowerN7 = 1;
    public static final int styleableIndexLowerO = 1;
    public static final int styleableIndexLowerO0 = 13;
    public static final int styleableIndexLowerO3 = 1;
    public static final int styleableIndexLowerO5 = 5;
    public static final int styleableIndexLowerO6 = 14;
    public static final int styleableIndexLowerO7 = 2;
    public static final int styleableIndexLowerP0 = 14;
    public static final int styleableIndexLowerP3 = 2;
    public static final int styleableIndexLowerP5 = 6;
    public static final int styleableIndexLowerP6 = 15;
    public static final int styleableIndexLowerQ0 = 15;
    public static final int styleableIndexLowerQ3 = 3;
    public static final int styleableIndexLowerQ5 = 7;
    public static final int styleableIndexLowerQ6 = 16;
    public static final int styleableIndexLowerR0 = 16;
    public static final int styleableIndexLowerR3 = 4;
    public static final int styleableIndexLowerR5 = 8;
    public static final int styleableIndexLowerR6 = 17;
    public static final int styleableIndexLowerS0 = 17;
    public static final int styleableIndexLowerS3 = 5;
    public static final int styleableIndexLowerS5 = 9;
    public static final int styleableIndexLowerS6 = 18;
    public static final int styleableIndexLowerT0 = 18;
    public static final int styleableIndexLowerT1 = 0;
    public static final int styleableIndexLowerT2 = 0;
    public static final int styleableIndexLowerT3 = 6;
    public static final int styleableIndexLowerT5 = 10;
    public static final int styleableIndexLowerT6 = 19;
    public static final int styleableIndexLowerU0 = 19;
    public static final int styleableIndexLowerU1 = 2;
    public static final int styleableIndexLowerU3 = 10;
    public static final int styleableIndexLowerU5 = 11;
    public static final int styleableIndexLowerU6 = 20;
    public static final int styleableIndexLowerV = 0;
    public static final int styleableIndexLowerV0 = 20;
    public static final int styleableIndexLowerV1 = 3;
    public static final int styleableIndexLowerV2 = 0;
    public static final int styleableIndexLowerV3 = 11;
    public static final int styleableIndexLowerV4 = 0;
    public static final int styleableIndexLowerV5 = 12;
    public static final int styleableIndexLowerV6 = 21;
    public static final int styleableIndexLowerW = 1;
    public static final int styleableIndexLowerW0 = 21;
    public static final int styleableIndexLowerW1 = 4;
    public static final int styleableIndexLowerW2 = 1;
    public static final int styleableIndexLowerW5 = 13;
    public static final int styleableIndexLowerW6 = 22;
    public static final int styleableIndexLowerX = 2;
    public static final int styleableIndexLowerX0 = 22;
    public static final int styleableIndexLowerX1 = 5;
    public static final int styleableIndexLowerX2 = 2;
    public static final int styleableIndexLowerX3 = 0;
    public static final int styleableIndexLowerX5 = 14;
    public static final int styleableIndexLowerX6 = 23;
    public static final int styleableIndexLowerY = 3;
    public static final int styleableIndexLowerY0 = 23;
    public static final int styleableIndexLowerY2 = 3;
    public static final int styleableIndexLowerY3 = 1;
    public static final int styleableIndexLowerY5 = 15;
    public static final int styleableIndexLowerY6 = 24;
    public static final int styleableIndexLowerZ = 4;
    public static final int styleableIndexLowerZ0 = 24;
    public static final int styleableIndexLowerZ1 = 0;
    public static final int styleableIndexLowerZ2 = 4;
    public static final int styleableIndexLowerZ5 = 16;
    public static final int styleableIndexLowerZ6 = 25;
    /**
     * final on these array fields stops the field from being pointed at another array, but not the
     * elements from being written; a write through any reference changes the array for every other
     * reader, so all code is expected only to read them. This array has 29 entries, so positions 0
     * to 28 are valid; position 5 holds 2130968844 and position 12 holds 2130968938, the same id
     * that sits at position 3 of styleableAttrsK, which is why a position must not be carried from
     * one array to another.
     */
    public static final int[] styleableAttrsA = {2130968650, 2130968657, 2130968658, 2130968842, 2130968843, 2130968844, 2130968845, 2130968846,
            2130968847, 2130968885, 2130968906, 2130968907, 2130968938, 2130969047, 2130969054, 2130969061,
            2130969062, 2130969065, 2130969087, 2130969105, 2130969240, 2130969338, 2130969405, 2130969413,
            2130969414, 2130969559, 2130969563, 2130969660, 2130969672};
    /**
     * A one-element array allows only position 0. Its single id, 16842931, also opens
     * styleableAttrsP1 and styleableAttrsN2 at position 0 of each.
     */
    public static final int[] styleableAttrsB = {16842931};
    /**
     * 16843071 is also position 0 of styleableAttrsZUpper and position 11 of styleableAttrsK1.
     */
    public static final int[] styleableAttrsC = {16843071};
    /**
     * Holds no ids, so every position, 0 included, is out of range for a direct element read.
     */
    public static final int[] styleableAttrsD = new int[0];
    /**
     * Shares ids with styleableAttrsA at different positions: 2130968650 and 2130968657 are
     * positions 0 and 1 in both, but 2130969047 is position 3 here and position 13 there.
     */
    public static final int[] styleableAttrsE = {2130968650, 2130968657, 2130968787, 2130969047, 2130969563, 2130969672};
    public static final int[] styleableAttrsF = {2130968961, 2130969093};
    public static final int[] styleableAttrsG = {16842994, 2130968708, 2130968709, 2130969229, 2130969230, 2130969333, 2130969510, 2130969512};
    /**
     * Holds the same six ids in the same order as styleableAttrsC5, so positions 0 to 5 read the
     * same id in both, yet they are separate array objects and a write to one is not seen through
     * the other.
     */
    public static final int[] styleableAttrsH = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] styleableAttrsI = {16842960, 16843161};
    /**
     * 16843161 at position 0 here is position 1 of styleableAttrsI and the only entry of
     * styleableAttrsD5.
     */
    public static final int[] styleableAttrsJ = {16843161, 16843849, 16843850, 16843851};
    public static final int[] styleableAttrsK = {16842964, 16843919, 16844096, 2130968938, 2130968962, 2130969218, 2130969219, 2130969550};
    public static final int[] styleableAttrsL = {2130969543, 2130969544, 2130969547, 2130969548};
    public static final int[] styleableAttrsM = {2130969215, 2130969216};
    public static final int[] styleableAttrsP = {16843033, 2130969533, 2130969658, 2130969659};
    public static final int[] styleableAttrsQ = {16843074, 2130969650, 2130969651, 2130969652};
    /**
     * Begins with 16842804, which is also position 0 of styleableAttrsS, styleableAttrsB0,
     * styleableAttrsL7, styleableAttrsQ7 and styleableAttrsJ3Upper.
     */
    public static final int[] styleableAttrsR = {16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667};
    /**
     * 22 entries, so positions 0 to 21. Its ids 2130969016, 2130969025, 2130969605 and 2130969634
     * at positions 16, 17, 20 and 21 reappear as positions 12 to 15 of styleableAttrsJ5Upper.
     * Position 19 holds 2130969221, which is position 2 of styleableAttrsF3Upper and
     * styleableAttrsJ3Upper.
     */
    public static final int[] styleableAttrsS = {16842804, 2130968643, 2130968644, 2130968645, 2130968646, 2130968647, 2130968921, 2130968922,
            2130968923, 2130968924, 2130968926, 2130968927, 2130968928, 2130968929, 2130968941, 2130968990,
            2130969016, 2130969025, 2130969134, 2130969221, 2130969605, 2130969634};
    /**
     * With 127 entries this is the longest array here, so every index constant in the class, the
     * highest being 64, falls inside its range.
     */
    public static final int[] styleableAttrsT = {16842839, 16842926, 2130968577, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582,
            2130968583, 2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968591,
            2130968592, 2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599,
            2130968600, 2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607,
            2130968608, 2130968609, 2130968614, 2130968616, 2130968617, 2130968618, 2130968619, 2130968641,
            2130968683, 2130968701, 2130968702, 2130968703, 2130968704, 2130968705, 2130968711, 2130968712,
            2130968740, 2130968750, 2130968795, 2130968796, 2130968797, 2130968798, 2130968799, 2130968800,
            2130968801, 2130968808, 2130968809, 2130968816, 2130968857, 2130968903, 2130968904, 2130968905,
            2130968911, 2130968914, 2130968932, 2130968933, 2130968935, 2130968936, 2130968937, 2130969061,
            2130969083, 2130969225, 2130969226, 2130969227, 2130969228, 2130969231, 2130969232, 2130969233,
            2130969234, 2130969235, 2130969236, 2130969237, 2130969238, 2130969239, 2130969365, 2130969366,
            2130969367, 2130969404, 2130969406, 2130969425, 2130969427, 2130969428, 2130969429, 2130969463,
            2130969468, 2130969469, 2130969470, 2130969522, 2130969523, 2130969570, 2130969616, 2130969618,
            2130969619, 2130969620, 2130969622, 2130969623, 2130969624, 2130969625, 2130969629, 2130969630,
            2130969674, 2130969675, 2130969676, 2130969677, 2130969712, 2130969721, 2130969722, 2130969723,
            2130969724, 2130969725, 2130969726, 2130969727, 2130969728, 2130969729, 2130969730};
    public static final int[] styleableAttrsU = {2130968651, 2130968662, 2130968664, 2130969063, 2130969290, 2130969346, 2130969709};
    public static final int[] styleableAttrsCUpper = {16843065, 2130969052, 2130969088, 2130969302, 2130969499, 2130969502, 2130969684, 2130969687,
            2130969689};
    public static final int[] styleableAttrsDUpper = {2130968659, 2130968938, 2130968974, 2130968975, 2130968976, 2130968977, 2130968978, 2130969055,
            2130969358, 2130969360, 2130969361};
    public static final int[] styleableAttrsEUpper = {2130969100};
    /**
     * 18 entries. Positions 12 to 15 hold the four ids of styleableAttrsF2 in the same order and
     * 16 and 17 hold the pair in styleableAttrsC3Upper; 2130969358 is position 0 in
     * styleableAttrsF2 but position 12 here.
     */
    public static final int[] styleableAttrsGUpper = {16843039, 16843840, 2130968659, 2130968672, 2130968673, 2130968674, 2130968675, 2130968676,
            2130968678, 2130968679, 2130968680, 2130969037, 2130969358, 2130969360, 2130969361, 2130969364,
            2130969473, 2130969476};
    public static final int[] styleableAttrsYUpper = {2130968625};
    public static final int[] styleableAttrsZUpper = {16843071, 16843072, 2130968722, 2130968723, 2130968724, 2130968726, 2130968727, 2130968728,
            2130968848, 2130968849, 2130968851, 2130968852, 2130968854};
    /**
     * 42 entries, positions 0 to 41. The pair 2130969473 and 2130969476 sits at positions 37 and
     * 38.
     */
    public static final int[] styleableAttrsB0 = {16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968744, 2130968745,
            2130968748, 2130968749, 2130968751, 2130968752, 2130968753, 2130968755, 2130968756, 2130968757,
            2130968758, 2130968759, 2130968760, 2130968761, 2130968766, 2130968767, 2130968768, 2130968770,
            2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968785, 2130968786, 2130968951,
            2130969053, 2130969067, 2130969074, 2130969448, 2130969473, 2130969476, 2130969507, 2130969631,
            2130969635};
    /**
     * Positions 4 and 6 hold 2130969471 and 2130969514, which are positions 1 and 2 of
     * styleableAttrsO2Upper.
     */
    public static final int[] styleableAttrsQ0Upper = {2130968743, 2130968762, 2130968763, 2130968764, 2130969471, 2130969513, 2130969514};
    public static final int[] styleableAttrsY0Upper = {2130969089, 2130969091, 2130969092};
    public static final int[] styleableAttrsZ0Upper = {2130968776, 2130968779};
    public static final int[] styleableAttrsC1 = {2130968777, 2130969282, 2130969472};
    public static final int[] styleableAttrsG1 = {2130968791, 2130968792, 2130968855, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968,
            2130968969, 2130968970, 2130968973, 2130969030, 2130969294, 2130969458, 2130969460, 2130969551,
            2130969660, 2130969662, 2130969663, 2130969673};
    public static final int[] styleableAttrsH1 = {2130969144, 2130969145};
    public static final int[] styleableAttrsI1 = {16843173, 16843551, 16844359, 2130968626, 2130969125};
    public static final int[] styleableAttrsJ1 = {16843015, 2130968706, 2130968713, 2130968714};
    public static final int[] styleableAttrsK1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
            16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968630, 2130968667,
            2130968668, 2130968669, 2130968730, 2130968838, 2130968920, 2130968996, 2130968997, 2130968998,
            2130968999, 2130969000, 2130969001, 2130969002, 2130969003, 2130969004, 2130969005, 2130969006,
            2130969007, 2130969008, 2130969010, 2130969011, 2130969012, 2130969013, 2130969014, 2130969149,
            2130969150, 2130969151, 2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157,
            2130969158, 2130969159, 2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165,
            2130969166, 2130969167, 2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173,
            2130969174, 2130969175, 2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181,
            2130969182, 2130969183, 2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189,
            2130969190, 2130969192, 2130969193, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201,
            2130969202, 2130969327, 2130969328, 2130969373, 2130969390, 2130969693, 2130969695, 2130969713};
    public static final int[] styleableAttrsL1 = {16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16843039, 16843040,
            16843071, 16843072, 16843699, 16843700, 16843840, 2130968667, 2130968668, 2130968669, 2130968730,
            2130968835, 2130968838, 2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001,
            2130969002, 2130969003, 2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969010,
            2130969011, 2130969012, 2130969013, 2130969014, 2130969137, 2130969149, 2130969150, 2130969151,
            2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159,
            2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167,
            2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175,
            2130969176, 2130969177, 2130969178, 2130969179, 2130969180, 2130969181, 2130969182, 2130969183,
            2130969184, 2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969192,
            2130969193, 2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969210};
    public static final int[] styleableAttrsM1 = {2130968840, 2130969397};
    /**
     * Matches styleableAttrsK1 for positions 0 to 12, then inserts 16843189 and 16843190 at
     * positions 13 and 14, so the ids that follow move further on: 16843551 is position 13 in
     * styleableAttrsK1 but 15 here.
     */
    public static final int[] styleableAttrsN1 = {16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
            16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
            16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
            2130968630, 2130968667, 2130968668, 2130968669, 2130968730, 2130968838, 2130968900, 2130968920,
            2130968996, 2130968997, 2130968998, 2130968999, 2130969000, 2130969001, 2130969002, 2130969003,
            2130969004, 2130969005, 2130969006, 2130969007, 2130969008, 2130969010, 2130969011, 2130969012,
            2130969013, 2130969014, 2130969149, 2130969150, 2130969151, 2130969152, 2130969153, 2130969154,
            2130969155, 2130969156, 2130969157, 2130969158, 2130969159, 2130969160, 2130969161, 2130969162,
            2130969163, 2130969164, 2130969165, 2130969166, 2130969167, 2130969168, 2130969169, 2130969170,
            2130969171, 2130969172, 2130969173, 2130969174, 2130969175, 2130969176, 2130969177, 2130969178,
            2130969179, 2130969180, 2130969181, 2130969182, 2130969183, 2130969184, 2130969185, 2130969186,
            2130969187, 2130969188, 2130969189, 2130969190, 2130969192, 2130969193, 2130969197, 2130969198,
            2130969199, 2130969200, 2130969201, 2130969202, 2130969327, 2130969328, 2130969373, 2130969390,
            2130969693, 2130969695};
    public static final int[] styleableAttrsO1 = {2130969124, 2130969549};
    public static final int[] styleableAttrsP1 = {16842931, 2130969141, 2130969142, 2130969143, 2130969191, 2130969204, 2130969205};
    public static final int[] styleableAttrsQ1 = {2130968640, 2130968879, 2130968880, 2130968881, 2130968882, 2130968883, 2130968884, 2130968886,
            2130968887};
    public static final int[] styleableAttrsR1 = {2130968637, 2130968638, 2130968666, 2130968794, 2130968925, 2130969036, 2130969521, 2130969638};
    public static final int[] styleableAttrsS1 = {2130968790, 2130968938, 2130968971, 2130969053, 2130969507, 2130969511};
    public static final int[] styleableAttrsY1 = {2130968670, 2130968671};
    public static final int[] styleableAttrsB1Upper = {16842766, 2130968659, 2130968660, 2130968682, 2130968938, 2130968951, 2130968979, 2130968980,
            2130969053, 2130969064, 2130969292, 2130969411, 2130969448, 2130969473, 2130969476, 2130969507,
            2130969702};
    /**
     * Its only id, 2130968670, is also position 0 of styleableAttrsY1, which adds 2130968671 at
     * position 1.
     */
    public static final int[] styleableAttrsR1Upper = {2130968670};
    public static final int[] styleableAttrsT1Upper = {2130969114, 2130969222};
    public static final int[] styleableAttrsW1Upper = {2130969017, 2130969018, 2130969019, 2130969020, 2130969021, 2130969022, 2130969023};
    public static final int[] styleableAttrsX1Upper = {16844082, 16844083, 16844095, 16844143, 16844144, 2130969015, 2130969024, 2130969025, 2130969026,
            2130969700};
    public static final int[] styleableAttrsY1Upper = {16843017, 16843264, 2130969034};
    public static final int[] styleableAttrsC2 = {16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
            16844049, 16844050, 16844051};
    /**
     * 16843173 at position 0 also opens styleableAttrsI1.
     */
    public static final int[] styleableAttrsD2 = {16843173, 16844052};
    public static final int[] styleableAttrsE2 = {2130968628, 2130968700, 2130968856, 2130968876, 2130969356, 2130969449, 2130969450, 2130969455,
            2130969715};
    /**
     * The first three ids here are the last three of styleableAttrsDUpper, at positions 8 to 10
     * there.
     */
    public static final int[] styleableAttrsF2 = {2130969358, 2130969360, 2130969361, 2130969364};
    /**
     * 18 entries. Removing its first id and keeping the next eleven gives styleableAttrsR7
     * exactly, so each of those ids sits one position lower there: 16843552 is position 1 here and
     * 0 there, and 16843840 is position 11 here and 10 there.
     */
    public static final int[] styleableAttrsG2 = {16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
            16843560, 16843770, 16843840, 2130968878, 2130969035, 2130969327, 2130969329, 2130969693, 2130969695};
    /**
     * 20 entries. Positions 0 to 15 match styleableAttrsJ2; from 16 on this array holds 2130969717
     * to 2130969720 while that one holds 2130969716 to 2130969719, so position 16 reads 2130969717
     * here and 2130969716 there.
     */
    public static final int[] styleableAttrsH2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968878, 2130969035, 2130969327, 2130969329, 2130969693, 2130969695, 2130969717,
            2130969718, 2130969719, 2130969720};
    public static final int[] styleableAttrsI2 = {2130968878, 2130968920, 2130969035, 2130969122, 2130969329, 2130969373, 2130969375, 2130969376,
            2130969377, 2130969378, 2130969515, 2130969693};
    public static final int[] styleableAttrsJ2 = {16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
            16843840, 2130968878, 2130969035, 2130969327, 2130969329, 2130969693, 2130969695, 2130969716,
            2130969717, 2130969718, 2130969719};
    public static final int[] styleableAttrsK2 = {2130969035, 2130969329, 2130969330, 2130969331, 2130969348, 2130969350, 2130969351, 2130969697,
            2130969698, 2130969699};
    public static final int[] styleableAttrsL2 = {16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
            2130968667, 2130968668, 2130968669, 2130968730, 2130968838, 2130969149, 2130969150, 2130969151,
            2130969152, 2130969153, 2130969154, 2130969155, 2130969156, 2130969157, 2130969158, 2130969159,
            2130969160, 2130969161, 2130969162, 2130969163, 2130969164, 2130969165, 2130969166, 2130969167,
            2130969168, 2130969169, 2130969170, 2130969171, 2130969172, 2130969173, 2130969174, 2130969175,
            2130969176, 2130969177, 2130969178, 2130969179, 2130969181, 2130969182, 2130969183, 2130969184,
            2130969185, 2130969186, 2130969187, 2130969188, 2130969189, 2130969190, 2130969192, 2130969193,
            2130969197, 2130969198, 2130969199, 2130969200, 2130969201, 2130969202, 2130969291, 2130969296,
            2130969301, 2130969305};
    public static final int[] styleableAttrsM2 = {16842927, 16842948, 16843046, 16843047, 16843048, 2130968907, 2130968912, 2130969297, 2130969506};
    public static final int[] styleableAttrsN2 = {16842931, 16842996, 16842997, 16843137};
    public static final int[] styleableAttrsO2 = {2130969086, 2130969090};
    public static final int[] styleableAttrsP2 = {16843436, 16843437};
    public static final int[] styleableAttrsQ2 = {2130968652, 2130968653, 2130968654, 2130968655};
    public static final int[] styleableAttrsR2 = {2130969259, 2130969260, 2130969261, 2130969262, 2130969263};
    /**
     * 16843296 is also position 2 of styleableAttrsC4Upper.
     */
    public static final int[] styleableAttrsS2 = {16843296};
    public static final int[] styleableAttrsU2 = {16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968659, 2130968660, 2130968864,
            2130968938, 2130969065, 2130969070, 2130969071, 2130969073, 2130969076, 2130969077, 2130969448,
            2130969473, 2130969476, 2130969552, 2130969553};
    public static final int[] styleableAttrsO2Upper = {2130968742, 2130969471, 2130969514};
    public static final int[] styleableAttrsS2Upper = {16843277, 2130968890, 2130968891, 2130968892, 2130968893, 2130969343, 2130969426, 2130969731,
            2130969732, 2130969733};
    public static final int[] styleableAttrsB3 = {16843191, 16843192, 16843193, 16843194, 2130969098, 2130969107, 2130969108, 2130969115,
            2130969116, 2130969120};
    public static final int[] styleableAttrsM3 = {16843237, 2130968725, 2130968744, 2130968746, 2130968747, 2130968748, 2130969448, 2130969473,
            2130969476, 2130969545, 2130969552, 2130969553};
    /**
     * Same two ids in the same order as styleableAttrsZ3; the second, 2130969704, is also the only
     * entry of styleableAttrsG5.
     */
    public static final int[] styleableAttrsW3 = {2130968713, 2130969704};
    public static final int[] styleableAttrsZ3 = {2130968713, 2130969704};
    /**
     * This pair, in this order, recurs inside many larger arrays, for example at positions 16 and
     * 17 of styleableAttrsGUpper and 37 and 38 of styleableAttrsB0.
     */
    public static final int[] styleableAttrsC3Upper = {2130969473, 2130969476};
    /**
     * Differs from styleableAttrsJ3Upper only at position 0 (16843958 here, 16842804 there), so
     * positions 1 and 2 read the same ids in both.
     */
    public static final int[] styleableAttrsF3Upper = {16843958, 16844159, 2130969221};
    public static final int[] styleableAttrsJ3Upper = {16842804, 16844159, 2130969221};
    public static final int[] styleableAttrsN3Upper = {2130968778, 2130969123};
    public static final int[] styleableAttrsO3Upper = {2130969337, 2130969560, 2130969661};
    public static final int[] styleableAttrsS3Upper = {16842766, 16842960, 16843156, 16843230, 16843231, 16843232};
    public static final int[] styleableAttrsT3Upper = {16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
            16843235, 16843236, 16843237, 16843375, 2130968590, 2130968610, 2130968612, 2130968627, 2130968841,
            2130969076, 2130969077, 2130969347, 2130969501, 2130969679};
    public static final int[] styleableAttrsU3Upper = {16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969410, 2130969555};
    public static final int[] styleableAttrsV3Upper = {2130969306, 2130969307, 2130969308, 2130969309, 2130969310, 2130969311};
    public static final int[] styleableAttrsW3Upper = {2130968630, 2130968920, 2130969326, 2130969328, 2130969373, 2130969693};
    public static final int[] styleableAttrsX3Upper = {2130969349, 2130969352};
    public static final int[] styleableAttrsY3Upper = {2130968634, 2130968877, 2130969137, 2130969312, 2130969327, 2130969508};
    public static final int[] styleableAttrsZ3Upper = {2130968894, 2130969138};
    public static final int[] styleableAttrsA4 = {2130969601, 2130969602, 2130969603};
    public static final int[] styleableAttrsB4 = {2130968659, 2130968938, 2130969097, 2130969102, 2130969103, 2130969106, 2130969118, 2130969119,
            2130969120, 2130969132, 2130969298};
    public static final int[] styleableAttrsN4 = {2130969044, 2130969299};
    public static final int[] styleableAttrsO4 = {16842964, 16842973, 16843039, 2130968938, 2130969044, 2130969097, 2130969099, 2130969101,
            2130969102, 2130969103, 2130969104, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111,
            2130969112, 2130969113, 2130969117, 2130969120, 2130969298, 2130969473, 2130969476};
    public static final int[] styleableAttrsP4 = {2130968775, 2130969599};
    public static final int[] styleableAttrsQ4 = {2130968917, 2130968918, 2130968919, 2130969220, 2130969287, 2130969295, 2130969332, 2130969341,
            2130969353, 2130969680, 2130969681, 2130969682};
    public static final int[] styleableAttrsR4 = {16843126, 16843465, 2130969355};
    public static final int[] styleableAttrsS4 = {2130969542};
    public static final int[] styleableAttrsT4 = {16842972, 16843551, 2130969180, 2130969327, 2130969713};
    public static final int[] styleableAttrsU4 = {2130969282};
    public static final int[] styleableAttrsW4 = {2130969303, 2130969708};
    public static final int[] styleableAttrsX4 = {2130969357, 2130969363};
    public static final int[] styleableAttrsY4 = {16842948, 16842987, 16842993, 2130968982, 2130968983, 2130968984, 2130968985, 2130968986,
            2130969139, 2130969443, 2130969520, 2130969534};
    public static final int[] styleableAttrsZ4 = {2130969094};
    public static final int[] styleableAttrsA4Upper = {2130968677};
    public static final int[] styleableAttrsC4Upper = {16842970, 16843039, 16843296, 16843364, 2130968780, 2130968833, 2130968896, 2130969038,
            2130969080, 2130969136, 2130969422, 2130969423, 2130969461, 2130969462, 2130969558, 2130969567,
            2130969714};
    public static final int[] styleableAttrsD4Upper = {2130968859, 2130968860, 2130968861, 2130968862, 2130968863, 2130968865, 2130968866, 2130968867,
            2130968868, 2130968869};
    public static final int[] styleableAttrsO4Upper = {2130968848, 2130968849, 2130968850, 2130968851, 2130968852, 2130968853, 2130968854, 2130969473,
            2130969476, 2130969552, 2130969553};
    public static final int[] styleableAttrsP4Upper = {16842766, 16842788, 16843078, 16843486, 16843487, 2130969040, 2130969041, 2130969127, 2130969130,
            2130969639, 2130969640, 2130969641, 2130969642, 2130969643, 2130969647, 2130969648, 2130969649,
            2130969653, 2130969684, 2130969685, 2130969686, 2130969688};
    public static final int[] styleableAttrsQ4Upper = {2130969517, 2130969518, 2130969519};
    public static final int[] styleableAttrsR4Upper = {16843039, 2130968611, 2130968631, 2130968656, 2130968659, 2130968660, 2130968938, 2130969288};
    public static final int[] styleableAttrsA5 = {16842930, 16843126, 16843131, 16843362, 2130969405};
    public static final int[] styleableAttrsB5 = {16842960, 2130968839};
    public static final int[] styleableAttrsC5 = {16843036, 16843156, 16843157, 16843158, 16843532, 16843533};
    public static final int[] styleableAttrsD5 = {16843161};
    public static final int[] styleableAttrsE5 = {2130968897};
    public static final int[] styleableAttrsF5 = {16843044, 16843045, 16843074, 2130969509, 2130969528, 2130969568, 2130969569, 2130969571,
            2130969644, 2130969645, 2130969646, 2130969683, 2130969690, 2130969691};
    public static final int[] styleableAttrsG5 = {2130969704};
    public static final int[] styleableAttrsH5 = {16842754, 16842994, 16843087};
    /**
     * 26 entries, positions 0 to 25. The ids rise by one per position from 2130969572 up to
     * 2130969594 at position 22, then step by two to 2130969596 at 23, so a position cannot be
     * found by subtracting a fixed offset from an id.
     */
    public static final int[] styleableAttrsI5 = {2130969572, 2130969573, 2130969574, 2130969575, 2130969576, 2130969577, 2130969578, 2130969579,
            2130969580, 2130969581, 2130969582, 2130969583, 2130969584, 2130969585, 2130969586, 2130969587,
            2130969588, 2130969589, 2130969590, 2130969591, 2130969592, 2130969593, 2130969594, 2130969596,
            2130969597, 2130969598};
    public static final int[] styleableAttrsJ5Upper = {16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
            16843108, 16843692, 16844165, 2130969016, 2130969025, 2130969605, 2130969634};
    public static final int[] styleableAttrsX5Upper = {2130969632};
    /**
     * 65 entries, so its last valid position, 64, equals the largest index constant in this class.
     */
    public static final int[] styleableAttrsZ5Upper = {16842766, 16842906, 16843039, 16843071, 16843088, 2130968688, 2130968689, 2130968690, 2130968691,
            2130968692, 2130968693, 2130968694, 2130968696, 2130968697, 2130968698, 2130968699, 2130968870,
            2130968871, 2130968872, 2130968873, 2130968874, 2130968875, 2130968943, 2130968944, 2130968945,
            2130968946, 2130968947, 2130968948, 2130968953, 2130968954, 2130968955, 2130968956, 2130968957,
            2130968958, 2130968959, 2130968963, 2130969048, 2130969049, 2130969050, 2130969051, 2130969057,
            2130969058, 2130969059, 2130969060, 2130969368, 2130969369, 2130969370, 2130969371, 2130969372,
            2130969394, 2130969395, 2130969396, 2130969407, 2130969408, 2130969409, 2130969473, 2130969476,
            2130969537, 2130969538, 2130969539, 2130969540, 2130969541, 2130969564, 2130969565, 2130969566};
    public static final int[] styleableAttrsL7 = {16842804, 2130968949, 2130968950};
    public static final int[] styleableAttrsP7 = {16842927, 16843072, 2130968707, 2130968788, 2130968789, 2130968842, 2130968843, 2130968844,
            2130968845, 2130968846, 2130968847, 2130969240, 2130969241, 2130969289, 2130969298, 2130969335,
            2130969336, 2130969405, 2130969559, 2130969561, 2130969562, 2130969660, 2130969664, 2130969665,
            2130969666, 2130969667, 2130969668, 2130969669, 2130969670, 2130969671};
    public static final int[] styleableAttrsQ7 = {16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968659};
    public static final int[] styleableAttrsR7 = {16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
            16843770, 16843840};
    public static final int[] styleableAttrsS7 = {16842960, 2130968648, 2130968836, 2130968837, 2130968934, 2130969138, 2130969324, 2130969373,
            2130969535, 2130969692, 2130969694};
    public static final int[] styleableAttrsT7 = {2130968839, 2130969438, 2130969439, 2130969440, 2130969441};
    public static final int[] styleableAttrsU7 = {16842752, 16842970, 2130969359, 2130969362, 2130969636};
    public static final int[] styleableAttrsV7 = {16842964, 2130968659, 2130968660};
    public static final int[] styleableAttrsW7 = {16842948};
    /**
     * 16842960 at position 0 also starts styleableAttrsB5, styleableAttrsS7 and styleableAttrsI.
     */
    public static final int[] styleableAttrsX7 = {16842960, 16842994, 16842995};
}
