package app.pdfviewer

import android.graphics.Bitmap

/** Told of each page that is rendered, or that fails to render; reloads on request. */
interface CartViewModel {
    fun onPageRendered(pageIndex: Int, bitmap: Bitmap)

    fun onPageRenderFailed(pageIndex: Int)

    suspend fun invoke(refresh: Boolean, label: Int?, extra: Any?): Any?
}
