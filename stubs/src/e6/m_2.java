// Adapter: Tink's HMAC key parameters under their obfuscated name: the key size in bytes (b) and the output prefix variant (d, one of e6.d_2's).
package e6;

public final class m_2 {
    public final int b;
    public final Object d;

    public m_2(int keySizeBytes, Object variant) {
        this.b = keySizeBytes;
        this.d = variant;
    }
}
