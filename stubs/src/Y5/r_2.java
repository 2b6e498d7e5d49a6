// Adapter: Tink's AES-GCM-SIV key under its obfuscated name; the key is built by the caller once its parameters and key material are checked.
package Y5;

public final class r_2 {
    public r_2() {
    }
}
