/*
 * Collects written bytes in a growable in-memory array and lets callers read that array without
 * copying it.
 */
package app.stream

import java.io.ByteArrayOutputStream
import java.nio.ByteBuffer

class ByteBufferStream(size: Int, val mode: Int) : ByteArrayOutputStream(size) {

    val buffer: ByteArray
        get() {
            var buf: ByteArray
            when (mode) {
                0 -> buf = this.buf
                else -> buf = this.buf
            }
            return buf
        }

    @Synchronized
    fun asReadOnlyByteBuffer(): ByteBuffer {
        // The view covers only the first count bytes, and synchronizing on the stream keeps count
        // and buf from changing while the view is built.
        return ByteBuffer.wrap(buf, 0, count).asReadOnlyBuffer()
    }
}
