// Stand-ins for the barcode library's writer types (renamed, not served): formats and a writer of a bit matrix.
package barcode

import barcodematrix.BitGrid
import java.util.EnumMap

enum class BarcodeType { UPC_A, EAN_13, EAN_8, CODE_128, QR_CODE }

interface BarcodeWriter {
    fun encode(contents: String?, format: BarcodeType?, hints: EnumMap<*, *>?): BitGrid
}
