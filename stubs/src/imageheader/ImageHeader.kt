// Stand-ins for the image library's header reader (renamed internals): reads the start of an image stream.
package imageheader

import java.io.IOException

class EndOfStreamException : IOException("Unexpectedly reached end of a file")

interface ByteReader {
    fun readShort(): Short
    fun readUnsignedShort(): Int
    fun skip(total: Long): Long
}
