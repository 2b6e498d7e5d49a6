/*
 * Click listener for PdfViewerActivity dialogs. Action 0 passes the write-storage permission name
 * to activity.r.a, and any other action posts PdfUiRunnable with action 0 to the UI thread.
 */
package app.pdfviewer

import android.content.DialogInterface
import com.rajat.pdfviewer.PdfViewerActivity

class PdfDialogClickListener(
    private val activity: PdfViewerActivity,
    private val action: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        when (action) {
            0 -> activity.r.a("android.permission.WRITE_EXTERNAL_STORAGE")
            else -> activity.runOnUiThread(PdfUiRunnable(activity, 0))
        }
    }
}
