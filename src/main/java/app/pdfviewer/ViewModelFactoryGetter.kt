/*
 * Supplies the activity's default ViewModelProvider.Factory as a function value, so the factory is
 * read only when invoke is called.
 */
package app.pdfviewer

import androidx.lifecycle.ViewModelProvider
import com.rajat.pdfviewer.PdfViewerActivity

class ViewModelFactoryGetter(private val activity: PdfViewerActivity) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory {
        return activity.defaultViewModelProviderFactory
    }
}
