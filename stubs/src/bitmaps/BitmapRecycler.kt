// Stand-in for the image library's bitmap pool (renamed internal): takes a bitmap back.
package bitmaps

import android.graphics.Bitmap

fun interface BitmapRecycler {
    fun recycle(bitmap: Bitmap)
}
