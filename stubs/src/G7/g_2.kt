// Adapter: an edge of ZXing's minimal QR encoder graph under its obfuscated name: its mode (a), start position (b), charset encoder index (c), character length (d) and the edge before it (e).
package G7

class g_2(
    @JvmField val a: F7.b_2,
    @JvmField val b: Int,
    @JvmField val c: Int,
    @JvmField val d: Int,
    @JvmField val e: g_2?
)
