// Adapter for the obfuscated string helper name that the code calls: joins a prefix and a value.
package androidx.compose.foundation.lazy.layout;

public final class i_2 {
    private i_2() {
    }

    public static String D(String prefix, Object value) {
        return prefix + value;
    }
}
