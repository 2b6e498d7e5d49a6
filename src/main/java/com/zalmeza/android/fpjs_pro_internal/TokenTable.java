/*
 * Holds fifteen strings, each read once from a StringTable entry when the class initializes, and
 * returns selected ones through accessors. selectValue passes its six ints through BitMixer and
 * maps the selector to one of seven strings: cases 1 to 6 give valueC, valueF, valueJ, valueE,
 * valueL and valueD, and any other value gives valueA. Every accessor also advances the shared
 * cursorP and cursorQ counters.
 */
package com.zalmeza.android.fpjs_pro_internal;

import mixing.BitMixer;

public abstract class TokenTable {
    /**
     * cursorP and cursorQ start at 0 and 1 and are rewritten by every method here; each update
     * adds a constant to a counter and reduces modulo 128.
     */
    public static int cursorP;
    public static int cursorQ = 1;
    /**
     * These initializers run in declaration order during class initialization and before the
     * static block below, so each text() call happens once per class load.
     */
    public static final String valueA = StringTable.ValueA.INSTANCE.text();
    public static final String valueB = StringTable.ValueB.INSTANCE.text();
    public static final String valueC = StringTable.ValueC.INSTANCE.text();
    public static final String valueD = StringTable.ValueD.INSTANCE.text();
    public static final String valueE = StringTable.ValueE.INSTANCE.text();
    public static final String valueF = StringTable.ValueF.INSTANCE.text();
    public static final String valueG = StringTable.ValueG.INSTANCE.text();
    public static final String valueH = StringTable.ValueH.INSTANCE.text();
    public static final String valueI = StringTable.ValueI.INSTANCE.text();
    public static final String valueJ = StringTable.ValueJ.INSTANCE.text();
    public static final String valueK = StringTable.ValueK.INSTANCE.text();
    public static final String valueL = StringTable.ValueL.INSTANCE.text();
    public static final String valueM = StringTable.ValueM.INSTANCE.text();
    public static final String valueN = StringTable.ValueN.INSTANCE.text();
    public static final String valueO = StringTable.ValueO.INSTANCE.text();

    static {
        if (androidx.compose.ui.semantics.a_2.x(1, -64, 1, 2) != 0) {
            int trap = 34 / 0;
        }
    }

    /**
     * Sets cursorP to (cursorQ + 0x75) mod 128 and cursorQ to (cursorP + 0x17) mod 128 before
     * returning valueM. Example: cursorQ 1 gives cursorP 118, then a sum of 141 and cursorQ 13.
     */
    public static final String getValueM() {
        int state = cursorQ;
        int step = ((state & 0x75) + (state | 0x75)) % 128;
        cursorP = step;
        // (step ^ 0x17) + ((step & 0x17) << 1) equals step + 0x17, with the XOR giving the
        // carry-free sum and the shifted AND the carries.
        int check = (step ^ 0x17) + ((step & 0x17) << 1);
        cursorQ = check % 128;
        if (check % 2 == 0) {
            throw null;
        }
        return valueM;
    }

    /**
     * The selector comes from BitMixer applied to the ints and to the masks derived from w, z and
     * v; only whether it is 1 to 6 or something else affects the string returned.
     */
    public static String selectValue(int x, int y, int z, int u, int v, int w) {
        int notW = ~w;
        int split = ~(~z | v) | ~(notW | v);
        int notV = ~v;
        int vOnly = ~(notV | z);
        int merged = ~(notW | z) | (~(notV | notW) | vOnly);
        int outer = ~(w | notV) | vOnly;
        int seed = BitMixer.mix(x, -2046201414, 1039959776 * y + (z + v + u));
        switch (BitMixer.select(seed, 645267456,
                x * 406493490 + (y * 817356128 + (u * 868239597
                + (outer * 659 + (merged * 659 + (split * -659 + (v * 868238279 + (z * 868240256 - 1765242424))))))),
                681705472,
                529399808 * seed + (-406847488 * x + (-201326592 * y + (-1788870656 * u + (2146011519 * outer
                + (merged * 2146011519 + (-2146011519 * split + (-1785926397 * v + (357140864 * z - 8388608)))))))))) {
            case 1:
                {
                    int state = cursorP;
                    int step = (((state | 0x3f) << 1) - (state ^ 0x3f)) % 128;
                    cursorQ = step;
                    int check = (step ^ 0x63) + ((step & 0x63) << 1);
                    cursorP = check % 128;
                    if (check % 2 != 0) {
                        throw null;
                    }
                    return valueC;
                }
            case 2:
                // Case 2 updates cursorQ alone and returns valueF without any further check.
                cursorQ = (cursorP + 119) % 128;
                return valueF;
            case 3:
                {
                    int state = cursorP;
                    int step = (state & 5) + (state | 5);
                    cursorQ = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    return valueJ;
                }
            case 4:
                {
                    int step = cursorQ + 41;
                    cursorP = step % 128;
                    int check = step % 2;
                    String value = valueE;
                    if (check != 0) {
                        int trap = 76 / 0;
                    }
                    return value;
                }
            case 5:
                {
                    int state = cursorQ;
                    // Sets cursorP to (cursorQ + 0x5d) mod 128 and then cursorQ to (cursorP + 93)
                    // mod 128. Example: cursorQ 1 gives cursorP 94 and cursorQ 59.
                    cursorQ = ((cursorP = ((state & 0x5d) + (state | 0x5d)) % 128) + 93) % 128;
                    return valueL;
                }
            case 6:
                {
                    int state = cursorP;
                    int step = (cursorQ = ((state & 0x27) + (state | 0x27)) % 128) + 89;
                    cursorP = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    return valueD;
                }
            default:
                {
                    // The fallback path calls BranchHook twice before updating the counters.
                    BranchHook.call();
                    BranchHook.call();
                    int state = cursorQ;
                    int step = ((state | 0x11) << 1) - (state ^ 0x11);
                    cursorP = step % 128;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    return valueA;
                }
        }
    }

    /**
     * Sets cursorP to (cursorQ + 0x47) mod 128 and cursorQ to (cursorP + 0x0b) mod 128, then
     * returns valueI with no other branch. Example: cursorQ 1 gives cursorP 72 and cursorQ 83.
     */
    public static final String getValueI() {
        int state = cursorQ;
        int step = ((state & 0x47) + (state | 0x47)) % 128;
        cursorP = step;
        cursorQ = ((step & 0xb) + (step | 0xb)) % 128;
        return valueI;
    }
}
