// Stand-in for the barcode library's bit matrix (renamed, not served): a grid of set or clear bits.
package barcodematrix

class BitGrid(@JvmField val width: Int, @JvmField val height: Int) {
    private val bits = BooleanArray(width * height)

    operator fun get(x: Int, y: Int): Boolean = bits[y * width + x]

    fun set(x: Int, y: Int) {
        bits[y * width + x] = true
    }
}
