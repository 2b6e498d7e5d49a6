// Adapter: Tink's AES-GCM-SIV output prefix variants under their obfuscated name: i TINK (prefix 0x01 and the key id), j CRUNCHY (prefix 0x00 and the key id), k NO_PREFIX.
package Y5;

public final class j {
    public static final j i = new j("TINK");
    public static final j j = new j("CRUNCHY");
    public static final j k = new j("NO_PREFIX");

    private final String name;

    private j(String name) {
        this.name = name;
    }

    @Override
    public String toString() {
        return name;
    }
}
