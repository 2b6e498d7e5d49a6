/*
 * Gets the PdfRendererView inside the owner's PdfViewBinding and reads its statusListener. Either
 * cast throws if the binding or the view has another type.
 */
package app.pdfviewer

import app.cart4.AmountViewBinding
import app.viewer.PdfViewBinding
import com.rajat.pdfviewer.PdfRendererView
import kotlin.jvm.internal.D_2

class StatusListenerCoroutine(private val owner: AmountViewBinding, private val holder: D_2, private val timeout: Long) {
    suspend fun run() {
        val pdfRendererView = (owner.binding as PdfViewBinding).pdfView as PdfRendererView
        pdfRendererView.statusListener
    }
}
