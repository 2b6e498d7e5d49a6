/*
 * An LRU bitmap cache keyed by Int; sizeOf divides bytes by 1024, so a 4,194,304-byte bitmap
 * counts 4096 toward maxSize.
 */
package app.cache

import android.graphics.Bitmap
import android.util.LruCache

class BitmapCache(maxSize: Int) : LruCache<Int, Bitmap>(maxSize) {
    // Entries are measured in kilobytes
    override fun sizeOf(key: Int, value: Bitmap): Int {
        val bitmapSize = value.byteCount / 1024
        return bitmapSize
    }
}
