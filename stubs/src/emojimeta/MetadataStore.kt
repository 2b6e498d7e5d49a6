// Stand-ins for AndroidX emoji2's metadata (renamed): the emoji font's metadata, read by emoji2's MetadataRepo.
package emojimeta

import android.graphics.Typeface
import androidx.emoji2.text.MetadataRepo
import java.nio.ByteBuffer

class MetadataStore(typeface: Typeface, buffer: ByteBuffer) {
    @JvmField
    val repo: MetadataRepo = MetadataRepo.create(typeface, buffer)
}

object BufferReader {
    /** The font's buffer, read from its start. */
    @JvmStatic
    fun readMetadata(buffer: ByteBuffer): ByteBuffer = buffer.duplicate().also { it.rewind() }
}
