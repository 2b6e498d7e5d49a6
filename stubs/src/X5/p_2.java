// Adapter: Tink's primitive set prefix under its obfuscated name: the key id prefix bytes, equal by content so that it can key a map.
package X5;

import java.util.Arrays;

public final class p_2 {
    private final byte[] prefix;

    public p_2(byte[] prefix) {
        this.prefix = Arrays.copyOf(prefix, prefix.length);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof p_2 && Arrays.equals(prefix, ((p_2) o).prefix);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(prefix);
    }
}
