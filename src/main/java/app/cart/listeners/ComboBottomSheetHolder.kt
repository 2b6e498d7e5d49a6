package app.cart.listeners

import android.content.DialogInterface

/** The cart's prompts' cancel button: it closes the prompt and nothing else. */
object ComboBottomSheetHolder {
    @JvmField
    val cancelListener = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
}
