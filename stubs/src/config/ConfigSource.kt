// Stand-in for the image library's bitmap provider under its renamed name: hands out and takes back bitmaps.
package config

import android.graphics.Bitmap

interface ConfigSource {
    fun obtainBitmap(bitmapWidth: Int, bitmapHeight: Int, preferredConfig: Bitmap.Config?): Bitmap
    fun releaseBitmap(bitmap: Bitmap)
    fun createBitmapFallback(width: Int, height: Int, config: Bitmap.Config?): Bitmap
    fun setTimeout(timeout: Int)
    fun clear()
}
