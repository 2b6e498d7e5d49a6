package app.pdfviewer

import android.graphics.pdf.PdfRenderer
import android.util.Size

/**
 * Reads the size of a page and records it in the holder's size cache under the page index.
 */
class PageSizeFunction(val holder: PdfDocumentHolder, val i: Int) :
    (PdfRenderer.Page) -> Size {
    /**
     * Replaces any size already cached for index i, and returns the same object it stored.
     */
    override fun invoke(p1: PdfRenderer.Page): Size {
        val s = Size(p1.width, p1.height)
        holder.pageSizes[i] = s
        return s
    }
}
