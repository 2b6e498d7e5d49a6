package app.ui3

import android.content.DialogInterface

/** The buttons of the app's alerts that only close them: OK and Cancel. */
object DialogActions {
    @JvmField
    val okListener = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }

    @JvmField
    val cancelListener = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
}
