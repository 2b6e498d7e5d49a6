// Adapter: Tink's secret key material (SecretBytes) under its obfuscated name: b holds the key bytes as a k6.a_2.
package Vd;

public final class d_2 {
    public final Object b;

    public d_2(Object bytes) {
        this.b = bytes;
    }
}
