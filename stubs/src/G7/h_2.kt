// Adapter: a segment of ZXing's minimal QR encoder result under its obfuscated name: its mode (a), start position (b), charset encoder index (c) and character length (d); a() is its character count indicator.
package G7

class h_2(
    private val owner: Any,
    @JvmField val a: F7.b_2,
    @JvmField val b: Int,
    @JvmField val c: Int,
    @JvmField val d: Int
) {
    /** The encoder, which the result list that owns this segment keeps as its context. */
    private val encoder: j
        get() = owner.javaClass.getMethod("getContext").invoke(owner) as j

    /** In BYTE mode the count is of bytes in the segment's charset, else of characters. */
    fun a(): Int {
        if (a != F7.b_2.BYTE) {
            return d
        }
        return encoder.a.substring(b, b + d).toByteArray(encoder.c[c]).size
    }

    override fun toString(): String {
        val text = if (a == F7.b_2.ECI) encoder.c[c].displayName() else encoder.a.substring(b, b + d)
        return "$a($text)"
    }
}
