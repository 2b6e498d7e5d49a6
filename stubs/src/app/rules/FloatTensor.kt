// Stand-in for the Facebook SDK's model tensor, which is not served: a float array of the given shape.
package app.rules

class FloatTensor(@JvmField val shape: IntArray) {
    /** The values in row-major order, one slot per element of the shape. */
    @JvmField
    val data: FloatArray = FloatArray(shape.fold(1) { size, dim -> size * dim })
}
