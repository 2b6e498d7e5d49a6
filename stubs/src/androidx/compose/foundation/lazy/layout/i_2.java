// Adapter for the obfuscated string helper name that the code calls: joins a prefix and a value.
package androidx.compose.foundation.lazy.layout;

public final class i_2 {
    private i_2() {
    }

    public static String D(String prefix, Object value) {
        return prefix + value;
    }

    /** prefix, the number and suffix, as a builder to go on with. */
    public static StringBuilder x(long number, String prefix, String suffix) {
        return new StringBuilder(prefix).append(number).append(suffix);
    }

    /** The two texts joined. */
    public static String D(String first, String second) {
        return first + second;
    }

    /** The builder's text with the value and the closing character appended. */
    public static String v(StringBuilder builder, Object value, char last) {
        return builder.append(value).append(last).toString();
    }
}
