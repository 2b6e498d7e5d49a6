/*
 * Handles a dialog button by dismissing the dialog, which is all any mode does. The companion
 * holds five shared instances, one for each mode from 0 to 4.
 */
package app.cart.listeners

import android.content.DialogInterface

class DismissClickListener(val mode: Int) : DialogInterface.OnClickListener {

    companion object {
        @JvmField
        val DISMISS_FIRST = DismissClickListener(0)
        @JvmField
        val DISMISS_SECOND = DismissClickListener(1)
        @JvmField
        val DISMISS_THIRD = DismissClickListener(2)
        @JvmField
        val DISMISS_FOURTH = DismissClickListener(3)
        @JvmField
        val DISMISS_FIFTH = DismissClickListener(4)
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        when(mode) {
            0, 1, 2, 3 -> dialog.dismiss()
            else -> {
                dialog.dismiss()
            }
        }
    }
}
