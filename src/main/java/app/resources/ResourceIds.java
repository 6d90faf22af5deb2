/*
 * Holds fixed lookup tables as static fields: over a hundred int arrays that the static
 * initializer fills once, and a long run of int constants whose values lie between 0 and 64. The
 * arrays are built only when the class is initialized, which happens on the first read of one of
 * the array fields. The int constants are compile-time constants, so callers copy their values in
 * when they are compiled, and reading them never runs the initializer. Nothing in the class ties a
 * given constant to a given array. A constant works as a position in an array only when it is
 * below that array's length.
 */
package app.resources;

/**
 * Declared final, so it cannot be subclassed. No constructor is written, so Java supplies a public
 * no-argument one, but an instance would carry nothing because every field is static.
 */
public final class ResourceIds {

	/**
	 * Each array field is a blank static final: it has no initializer on its own line and must be
	 * assigned exactly once in the static block at the end of the class, or compilation fails.
	 * These fields are not compile-time constants, so the first read of any one of them
	 * initializes the class. That initialization builds the whole set of arrays in one pass before
	 * the read returns.
	 */
	public static final int[] styleableSetLowerA;
	public static final int[] styleableSetLowerB;
	public static final int[] styleableSetLowerC;
	public static final int[] styleableSetLowerD;
	public static final int[] styleableSetLowerE;
	public static final int[] styleableSetLowerF;
	public static final int[] styleableSetLowerG;
	public static final int[] styleableSetLowerH;
	public static final int[] styleableSetLowerI;
	public static final int[] styleableSetLowerJ;
	public static final int[] styleableSetLowerK;
	public static final int[] styleableSetLowerL;
	public static final int[] styleableSetLowerM;
	public static final int[] styleableSetLowerP;
	public static final int[] styleableSetLowerQ;
	public static final int[] styleableSetLowerR;
	public static final int[] styleableSetLowerS;
	public static final int[] styleableSetLowerT;
	public static final int[] styleableSetLowerU;
	/**
	 * From here the names drop the Lower prefix and use a capital letter, sometimes followed by a
	 * digit or a trailing B. Java treats case as significant, so styleableSetB1 and
	 * styleableSetLowerB1 are unrelated fields with different contents, and mistyping one for the
	 * other still compiles.
	 */
	public static final int[] styleableSetC;
	public static final int[] styleableSetD;
	public static final int[] styleableSetE;
	public static final int[] styleableSetG;
	public static final int[] styleableSetY;
	public static final int[] styleableSetZ;
	public static final int[] styleableSetLowerA0;
	public static final int[] styleableSetP0;
	public static final int[] styleableSetX0;
	public static final int[] styleableSetY0;
	public static final int[] styleableSetLowerB1;
	public static final int[] styleableSetF1;
	public static final int[] styleableSetG1;
	public static final int[] styleableSetH1;
	public static final int[] styleableSetI1;
	public static final int[] styleableSetJ1;
	public static final int[] styleableSetK1;
	public static final int[] styleableSetL1;
	public static final int[] styleableSetM1;
	public static final int[] styleableSetN1;
	public static final int[] styleableSetO1;
	public static final int[] styleableSetP1;
	public static final int[] styleableSetQ1;
	public static final int[] styleableSetR1;
	public static final int[] styleableSetS1;
	public static final int[] styleableSetV1;
	public static final int[] styleableSetW1;
	public static final int[] styleableSetY1;
	public static final int[] styleableSetB1;
	public static final int[] styleableSetC1;
	public static final int[] styleableSetD1;
	/**
	 * styleableSetH1B is a separate field from styleableSetH1 and holds 12 entries against H1's 3.
	 * The two names differ only by the trailing B, so a slip between them compiles cleanly and
	 * reads the other table. The same risk applies to each B-suffixed field that follows.
	 */
	public static final int[] styleableSetH1B;
	public static final int[] styleableSetI1B;
	public static final int[] styleableSetJ1B;
	public static final int[] styleableSetK1B;
	public static final int[] styleableSetL1B;
	public static final int[] styleableSetM1B;
	public static final int[] styleableSetN1B;
	public static final int[] styleableSetO1B;
	public static final int[] styleableSetP1B;
	public static final int[] styleableSetQ1B;
	public static final int[] styleableSetR1B;
	public static final int[] styleableSetS1B;
	public static final int[] styleableSetT1;
	public static final int[] styleableSetU1;
	public static final int[] styleableSetV1B;
	public static final int[] styleableSetLowerA2;
	public static final int[] styleableSetLowerB2;
	public static final int[] styleableSetLowerD2;
	public static final int[] styleableSetX2;
	public static final int[] styleableSetB2;
	public static final int[] styleableSetK2;
	public static final int[] styleableSetV2;
	public static final int[] styleableSetW2;
	public static final int[] styleableSetZ2;
	public static final int[] styleableSetC3;
	public static final int[] styleableSetF3;
	public static final int[] styleableSetJ3;
	public static final int[] styleableSetN3;
	public static final int[] styleableSetO3;
	public static final int[] styleableSetS3;
	public static final int[] styleableSetT3;
	public static final int[] styleableSetU3;
	public static final int[] styleableSetV3;
	public static final int[] styleableSetW3;
	public static final int[] styleableSetX3;
	public static final int[] styleableSetY3;
	public static final int[] styleableSetZ3;
	/**
	 * styleableSetA3 and styleableSetB3 are declared after styleableSetZ3, so declaration order is
	 * not alphabetical. The static block assigns them in this same order. Each array is built from
	 * its own literal rather than from another field, so reordering the assignments would not
	 * change any contents.
	 */
	public static final int[] styleableSetA3;
	public static final int[] styleableSetB3;
	public static final int[] styleableSetN3B;
	public static final int[] styleableSetO3B;
	public static final int[] styleableSetP3;
	public static final int[] styleableSetQ3;
	public static final int[] styleableSetR3;
	public static final int[] styleableSetS3B;
	public static final int[] styleableSetT3B;
	public static final int[] styleableSetU3B;
	public static final int[] styleableSetW3B;
	public static final int[] styleableSetX3B;
	public static final int[] styleableSetY3B;
	public static final int[] styleableSetZ3B;
	public static final int[] styleableSetLowerA4;
	public static final int[] styleableSetLowerC4;
	public static final int[] styleableSetLowerD4;
	public static final int[] styleableSetO4;
	public static final int[] styleableSetP4;
	public static final int[] styleableSetQ4;
	public static final int[] styleableSetR4;
	public static final int[] styleableSetA4;
	public static final int[] styleableSetB4;
	public static final int[] styleableSetC4B;
	public static final int[] styleableSetD4B;
	public static final int[] styleableSetE4;
	public static final int[] styleableSetF4;
	public static final int[] styleableSetG4;
	public static final int[] styleableSetH4;
	public static final int[] styleableSetL4;
	public static final int[] styleableSetLowerM5;
	public static final int[] styleableSetA5;
	public static final int[] styleableSetC5;
	public static final int[] styleableSetO6;
	public static final int[] styleableSetS6;
	public static final int[] styleableSetT6;
	public static final int[] styleableSetU6;
	public static final int[] styleableSetV6;
	public static final int[] styleableSetW6;
	public static final int[] styleableSetX6;
	public static final int[] styleableSetY6;
	public static final int[] styleableSetZ6;
	public static final int[] styleableSetLowerA7;

	/**
	 * Every int field from here on is a constant variable: static, final, primitive and set from a
	 * literal. javac copies such values into each class that uses them, so a changed number here
	 * reaches a caller only after that caller is recompiled. Reading one of these constants also
	 * never triggers the static block below.
	 */
	public static final int resIndexA = 5;
	public static final int resIndexA0 = 26;
	/**
	 * Values repeat across names: resIndexA1 is 1, and so are resIndexI, resIndexC2 and
	 * resIndexD3. A value alone therefore cannot tell which constant produced it. A switch over
	 * these constants cannot list two equal ones as separate cases, because duplicate case labels
	 * are a compile error.
	 */
	public static final int resIndexA1 = 1;
	public static final int resIndexA2 = 2;
	/**
	 * The suffix-6 constants form one rising run. It starts at resIndexP6 = 0, goes from
	 * resIndexLowerA6 = 23 up to resIndexLowerZ6 = 48, and continues here at 49 through resIndexN6
	 * = 64, the largest value in the class. That top value is in range only for an array of at
	 * least 65 entries, and styleableSetC5 has exactly 65, covering positions 0 to 64.
	 */
	public static final int resIndexA6 = 49;

	public static final int resIndexB = 6;
	public static final int resIndexB0 = 27;
	/**
	 * resIndexB5 and resIndexD5 are both 0, and resIndexLowerN5 is 0 as well, so constants that
	 * share a digit suffix do not form a single sequence. For example, resIndexZ5 is 22 while
	 * resIndexLowerA5 is 14, the same value as resIndexLowerZ5.
	 */
	public static final int resIndexB5 = 0;
	public static final int resIndexB6 = 50;

	public static final int resIndexC0 = 28;
	public static final int resIndexC2 = 1;
	public static final int resIndexC3 = 0;
	public static final int resIndexC6 = 51;

	public static final int resIndexD0 = 29;
	public static final int resIndexD2 = 2;
	public static final int resIndexD3 = 1;
	public static final int resIndexD5 = 0;
	public static final int resIndexD6 = 52;

	public static final int resIndexE0 = 30;
	/**
	 * Suffix-1 values restart several times. resIndexE1, resIndexW1, resIndexLowerC1,
	 * resIndexLowerT1, resIndexLowerX1 and resIndexLowerZ1 are each 0, so a constant has to be
	 * chosen by its exact name; its value cannot be worked out from its neighbours.
	 */
	public static final int resIndexE1 = 0;
	public static final int resIndexE2 = 3;
	public static final int resIndexE3 = 2;
	public static final int resIndexE5 = 1;
	public static final int resIndexE6 = 53;

	/**
	 * resIndexF and resIndexH are both 0. From resIndexH the unsuffixed run climbs by one per
	 * letter to resIndexX = 16, so resIndexM is 0 + 5 = 5. Separately, resIndexA is 5 and
	 * resIndexB is 6, which overlap that run's values.
	 */
	public static final int resIndexF = 0;
	public static final int resIndexF0 = 31;
	public static final int resIndexF1 = 1;
	public static final int resIndexF2 = 4;
	public static final int resIndexF3 = 3;
	public static final int resIndexF5 = 2;
	public static final int resIndexF6 = 54;

	public static final int resIndexG0 = 32;
	public static final int resIndexG1 = 2;
	/**
	 * resIndexF2 is 4 but resIndexG2 is 6, skipping 5. The same kind of jump appears from
	 * resIndexF6 = 54 to resIndexG6 = 57. Because of gaps like these, a position cannot be derived
	 * by counting letters from a known constant.
	 */
	public static final int resIndexG2 = 6;
	public static final int resIndexG3 = 4;
	public static final int resIndexG5 = 3;
	public static final int resIndexG6 = 57;

	public static final int resIndexH = 0;
	public static final int resIndexH0 = 33;
	public static final int resIndexH2 = 7;
	public static final int resIndexH3 = 5;
	public static final int resIndexH5 = 4;
	public static final int resIndexH6 = 58;

	public static final int resIndexI = 1;
	public static final int resIndexI0 = 34;
	public static final int resIndexI2 = 8;
	public static final int resIndexI3 = 6;
	public static final int resIndexI4 = 0;
	public static final int resIndexI5 = 5;
	public static final int resIndexI6 = 59;

	public static final int resIndexJ = 2;
	public static final int resIndexJ0 = 35;
	public static final int resIndexJ2 = 9;
	public static final int resIndexJ3 = 7;
	public static final int resIndexJ4 = 1;
	public static final int resIndexJ5 = 6;
	public static final int resIndexJ6 = 60;

	public static final int resIndexK = 3;
	public static final int resIndexK0 = 36;
	public static final int resIndexK3 = 8;
	public static final int resIndexK4 = 2;
	public static final int resIndexK5 = 7;
	public static final int resIndexK6 = 61;

	public static final int resIndexL = 4;
	public static final int resIndexL0 = 37;
	public static final int resIndexL2 = 0;
	public static final int resIndexL3 = 9;
	public static final int resIndexL5 = 8;
	public static final int resIndexL6 = 62;

	public static final int resIndexM = 5;
	/**
	 * The capital suffix-0 run goes from resIndexA0 = 26 to resIndexL0 = 37, then resIndexM0 is
	 * 39, leaving 38 without a name here. Stepping from one named constant to the next by adding
	 * one would land on that unnamed position.
	 */
	public static final int resIndexM0 = 39;
	public static final int resIndexM2 = 1;
	public static final int resIndexM3 = 10;
	public static final int resIndexM4 = 0;
	public static final int resIndexM5 = 9;
	public static final int resIndexM6 = 63;

	public static final int resIndexN = 6;
	public static final int resIndexN0 = 40;
	public static final int resIndexN2 = 2;
	public static final int resIndexN4 = 1;
	public static final int resIndexN5 = 10;
	public static final int resIndexN6 = 64;

	public static final int resIndexO = 7;
	public static final int resIndexO0 = 41;
	public static final int resIndexO2 = 3;
	public static final int resIndexO4 = 2;
	public static final int resIndexO5 = 11;

	public static final int resIndexP = 8;
	public static final int resIndexP2 = 4;
	public static final int resIndexP4 = 3;
	public static final int resIndexP5 = 12;
	public static final int resIndexP6 = 0;

	public static final int resIndexQ = 9;
	/**
	 * Suffix 0 also restarts. resIndexQ0 through resIndexW0 count 0 to 6, resIndexZ0 is 0, and
	 * resIndexLowerB0 is 0 again, with resIndexLowerD0 at 3 right after resIndexLowerC0 at 1.
	 */
	public static final int resIndexQ0 = 0;
	public static final int resIndexQ2 = 5;
	public static final int resIndexQ4 = 4;
	public static final int resIndexQ5 = 13;
	public static final int resIndexQ6 = 1;

	public static final int resIndexR = 10;
	public static final int resIndexR0 = 1;
	public static final int resIndexR2 = 6;
	public static final int resIndexR4 = 5;
	public static final int resIndexR5 = 14;
	public static final int resIndexR6 = 2;

	public static final int resIndexS = 11;
	public static final int resIndexS0 = 2;
	public static final int resIndexS2 = 7;
	public static final int resIndexS4 = 6;
	public static final int resIndexS5 = 15;

	public static final int resIndexT = 12;
	public static final int resIndexT0 = 3;
	public static final int resIndexT2 = 8;
	public static final int resIndexT4 = 7;
	public static final int resIndexT5 = 16;

	public static final int resIndexU = 13;
	public static final int resIndexU0 = 4;
	public static final int resIndexU2 = 9;
	public static final int resIndexU4 = 8;
	public static final int resIndexU5 = 17;

	public static final int resIndexV = 14;
	public static final int resIndexV0 = 5;
	public static final int resIndexV3 = 0;
	public static final int resIndexV4 = 9;
	public static final int resIndexV5 = 18;

	public static final int resIndexW = 15;
	public static final int resIndexW0 = 6;
	public static final int resIndexW1 = 0;
	public static final int resIndexW4 = 10;
	public static final int resIndexW5 = 19;

	public static final int resIndexX = 16;
	public static final int resIndexX1 = 1;
	/**
	 * Suffix 2 restarts here with resIndexX2 = 0 and resIndexY2 = 1. This comes after resIndexL2 =
	 * 0 through resIndexU2 = 9 and before resIndexLowerC2 = 0, so resIndexA2, resIndexD2,
	 * resIndexN2 and resIndexLowerG2 all equal 2.
	 */
	public static final int resIndexX2 = 0;
	public static final int resIndexX4 = 11;
	public static final int resIndexX5 = 20;

	public static final int resIndexY1 = 2;
	public static final int resIndexY2 = 1;
	public static final int resIndexY4 = 12;
	public static final int resIndexY5 = 21;

	public static final int resIndexZ0 = 0;
	public static final int resIndexZ1 = 3;
	public static final int resIndexZ4 = 13;
	public static final int resIndexZ5 = 22;

	public static final int resIndexLowerA1 = 1;
	public static final int resIndexLowerA3 = 0;
	public static final int resIndexLowerA5 = 14;
	public static final int resIndexLowerA6 = 23;

	public static final int resIndexLowerB0 = 0;
	public static final int resIndexLowerB3 = 1;
	/**
	 * resIndexLowerB4 and resIndexLowerE4 are both 0. From resIndexLowerE4 the suffix-4 values
	 * rise by one per letter to resIndexLowerN4 = 9, then resIndexLowerS4 starts at 0 again and
	 * climbs to resIndexLowerZ4 = 7.
	 */
	public static final int resIndexLowerB4 = 0;
	public static final int resIndexLowerB5 = 15;
	public static final int resIndexLowerB6 = 24;

	public static final int resIndexLowerC0 = 1;
	public static final int resIndexLowerC1 = 0;
	public static final int resIndexLowerC2 = 0;
	public static final int resIndexLowerC5 = 16;
	public static final int resIndexLowerC6 = 25;

	public static final int resIndexLowerD0 = 3;
	public static final int resIndexLowerD1 = 1;
	public static final int resIndexLowerD3 = 0;
	public static final int resIndexLowerD5 = 17;
	public static final int resIndexLowerD6 = 26;

	public static final int resIndexLowerE0 = 4;
	public static final int resIndexLowerE1 = 2;
	public static final int resIndexLowerE2 = 0;
	public static final int resIndexLowerE3 = 1;
	public static final int resIndexLowerE4 = 0;
	public static final int resIndexLowerE5 = 18;
	public static final int resIndexLowerE6 = 27;

	public static final int resIndexLowerF0 = 5;
	public static final int resIndexLowerF2 = 1;
	public static final int resIndexLowerF4 = 1;
	public static final int resIndexLowerF5 = 19;
	public static final int resIndexLowerF6 = 28;

	public static final int resIndexLowerG0 = 6;
	public static final int resIndexLowerG2 = 2;
	public static final int resIndexLowerG3 = 0;
	public static final int resIndexLowerG4 = 2;
	public static final int resIndexLowerG5 = 20;
	public static final int resIndexLowerG6 = 29;

	public static final int resIndexLowerH0 = 7;
	public static final int resIndexLowerH2 = 3;
	public static final int resIndexLowerH3 = 1;
	public static final int resIndexLowerH4 = 3;
	public static final int resIndexLowerH5 = 21;
	public static final int resIndexLowerH6 = 30;

	public static final int resIndexLowerI0 = 8;
	public static final int resIndexLowerI2 = 4;
	public static final int resIndexLowerI3 = 2;
	public static final int resIndexLowerI4 = 4;
	public static final int resIndexLowerI5 = 22;
	public static final int resIndexLowerI6 = 31;

	public static final int resIndexLowerJ0 = 9;
	public static final int resIndexLowerJ2 = 5;
	public static final int resIndexLowerJ4 = 5;
	public static final int resIndexLowerJ5 = 23;
	public static final int resIndexLowerJ6 = 32;

	public static final int resIndexLowerK0 = 10;
	public static final int resIndexLowerK2 = 6;
	public static final int resIndexLowerK3 = 0;
	public static final int resIndexLowerK4 = 6;
	public static final int resIndexLowerK5 = 24;
	public static final int resIndexLowerK6 = 33;

	public static final int resIndexLowerL0 = 11;
	public static final int resIndexLowerL2 = 7;
	public static final int resIndexLowerL3 = 1;
	public static final int resIndexLowerL4 = 7;
	public static final int resIndexLowerL5 = 25;
	public static final int resIndexLowerL6 = 34;

	public static final int resIndexLowerM0 = 12;
	public static final int resIndexLowerM2 = 8;
	public static final int resIndexLowerM3 = 2;
	public static final int resIndexLowerM4 = 8;
	public static final int resIndexLowerM6 = 35;

	public static final int resIndexLowerN = 0;
	public static final int resIndexLowerN0 = 13;
	public static final int resIndexLowerN2 = 9;
	public static final int resIndexLowerN4 = 9;
	public static final int resIndexLowerN5 = 0;
	public static final int resIndexLowerN6 = 36;

	public static final int resIndexLowerO = 1;
	public static final int resIndexLowerO0 = 14;
	public static final int resIndexLowerO2 = 10;
	public static final int resIndexLowerO5 = 1;
	public static final int resIndexLowerO6 = 37;

	public static final int resIndexLowerP0 = 15;
	public static final int resIndexLowerP2 = 11;
	public static final int resIndexLowerP3 = 0;
	public static final int resIndexLowerP5 = 2;
	public static final int resIndexLowerP6 = 38;

	public static final int resIndexLowerQ0 = 16;
	public static final int resIndexLowerQ2 = 12;
	public static final int resIndexLowerQ3 = 1;
	public static final int resIndexLowerQ5 = 3;
	public static final int resIndexLowerQ6 = 39;

	public static final int resIndexLowerR0 = 17;
	public static final int resIndexLowerR2 = 13;
	public static final int resIndexLowerR3 = 2;
	public static final int resIndexLowerR5 = 4;
	public static final int resIndexLowerR6 = 40;

	public static final int resIndexLowerS0 = 18;
	public static final int resIndexLowerS2 = 14;
	public static final int resIndexLowerS4 = 0;
	public static final int resIndexLowerS5 = 5;
	public static final int resIndexLowerS6 = 41;

	public static final int resIndexLowerT0 = 19;
	public static final int resIndexLowerT1 = 0;
	public static final int resIndexLowerT2 = 15;
	public static final int resIndexLowerT4 = 1;
	public static final int resIndexLowerT5 = 6;
	public static final int resIndexLowerT6 = 42;

	public static final int resIndexLowerU0 = 20;
	public static final int resIndexLowerU1 = 1;
	public static final int resIndexLowerU2 = 16;
	public static final int resIndexLowerU4 = 2;
	public static final int resIndexLowerU5 = 7;
	public static final int resIndexLowerU6 = 43;

	public static final int resIndexLowerV = 0;
	public static final int resIndexLowerV0 = 21;
	/**
	 * resIndexLowerV2 jumps to 19 from resIndexLowerU2 = 16, and resIndexLowerW2 follows at 20.
	 * After that the suffix restarts at resIndexLowerY2 = 0 and resIndexLowerZ2 = 1.
	 */
	public static final int resIndexLowerV2 = 19;
	public static final int resIndexLowerV4 = 3;
	public static final int resIndexLowerV5 = 8;
	public static final int resIndexLowerV6 = 44;

	public static final int resIndexLowerW = 1;
	public static final int resIndexLowerW0 = 22;
	public static final int resIndexLowerW2 = 20;
	public static final int resIndexLowerW4 = 4;
	public static final int resIndexLowerW5 = 9;
	public static final int resIndexLowerW6 = 45;

	public static final int resIndexLowerX = 2;
	public static final int resIndexLowerX0 = 23;
	public static final int resIndexLowerX1 = 0;
	public static final int resIndexLowerX4 = 5;
	public static final int resIndexLowerX5 = 10;
	public static final int resIndexLowerX6 = 46;

	public static final int resIndexLowerY = 3;
	public static final int resIndexLowerY0 = 24;
	public static final int resIndexLowerY2 = 0;
	public static final int resIndexLowerY4 = 6;
	/**
	 * resIndexLowerX5 is 10, resIndexLowerY5 is 12 and resIndexLowerZ5 is 14, so this run steps by
	 * two at its end. Code that assumes consecutive positions between these names would read the
	 * wrong slot.
	 */
	public static final int resIndexLowerY5 = 12;
	public static final int resIndexLowerY6 = 47;

	public static final int resIndexLowerZ = 4;
	public static final int resIndexLowerZ0 = 25;
	public static final int resIndexLowerZ1 = 0;
	public static final int resIndexLowerZ2 = 1;
	public static final int resIndexLowerZ4 = 7;
	public static final int resIndexLowerZ5 = 14;
	public static final int resIndexLowerZ6 = 48;

	static {
		// Styleables
		styleableSetLowerA = new int[] {
			2130968638, 2130968645, 2130968646, 2130968809, 2130968810, 2130968811, 2130968812, 2130968813,
			2130968814, 2130968852, 2130968869, 2130968870, 2130968894, 2130968982, 2130968989, 2130968995,
			2130968996, 2130968999, 2130969016, 2130969034, 2130969152, 2130969240, 2130969287, 2130969294,
			2130969295, 2130969387, 2130969391, 2130969495, 2130969507,
		};
		// Single-element arrays such as this one and styleableSetLowerC accept only index 0. Any
		// other position, including the 1 that several constants hold, throws
		// ArrayIndexOutOfBoundsException.
		styleableSetLowerB = new int[] {
			16842931,
		};
		styleableSetLowerC = new int[] {
			16843071,
		};
		// This array has length 0, so any index, including 0, throws
		// ArrayIndexOutOfBoundsException. A loop over it runs zero times, and only code that
		// checks the length first can read from it.
		styleableSetLowerD = new int[] {
		};
		// Its first two entries, 2130968638 and 2130968645, are also the first two of
		// styleableSetLowerA, but position 2 differs (2130968770 here against 2130968646 there).
		// The two arrays agree only at positions 0 and 1. With six entries, valid positions run 0
		// to 5.
		styleableSetLowerE = new int[] {
			2130968638, 2130968645, 2130968770, 2130968982, 2130969391, 2130969507,
		};
		styleableSetLowerF = new int[] {
			2130968914, 2130969022,
		};
		styleableSetLowerG = new int[] {
			16842994, 2130968695, 2130968696, 2130969141, 2130969142, 2130969236, 2130969346, 2130969348,
		};
		// Holds the same six values in the same order as styleableSetC4B, but the two fields refer
		// to separate objects made by separate new expressions. For that reason, == between them
		// is false while java.util.Arrays.equals returns true.
		styleableSetLowerH = new int[] {
			16843036, 16843156, 16843157, 16843158, 16843532, 16843533,
		};
		// The value 16843161 sits at position 1 here but at position 0 in styleableSetLowerJ and
		// styleableSetD4B. A shared value does not imply a shared position, so each array needs
		// its own position for it.
		styleableSetLowerI = new int[] {
			16842960, 16843161,
		};
		styleableSetLowerJ = new int[] {
			16843161, 16843849, 16843850, 16843851,
		};
		styleableSetLowerK = new int[] {
			16842964, 16843919, 16844096, 2130968894, 2130968915, 2130969131, 2130969132, 2130969381,
		};
		styleableSetLowerL = new int[] {
			2130969375, 2130969376, 2130969378, 2130969379,
		};
		styleableSetLowerM = new int[] {
			2130969128, 2130969129,
		};
		styleableSetLowerP = new int[] {
			16843033, 2130969366, 2130969493, 2130969494,
		};
		styleableSetLowerQ = new int[] {
			16843074, 2130969489, 2130969490, 2130969491,
		};
		// Entries are listed in ascending order. Inserting a value anywhere but the end moves each
		// later value up one position, so a position constant used with this array past the
		// insertion point would then read the value just before the one it used to read.
		styleableSetLowerR = new int[] {
			16842804, 16843117, 16843118, 16843119, 16843120, 16843666, 16843667,
		};
		// With 21 entries, positions 0 to 20 are in range here. A larger constant, such as
		// resIndexLowerA6 = 23, would throw ArrayIndexOutOfBoundsException if used with this
		// array.
		styleableSetLowerS = new int[] {
			16842804, 2130968632, 2130968633, 2130968634, 2130968635, 2130968636, 2130968878, 2130968879,
			2130968880, 2130968881, 2130968883, 2130968884, 2130968885, 2130968886, 2130968939, 2130968961,
			2130968970, 2130969056, 2130969134, 2130969431, 2130969465,
		};
		// Entries cannot be found by subtracting a base value. Position 2 holds 2130968578 and the
		// run climbs by one to 2130968590 at position 14, but 2130968591 is absent. Arithmetic
		// from position 2 would put 2130968592 at position 16, whereas it actually sits at
		// position 15.
		styleableSetLowerT = new int[] {
			16842839, 16842926, 2130968578, 2130968579, 2130968580, 2130968581, 2130968582, 2130968583,
			2130968584, 2130968585, 2130968586, 2130968587, 2130968588, 2130968589, 2130968590, 2130968592,
			2130968593, 2130968594, 2130968595, 2130968596, 2130968597, 2130968598, 2130968599, 2130968600,
			2130968601, 2130968602, 2130968603, 2130968604, 2130968605, 2130968606, 2130968607, 2130968608,
			2130968612, 2130968613, 2130968614, 2130968615, 2130968616, 2130968631, 2130968671, 2130968688,
			2130968689, 2130968690, 2130968691, 2130968692, 2130968697, 2130968698, 2130968720, 2130968729,
			2130968778, 2130968779, 2130968780, 2130968781, 2130968782, 2130968783, 2130968784, 2130968791,
			2130968792, 2130968798, 2130968824, 2130968866, 2130968867, 2130968868, 2130968871, 2130968873,
			2130968888, 2130968889, 2130968891, 2130968892, 2130968893, 2130968995, 2130969010, 2130969137,
			2130969138, 2130969139, 2130969140, 2130969143, 2130969144, 2130969145, 2130969146, 2130969147,
			2130969148, 2130969149, 2130969150, 2130969151, 2130969264, 2130969265, 2130969266, 2130969286,
			2130969288, 2130969301, 2130969303, 2130969304, 2130969305, 2130969327, 2130969328, 2130969329,
			2130969330, 2130969358, 2130969359, 2130969398, 2130969442, 2130969444, 2130969445, 2130969446,
			2130969448, 2130969449, 2130969450, 2130969451, 2130969459, 2130969460, 2130969509, 2130969510,
			2130969511, 2130969512, 2130969542, 2130969563, 2130969564, 2130969565, 2130969566, 2130969567,
			2130969568, 2130969569, 2130969570, 2130969571, 2130969572,
		};
		styleableSetLowerU = new int[] {
			2130968639, 2130968649, 2130968651, 2130968997, 2130969185, 2130969245, 2130969541,
		};
		styleableSetC = new int[] {
			16843065, 2130968987, 2130969017, 2130969197, 2130969339, 2130969341, 2130969519, 2130969522,
			2130969524,
		};
		// Positions 8, 9 and 10 hold 2130969257, 2130969259 and 2130969260. styleableSetG and
		// styleableSetK1B also hold these three values, each at its own positions.
		styleableSetD = new int[] {
			2130968647, 2130968894, 2130968927, 2130968928, 2130968929, 2130968930, 2130968931, 2130968990,
			2130969257, 2130969259, 2130969260,
		};
		styleableSetE = new int[] {
			2130969029,
		};
		styleableSetG = new int[] {
			16843039, 16843840, 2130968647, 2130968658, 2130968659, 2130968660, 2130968661, 2130968662,
			2130968664, 2130968665, 2130968666, 2130968976, 2130969257, 2130969259, 2130969260, 2130969263,
			2130969334, 2130969337,
		};
		styleableSetY = new int[] {
			2130968617,
		};
		styleableSetZ = new int[] {
			16843071, 16843072, 2130968701, 2130968702, 2130968703, 2130968705, 2130968706, 2130968707,
			2130968815, 2130968816, 2130968818, 2130968819, 2130968821,
		};
		// With 42 entries this array covers positions 0 to 41. Its first seven values are below
		// 2130968723 and the rest are at or above it, in ascending order. The largest capital
		// suffix-0 constant, resIndexO0 = 41, equals its last valid position.
		styleableSetLowerA0 = new int[] {
			16842804, 16842901, 16842904, 16842923, 16843039, 16843087, 16843237, 2130968723, 2130968724,
			2130968727, 2130968728, 2130968730, 2130968731, 2130968732, 2130968734, 2130968735, 2130968736,
			2130968737, 2130968738, 2130968739, 2130968740, 2130968745, 2130968746, 2130968747, 2130968749,
			2130968763, 2130968764, 2130968765, 2130968766, 2130968767, 2130968768, 2130968769, 2130968906,
			2130968988, 2130969000, 2130969004, 2130969316, 2130969334, 2130969337, 2130969343, 2130969461,
			2130969470,
		};
		styleableSetP0 = new int[] {
			2130968722, 2130968741, 2130968742, 2130968743, 2130969331, 2130969349, 2130969350,
		};
		styleableSetX0 = new int[] {
			2130969018, 2130969020, 2130969021,
		};
		styleableSetY0 = new int[] {
			2130968759, 2130968762,
		};
		styleableSetLowerB1 = new int[] {
			2130968760, 2130969177, 2130969332,
		};
		styleableSetF1 = new int[] {
			2130968774, 2130968775, 2130968822, 2130968917, 2130968918, 2130968919, 2130968920, 2130968921,
			2130968922, 2130968923, 2130968926, 2130968972, 2130969188, 2130969322, 2130969324, 2130969382,
			2130969495, 2130969497, 2130969498, 2130969508,
		};
		styleableSetG1 = new int[] {
			2130969066, 2130969067,
		};
		styleableSetH1 = new int[] {
			16843173, 16843551, 2130968618,
		};
		styleableSetI1 = new int[] {
			16843015, 2130968693, 2130968699, 2130968700,
		};
		// styleableSetJ1, styleableSetK1 and styleableSetM1 overlap heavily but differ in
		// membership. Position 0 holds 16842948 in all three, yet position 1 holds 16842960 in J1
		// and M1 and 16842965 in K1. A position valid in one of these arrays does not name the
		// same value in another.
		styleableSetJ1 = new int[] {
			16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
			16843039, 16843040, 16843071, 16843072, 16843551, 16843552, 16843553, 16843554, 16843555, 16843556,
			16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840, 2130968621, 2130968622,
			2130968653, 2130968654, 2130968655, 2130968719, 2130968804, 2130968805, 2130968877, 2130968941,
			2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947, 2130968948, 2130968949,
			2130968950, 2130968951, 2130968952, 2130968953, 2130968955, 2130968956, 2130968957, 2130968958,
			2130968959, 2130968978, 2130969068, 2130969069, 2130969070, 2130969071, 2130969072, 2130969073,
			2130969074, 2130969075, 2130969076, 2130969077, 2130969078, 2130969079, 2130969080, 2130969081,
			2130969082, 2130969083, 2130969084, 2130969085, 2130969086, 2130969087, 2130969088, 2130969089,
			2130969090, 2130969091, 2130969092, 2130969093, 2130969094, 2130969095, 2130969096, 2130969097,
			2130969098, 2130969099, 2130969100, 2130969101, 2130969102, 2130969103, 2130969104, 2130969105,
			2130969106, 2130969107, 2130969108, 2130969109, 2130969110, 2130969111, 2130969112, 2130969113,
			2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120, 2130969121, 2130969122,
			2130969123, 2130969126, 2130969130, 2130969230, 2130969231, 2130969272, 2130969279, 2130969284,
			2130969296, 2130969297, 2130969298, 2130969527, 2130969529, 2130969531, 2130969547,
		};
		styleableSetK1 = new int[] {
			16842948, 16842965, 16842966, 16842967, 16842968, 16842969, 16842972, 16842996, 16842997,
			16842998, 16842999, 16843000, 16843001, 16843002, 16843039, 16843040, 16843071, 16843072, 16843699,
			16843700, 16843701, 16843702, 16843840, 16844091, 16844092, 2130968653, 2130968654, 2130968655,
			2130968719, 2130968752, 2130968753, 2130968754, 2130968755, 2130968756, 2130968801, 2130968804,
			2130968805, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945, 2130968946, 2130968947,
			2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968953, 2130968955, 2130968956,
			2130968957, 2130968958, 2130968959, 2130968978, 2130969058, 2130969068, 2130969069, 2130969070,
			2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077, 2130969078,
			2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085, 2130969086,
			2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094,
			2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102,
			2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109, 2130969110,
			2130969111, 2130969112, 2130969113, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119,
			2130969120, 2130969121, 2130969122, 2130969123, 2130969126, 2130969127, 2130969130,
		};
		styleableSetL1 = new int[] {
			2130968807, 2130969283,
		};
		// Differs from styleableSetJ1 by holding 16843189 and 16843190 right after 16843072. As a
		// result, 16843551 sits at position 15 here but at 13 in J1, and later differences shift
		// the offset again.
		styleableSetM1 = new int[] {
			16842948, 16842960, 16842972, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002,
			16843039, 16843040, 16843071, 16843072, 16843189, 16843190, 16843551, 16843552, 16843553, 16843554,
			16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843701, 16843702, 16843770, 16843840,
			2130968621, 2130968622, 2130968653, 2130968654, 2130968655, 2130968719, 2130968800, 2130968804,
			2130968805, 2130968865, 2130968877, 2130968941, 2130968942, 2130968943, 2130968944, 2130968945,
			2130968946, 2130968947, 2130968948, 2130968949, 2130968950, 2130968951, 2130968952, 2130968953,
			2130968955, 2130968956, 2130968957, 2130968958, 2130968959, 2130968978, 2130969068, 2130969069,
			2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076, 2130969077,
			2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084, 2130969085,
			2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092, 2130969093, 2130969094,
			2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100, 2130969101, 2130969102,
			2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969110, 2130969111,
			2130969112, 2130969113, 2130969115, 2130969116, 2130969117, 2130969118, 2130969119, 2130969120,
			2130969121, 2130969122, 2130969123, 2130969126, 2130969130, 2130969230, 2130969231, 2130969272,
			2130969279, 2130969284, 2130969298, 2130969529, 2130969531,
		};
		styleableSetN1 = new int[] {
			2130969052, 2130969380,
		};
		styleableSetO1 = new int[] {
			16842931, 2130969061, 2130969062, 2130969065, 2130969114, 2130969124, 2130969125,
		};
		styleableSetP1 = new int[] {
			2130968629, 2130968846, 2130968847, 2130968848, 2130968849, 2130968850, 2130968851, 2130968853,
			2130968854, 2130968855, 2130969194,
		};
		styleableSetQ1 = new int[] {
			2130968627, 2130968628, 2130968652, 2130968777, 2130968882, 2130968975, 2130969357, 2130969477,
		};
		styleableSetR1 = new int[] {
			2130968773, 2130968894, 2130968924, 2130968988, 2130969343, 2130969347,
		};
		styleableSetS1 = new int[] {
			2130968656, 2130968657,
		};
		styleableSetV1 = new int[] {
			16842766, 2130968647, 2130968648, 2130968670, 2130968894, 2130968906, 2130968932, 2130968933,
			2130968988, 2130968998, 2130969187, 2130969293, 2130969316, 2130969334, 2130969337, 2130969343,
			2130969538,
		};
		styleableSetW1 = new int[] {
			2130968656,
		};
		styleableSetY1 = new int[] {
			2130969043, 2130969135,
		};
		styleableSetB1 = new int[] {
			2130968962, 2130968963, 2130968964, 2130968965, 2130968966, 2130968967, 2130968968,
		};
		styleableSetC1 = new int[] {
			16844082, 16844083, 16844095, 16844143, 16844144, 2130968960, 2130968969, 2130968970, 2130968971,
			2130969536,
		};
		styleableSetD1 = new int[] {
			16843017, 16843264, 2130968973,
		};
		styleableSetH1B = new int[] {
			16843165, 16843166, 16843169, 16843170, 16843171, 16843172, 16843265, 16843275, 16844048,
			16844049, 16844050, 16844051,
		};
		styleableSetI1B = new int[] {
			16843173, 16844052,
		};
		styleableSetJ1B = new int[] {
			2130968620, 2130968667, 2130968687, 2130968823, 2130968843, 2130969011, 2130969012, 2130969013,
			2130969014, 2130969255, 2130969318, 2130969319, 2130969320, 2130969549,
		};
		// Its four values are the last four of styleableSetG, where they sit at positions 12 to
		// 15. For these values, a position here plus 12 gives the position in G; for example,
		// 2130969263 is at 3 here and 15 there.
		styleableSetK1B = new int[] {
			2130969257, 2130969259, 2130969260, 2130969263,
		};
		styleableSetL1B = new int[] {
			16843551, 16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559,
			16843560, 16843770, 16843840, 2130968845, 2130968974, 2130969230, 2130969232, 2130969527, 2130969529,
			2130969531,
		};
		styleableSetM1B = new int[] {
			16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
			16843840, 2130968845, 2130968974, 2130969230, 2130969232, 2130969529, 2130969531, 2130969551,
			2130969552, 2130969553, 2130969554, 2130969555,
		};
		styleableSetN1B = new int[] {
			2130968845, 2130968877, 2130968974, 2130969050, 2130969232, 2130969272, 2130969274, 2130969275,
			2130969276, 2130969277, 2130969351, 2130969529,
		};
		// Has the same 21-entry length and the same first 16 values as styleableSetM1B. Positions
		// 16 to 20 differ by one: they hold 2130969550 to 2130969554 here and 2130969551 to
		// 2130969555 there, so the two arrays cannot stand in for each other.
		styleableSetO1B = new int[] {
			16843551, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560, 16843770,
			16843840, 2130968845, 2130968974, 2130969230, 2130969232, 2130969529, 2130969531, 2130969550,
			2130969551, 2130969552, 2130969553, 2130969554,
		};
		styleableSetP1B = new int[] {
			2130968974, 2130969232, 2130969233, 2130969234, 2130969247, 2130969249, 2130969250, 2130969533,
			2130969534, 2130969535, 2130969544, 2130969545, 2130969546,
		};
		styleableSetQ1B = new int[] {
			16842948, 16842996, 16842997, 16842999, 16843000, 16843001, 16843002, 16843701, 16843702,
			2130968653, 2130968654, 2130968655, 2130968719, 2130968804, 2130968805, 2130968978, 2130969068,
			2130969069, 2130969070, 2130969071, 2130969072, 2130969073, 2130969074, 2130969075, 2130969076,
			2130969077, 2130969078, 2130969079, 2130969080, 2130969081, 2130969082, 2130969083, 2130969084,
			2130969085, 2130969086, 2130969087, 2130969088, 2130969089, 2130969090, 2130969091, 2130969092,
			2130969093, 2130969094, 2130969095, 2130969096, 2130969097, 2130969098, 2130969099, 2130969100,
			2130969101, 2130969103, 2130969104, 2130969105, 2130969106, 2130969107, 2130969108, 2130969109,
			2130969110, 2130969111, 2130969112, 2130969113, 2130969115, 2130969116, 2130969117, 2130969118,
			2130969119, 2130969120, 2130969121, 2130969122, 2130969123, 2130969126, 2130969130, 2130969186,
			2130969190, 2130969196, 2130969200,
		};
		styleableSetR1B = new int[] {
			16842927, 16842948, 16843046, 16843047, 16843048, 2130968870, 2130968872, 2130969191, 2130969342,
		};
		styleableSetS1B = new int[] {
			16842931, 16842996, 16842997, 16843137,
		};
		styleableSetT1 = new int[] {
			2130969015, 2130969019,
		};
		styleableSetU1 = new int[] {
			16843436, 16843437,
		};
		styleableSetV1B = new int[] {
			2130968640, 2130968641, 2130968642, 2130968643,
		};
		// Five consecutive values, so position p holds 2130969154 + p; for example, position 3
		// holds 2130969157. This arithmetic holds only for unbroken runs such as this one and
		// styleableSetV3.
		styleableSetLowerA2 = new int[] {
			2130969154, 2130969155, 2130969156, 2130969157, 2130969158,
		};
		styleableSetLowerB2 = new int[] {
			16843296,
		};
		styleableSetLowerD2 = new int[] {
			16842964, 16843191, 16843192, 16843193, 16843194, 16843237, 2130968647, 2130968648, 2130968831,
			2130968894, 2130968999, 2130969001, 2130969002, 2130969003, 2130969005, 2130969006, 2130969316,
			2130969334, 2130969337, 2130969383, 2130969384,
		};
		styleableSetX2 = new int[] {
			2130968721, 2130969331, 2130969350,
		};
		styleableSetB2 = new int[] {
			16843277, 2130968856, 2130968857, 2130968858, 2130968859, 2130969244, 2130969302, 2130969573,
			2130969574, 2130969575,
		};
		styleableSetK2 = new int[] {
			16843191, 16843192, 16843193, 16843194, 2130969027, 2130969036, 2130969037, 2130969044,
			2130969045, 2130969049,
		};
		styleableSetV2 = new int[] {
			16843237, 2130968704, 2130968723, 2130968725, 2130968726, 2130968727, 2130969316, 2130969334,
			2130969337, 2130969377, 2130969383, 2130969384,
		};
		styleableSetW2 = new int[] {
			2130968699, 2130969539,
		};
		// Holds the same two values as styleableSetW2, but as a separate object, so == between the
		// two fields is false. Its value at position 1, 2130969539, is also the only entry of
		// styleableSetG4.
		styleableSetZ2 = new int[] {
			2130968699, 2130969539,
		};
		styleableSetC3 = new int[] {
			2130969334, 2130969337,
		};
		styleableSetF3 = new int[] {
			16843958, 16844159, 2130969134,
		};
		// Matches styleableSetF3 except at position 0, which holds 16842804 here and 16843958
		// there. Positions 1 and 2 hold the same values in both arrays.
		styleableSetJ3 = new int[] {
			16842804, 16844159, 2130969134,
		};
		styleableSetN3 = new int[] {
			2130968761, 2130969051,
		};
		styleableSetO3 = new int[] {
			2130969239, 2130969388, 2130969496,
		};
		styleableSetS3 = new int[] {
			16842766, 16842960, 16843156, 16843230, 16843231, 16843232,
		};
		styleableSetT3 = new int[] {
			16842754, 16842766, 16842960, 16843014, 16843156, 16843230, 16843231, 16843233, 16843234,
			16843235, 16843236, 16843237, 16843375, 2130968591, 2130968609, 2130968611, 2130968619, 2130968808,
			2130969005, 2130969006, 2130969246, 2130969340, 2130969514,
		};
		styleableSetU3 = new int[] {
			16842926, 16843052, 16843053, 16843054, 16843055, 16843056, 16843057, 2130969292, 2130969385,
		};
		styleableSetV3 = new int[] {
			2130969201, 2130969202, 2130969203, 2130969204, 2130969205, 2130969206,
		};
		styleableSetW3 = new int[] {
			2130968621, 2130968622, 2130968877, 2130969229, 2130969231, 2130969272, 2130969296, 2130969297,
			2130969298, 2130969529,
		};
		styleableSetX3 = new int[] {
			2130969248, 2130969251,
		};
		styleableSetY3 = new int[] {
			2130968625, 2130968844, 2130969058, 2130969207, 2130969230, 2130969344,
		};
		styleableSetZ3 = new int[] {
			2130968860, 2130969059,
		};
		styleableSetA3 = new int[] {
			2130969428, 2130969429, 2130969430,
		};
		styleableSetB3 = new int[] {
			2130968647, 2130968894, 2130969026, 2130969031, 2130969032, 2130969035, 2130969047, 2130969048,
			2130969049, 2130969055, 2130969192,
		};
		styleableSetN3B = new int[] {
			2130968981, 2130969193,
		};
		styleableSetO3B = new int[] {
			16842964, 16842973, 16843039, 2130968894, 2130968981, 2130969026, 2130969028, 2130969030,
			2130969031, 2130969032, 2130969033, 2130969036, 2130969037, 2130969038, 2130969039, 2130969040,
			2130969041, 2130969042, 2130969046, 2130969049, 2130969192, 2130969334, 2130969337,
		};
		styleableSetP3 = new int[] {
			2130968758, 2130969427,
		};
		styleableSetQ3 = new int[] {
			2130968630, 2130968874, 2130968875, 2130968876, 2130969133, 2130969182, 2130969189, 2130969235,
			2130969243, 2130969253, 2130969317, 2130969361, 2130969362, 2130969363, 2130969364, 2130969365,
			2130969515, 2130969516, 2130969517,
		};
		styleableSetR3 = new int[] {
			16843126, 16843465, 2130969254,
		};
		styleableSetS3B = new int[] {
			2130969374,
		};
		styleableSetT3B = new int[] {
			16842972, 16843551, 2130969102, 2130969230, 2130969547,
		};
		styleableSetU3B = new int[] {
			2130969177,
		};
		styleableSetW3B = new int[] {
			2130969198, 2130969540,
		};
		styleableSetX3B = new int[] {
			2130969256, 2130969262,
		};
		styleableSetY3B = new int[] {
			16842948, 16842987, 16842993, 2130968934, 2130968935, 2130968936, 2130968937, 2130968938,
			2130969060, 2130969315, 2130969356, 2130969367,
		};
		styleableSetZ3B = new int[] {
			2130969023,
		};
		styleableSetLowerA4 = new int[] {
			2130968663,
		};
		styleableSetLowerC4 = new int[] {
			16842970, 16843039, 16843296, 16843364, 2130968763, 2130968799, 2130968861, 2130968977,
			2130969007, 2130969057, 2130969299, 2130969300, 2130969325, 2130969326, 2130969386, 2130969395,
			2130969548,
		};
		// Positions 0 to 4 hold 2130968826 to 2130968830, but 2130968831 is absent (it appears in
		// styleableSetLowerD2 instead), so position 5 holds 2130968832. From there, each value
		// sits one position earlier than counting from 2130968826 would give.
		styleableSetLowerD4 = new int[] {
			2130968826, 2130968827, 2130968828, 2130968829, 2130968830, 2130968832, 2130968833, 2130968834,
			2130968835, 2130968836,
		};
		styleableSetO4 = new int[] {
			2130968815, 2130968816, 2130968817, 2130968818, 2130968819, 2130968820, 2130968821, 2130969334,
			2130969337, 2130969383, 2130969384,
		};
		styleableSetP4 = new int[] {
			16842766, 16842788, 16843078, 16843486, 16843487, 2130968979, 2130968980, 2130969053, 2130969054,
			2130969478, 2130969479, 2130969480, 2130969481, 2130969482, 2130969486, 2130969487, 2130969488,
			2130969492, 2130969519, 2130969520, 2130969521, 2130969523,
		};
		styleableSetQ4 = new int[] {
			2130969353, 2130969354, 2130969355,
		};
		styleableSetR4 = new int[] {
			16843039, 2130968610, 2130968623, 2130968644, 2130968647, 2130968648, 2130968894, 2130969183,
		};
		styleableSetA4 = new int[] {
			16842930, 16843126, 16843131, 16843362, 2130969287,
		};
		styleableSetB4 = new int[] {
			16842960, 2130968806,
		};
		styleableSetC4B = new int[] {
			16843036, 16843156, 16843157, 16843158, 16843532, 16843533,
		};
		styleableSetD4B = new int[] {
			16843161,
		};
		styleableSetE4 = new int[] {
			2130968862,
		};
		styleableSetF4 = new int[] {
			16843044, 16843045, 16843074, 2130969345, 2130969360, 2130969396, 2130969397, 2130969399,
			2130969483, 2130969484, 2130969485, 2130969518, 2130969525, 2130969526,
		};
		styleableSetG4 = new int[] {
			2130969539,
		};
		styleableSetH4 = new int[] {
			16842754, 16842994, 16843087,
		};
		// Runs without gaps from 2130969400 at position 0 to 2130969422 at position 22, then skips
		// 2130969423. Positions 23 to 25 hold 2130969424 to 2130969426, giving 26 entries in all.
		styleableSetL4 = new int[] {
			2130969400, 2130969401, 2130969402, 2130969403, 2130969404, 2130969405, 2130969406, 2130969407,
			2130969408, 2130969409, 2130969410, 2130969411, 2130969412, 2130969413, 2130969414, 2130969415,
			2130969416, 2130969417, 2130969418, 2130969419, 2130969420, 2130969421, 2130969422, 2130969424,
			2130969425, 2130969426,
		};
		styleableSetLowerM5 = new int[] {
			16842901, 16842902, 16842903, 16842904, 16842906, 16842907, 16843105, 16843106, 16843107,
			16843108, 16843692, 16844165, 2130968961, 2130968970, 2130969431, 2130969465,
		};
		styleableSetA5 = new int[] {
			2130969463,
		};
		// With 65 entries, positions 0 to 64 are in range. Positions 5 through 15 hold the
		// unbroken run 2130968676 to 2130968686, so position 10 holds 2130968681. Position 16 then
		// jumps to 2130968837.
		styleableSetC5 = new int[] {
			16842766, 16842906, 16843039, 16843071, 16843088, 2130968676, 2130968677, 2130968678, 2130968679,
			2130968680, 2130968681, 2130968682, 2130968683, 2130968684, 2130968685, 2130968686, 2130968837,
			2130968838, 2130968839, 2130968840, 2130968841, 2130968842, 2130968898, 2130968899, 2130968900,
			2130968901, 2130968902, 2130968903, 2130968907, 2130968908, 2130968909, 2130968910, 2130968911,
			2130968912, 2130968913, 2130968916, 2130968983, 2130968984, 2130968985, 2130968986, 2130968991,
			2130968992, 2130968993, 2130968994, 2130969267, 2130969268, 2130969269, 2130969270, 2130969271,
			2130969280, 2130969281, 2130969282, 2130969289, 2130969290, 2130969291, 2130969334, 2130969337,
			2130969369, 2130969370, 2130969371, 2130969372, 2130969373, 2130969392, 2130969393, 2130969394,
		};
		styleableSetO6 = new int[] {
			16842804, 2130968904, 2130968905,
		};
		// The six values 2130968809 to 2130968814 sit at positions 5 to 10 here but at 3 to 8 in
		// styleableSetLowerA. The same value needs a different position in each array.
		styleableSetS6 = new int[] {
			16842927, 16843072, 2130968694, 2130968771, 2130968772, 2130968809, 2130968810, 2130968811,
			2130968812, 2130968813, 2130968814, 2130969152, 2130969153, 2130969184, 2130969192, 2130969237,
			2130969238, 2130969287, 2130969387, 2130969389, 2130969390, 2130969495, 2130969499, 2130969500,
			2130969501, 2130969502, 2130969503, 2130969504, 2130969505, 2130969506,
		};
		styleableSetT6 = new int[] {
			16842804, 16842965, 16842998, 16843071, 16843072, 16843087, 2130968647,
		};
		styleableSetU6 = new int[] {
			16843552, 16843553, 16843554, 16843555, 16843556, 16843557, 16843558, 16843559, 16843560,
			16843770, 16843840, 2130969527,
		};
		styleableSetV6 = new int[] {
			16842960, 2130968637, 2130968802, 2130968803, 2130968890, 2130969059, 2130969227, 2130969272,
			2130969368, 2130969528, 2130969530,
		};
		styleableSetW6 = new int[] {
			2130968806, 2130969311, 2130969312, 2130969313, 2130969314,
		};
		styleableSetX6 = new int[] {
			16842752, 16842970, 2130969258, 2130969261, 2130969475,
		};
		styleableSetY6 = new int[] {
			16842964, 2130968647, 2130968648,
		};
		styleableSetZ6 = new int[] {
			16842948,
		};
		// This is the last assignment in the block, so once it runs, class initialization
		// completes with every array field set. If the block fails partway, the class is left
		// unusable: the first access throws ExceptionInInitializerError and later accesses throw
		// NoClassDefFoundError.
		styleableSetLowerA7 = new int[] {
			16842960, 16842994, 16842995,
		};
	}

}
