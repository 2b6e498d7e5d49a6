// Adapter: ZXing's minimal QR encoder under its obfuscated name: the text to encode (a), whether it is GS1 (b), the charsets it may use (c) and its error correction level (d).
package G7

import java.nio.charset.Charset

class j(
    @JvmField val a: String,
    @JvmField val b: Boolean,
    @JvmField val c: Array<Charset>,
    @JvmField val d: Any?
)
