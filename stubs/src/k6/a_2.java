// Adapter: Tink's immutable byte sequence (com.google.crypto.tink.util.Bytes) under its obfuscated name: a holds a copy of the bytes.
package k6;

import java.util.Arrays;

public final class a_2 {
    public final byte[] a;

    private a_2(byte[] bytes) {
        this.a = bytes;
    }

    public static a_2 a(byte[] bytes) {
        return new a_2(Arrays.copyOf(bytes, bytes.length));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a_2 && Arrays.equals(a, ((a_2) o).a);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(a);
    }
}
