package app.cart.listeners

import android.content.DialogInterface

/** The cart's prompts' cancel and ok buttons: they close the prompt and nothing else. */
object ComboBottomSheetHolder {
    @JvmField
    val okListener = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }

    @JvmField
    val cancelListener = DialogInterface.OnClickListener { dialog, _ -> dialog.dismiss() }
}
