package app.viewer

import androidx.constraintlayout.widget.ConstraintLayout

/**
 * The PDF page's views: its root, the view that takes the window insets, the PDF view and the
 * header.
 */
class PdfViewBinding(
    @JvmField val root: ConstraintLayout,
    @JvmField val second: Any?,
    @JvmField val third: Any?,
    @JvmField val fourth: Any?,
) {
    val pdfView: Any?
        get() = third
}
