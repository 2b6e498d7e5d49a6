// Adapter: Tink's HMAC output prefix variants under their obfuscated name: l TINK (prefix 0x01 and the key id), m LEGACY and n CRUNCHY (prefix 0x00 and the key id), o NO_PREFIX.
package e6;

public final class d_2 {
    public static final d_2 l = new d_2("TINK");
    public static final d_2 m = new d_2("LEGACY");
    public static final d_2 n = new d_2("CRUNCHY");
    public static final d_2 o = new d_2("NO_PREFIX");

    private final String name;

    private d_2(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
