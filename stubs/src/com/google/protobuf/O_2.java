// Stand-in for obfuscated helpers (R8-outlined into the protobuf runtime's name): the text with a suffix and a prefix
// removed; a linear interpolation step.
package com.google.protobuf;

public final class O_2 {
    private O_2() {
    }

    /** text without a trailing suffix character and a leading prefix. */
    public static String i(char suffix, String prefix, String text) {
        String result = text;
        if (!result.isEmpty() && result.charAt(result.length() - 1) == suffix) {
            result = result.substring(0, result.length() - 1);
        }
        if (result.startsWith(prefix)) {
            result = result.substring(prefix.length());
        }
        return result;
    }

    /** The R8-outlined interpolation step: (a - b) * t + c (from + (to - from) * t when b and c are the start). */
    public static float a(float a, float b, float t, float c) {
        return ((a - b) * t) + c;
    }
}
