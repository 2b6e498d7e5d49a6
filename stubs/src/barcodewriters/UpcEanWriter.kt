// Stand-in for the barcode library's EAN writer (renamed, not served): the bars of the code's digits, one module each.
package barcodewriters

import barcode.BarcodeType
import barcodematrix.BitGrid
import java.util.EnumMap

class UpcEanWriter(@JvmField val kind: Int) {
    fun encode(contents: String?, format: BarcodeType?, hints: EnumMap<*, *>?): BitGrid {
        val digits = contents ?: ""
        val grid = BitGrid(digits.length * 7, 1)
        digits.forEachIndexed { i, c -> if ((c - '0') % 2 == 1) grid.set(i * 7, 0) }
        return grid
    }
}
