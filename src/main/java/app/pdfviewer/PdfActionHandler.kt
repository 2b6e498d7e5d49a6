/*
 * Handles results delivered to d. With action 0, a Boolean permission grant either runs E1 or
 * shows a dialog whose grant button goes to PdfDialogClickListener action 0. With any other
 * action, a g.a_2 result with code -1 has its intent URI opened for writing, the file at
 * activity.q copied into it, and a toast shown.
 */
package app.pdfviewer

import android.app.AlertDialog
import android.widget.Toast
import com.rajat.pdfviewer.PdfViewerActivity
import java.io.File
import java.io.FileInputStream

// Action 0 handles the storage permission result, any other action the save-file result.
class PdfActionHandler(private val activity: PdfViewerActivity, private val action: Int) : g.b_2 {

    override fun d(result: Any?) {
        when (action) {
            0 -> {
                val result = result as Boolean
                if (result) {
                    activity.E1()
                } else {
                    AlertDialog.Builder(activity)
                        .setTitle(activity.permission_required_title)
                        .setMessage(activity.permission_required)
                        .setPositiveButton(activity.pdf_viewer_grant, PdfDialogClickListener(activity, 0))
                        .setNegativeButton(activity.pdf_viewer_cancel, null)
                        .show()
                }
            }
            else -> {
                val result = result as g.a_2
                // -1 is the value of Activity.RESULT_OK. Any other code, such as a cancelled
                // picker, does nothing.
                if (result.a == -1) {
                    val uri = result.b?.data
                    if (uri != null) {
                        val outStream = activity.contentResolver.openOutputStream(uri)
                        // use closes the output stream even if the copy throws. A null stream from
                        // the resolver skips the copy.
                        outStream?.use { out ->
                            val path = activity.q
                            if (path != null) {
                                // use also closes the input file after the copy, whether or not it
                                // succeeds.
                                FileInputStream(File(path)).use { input ->
                                    Ac.F.f(input, out, 8 * 1024)
                                }
                            }
                        }
                        // The toast shows whenever a URI came back, whether or not a stream opened
                        // or a path was set.
                        val msg = activity.file_saved_successfully
                        Toast.makeText(activity, msg, Toast.LENGTH_SHORT).show()
                    }
                }
            }
        }
    }
}
