package app.pdfviewer

import android.graphics.Bitmap
import android.graphics.pdf.PdfRenderer
import android.os.ParcelFileDescriptor
import android.util.Size
import java.io.File
import java.io.FileOutputStream

/**
 * An open PDF document: its renderer (made on first use), the pages open now, the sizes read so far
 * and the rendered pages, kept in memory and in the cache directory under their index.
 */
class PdfDocumentHolder(private val descriptor: ParcelFileDescriptor, val cacheDir: File) {
    var renderer: PdfRenderer? = null
    var isOpen = true
    val pageSizes = HashMap<Int, Size>()
    val openPages = HashMap<Int, PdfRenderer.Page>()
    private val bitmaps = HashMap<Int, Bitmap>()

    fun prepareRenderer() {
        if (renderer == null) renderer = PdfRenderer(descriptor)
    }

    fun cacheBitmap(pageIndex: Int, bitmap: Bitmap) {
        bitmaps[pageIndex] = bitmap
    }

    fun cachedBitmap(pageIndex: Int): Bitmap? = bitmaps[pageIndex]

    fun saveBitmap(pageIndex: Int, bitmap: Bitmap) {
        FileOutputStream(File(cacheDir, pageIndex.toString())).use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Synchronized
    fun close() {
        isOpen = false
        renderer?.close()
        descriptor.close()
    }
}
