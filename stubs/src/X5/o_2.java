// Adapter: an entry of Tink's primitive set under its obfuscated name: the primitive and the prefix of the key it was made from.
package X5;

public final class o_2 {
    public final Object primitive;
    public final p_2 prefix;

    public o_2(Object primitive, p_2 prefix) {
        this.primitive = primitive;
        this.prefix = prefix;
    }
}
