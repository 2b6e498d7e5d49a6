package app.pdfviewer

import com.rajat.pdfviewer.PdfViewerActivity

// Action 0 supplies the activity's ViewModelStore, any other action its default creation extras.
class ViewModelSourceGetter(
    private val activity: PdfViewerActivity,
    private val action: Int
) : () -> Any {

    /**
     * Evaluated on every call, so each call returns what the activity currently holds.
     */
    override operator fun invoke(): Any {
        return when (action) {
            0 -> activity.viewModelStore
            else -> activity.defaultViewModelCreationExtras
        }
    }
}
