// Stand-ins for the barcode library's Code 128 encoder internals (renamed, not served): the code sets, latches and bar patterns.
package barcode

enum class CodeSet { A, B, C }

enum class Latch { A, B, C, SHIFT, NONE }

object BarcodePatterns {
    /** The bar and space widths of each Code 128 symbol (the encoder fills them in). */
    @JvmField
    val codePatterns: Array<IntArray> = Array(107) { IntArray(6) }
}
