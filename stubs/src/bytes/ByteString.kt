// Stand-ins for the byte string of the I/O library under its renamed name (its constructor and text cache are internal there): immutable bytes.
package bytes

class ByteString(@JvmField val data: ByteArray) {
    /** The text the bytes were made from, when they came from a string. */
    @JvmField
    var quickAndDirtyUTF8: String? = null

    fun size(): Int = data.size

    fun hex(): String = data.joinToString("") { "%02x".format(it) }

    override fun equals(other: Any?): Boolean = other is ByteString && data.contentEquals(other.data)

    override fun hashCode(): Int = data.contentHashCode()

    override fun toString(): String = "[hex=${hex()}]"
}

object ByteStrings {
    /** Fails unless offset and count lie within an array of the size. */
    @JvmStatic
    fun checkOffsetAndCount(size: Int, offset: Int, count: Int) {
        if (offset or count < 0 || offset > size || size - offset < count) {
            throw ArrayIndexOutOfBoundsException("size=$size offset=$offset byteCount=$count")
        }
    }
}
