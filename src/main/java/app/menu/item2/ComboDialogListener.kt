package app.menu.item2

import android.app.Activity
import android.content.DialogInterface

/** A button of the combo screen's alerts: [kind] 4 closes the alert and leaves the screen (the item can no longer be had). */
class ComboDialogListener(private val activity: Activity, private val kind: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (kind == 4) activity.finish()
    }
}
