// Stand-ins for the image library's decode callbacks and markable stream (renamed internals).
package decoding

import android.graphics.Bitmap
import bitmaps.BitmapRecycler

interface DecodeListener {
    fun deliverBitmap(bitmap: Bitmap?, recycler: BitmapRecycler)
    fun resetCounter()
}

class MarkableStream(@JvmField val buffer: ByteArray) {
    @JvmField
    var limit: Int = 0
}
