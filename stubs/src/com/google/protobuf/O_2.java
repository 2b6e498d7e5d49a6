// Stand-in for an obfuscated string helper of the protobuf runtime: the text with a suffix and a prefix removed.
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
}
