package app.tasks

import com.rajat.pdfviewer.PdfViewerActivity

// The PDF viewer's own download steps under the names that the dispatcher calls them by; the served
// viewer keeps these steps private and runs them itself, so here they only note the state.

/** Shows or hides the viewer's progress. */
fun PdfViewerActivity.Companion.x0(viewer: PdfViewerActivity, loading: Boolean) {
    viewer.intent.putExtra("loading", loading)
}

/** Reports a failed download. */
fun PdfViewerActivity.u1(error: String) {
    intent.putExtra("error", error)
}

/** The downloaded file's path. */
var PdfViewerActivity.q: String?
    get() = intent.getStringExtra("path")
    set(value) {
        intent.putExtra("path", value)
    }
