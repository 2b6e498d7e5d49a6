// Adapter: Tink's AES-GCM-SIV key parameters under their obfuscated name: the key size in bytes (b) and the output prefix variant (c, one of Y5.j's).
package Y5;

public final class s_2 {
    public final int b;
    public final Object c;

    public s_2(int keySizeBytes, Object variant) {
        this.b = keySizeBytes;
        this.c = variant;
    }
}
