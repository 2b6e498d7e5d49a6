package app.tasks

import android.app.Dialog

/** A dialog whose close control cancels it (ActionClickListener kind 0). */
class CancelableDialog(private val dialog: Dialog) {
    fun onCancel() {
        dialog.cancel()
    }
}
