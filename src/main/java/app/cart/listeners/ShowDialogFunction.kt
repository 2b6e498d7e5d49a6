/*
 * Runs one of two actions, picked by kind, with the invoke argument. Kind 0 treats first as the
 * message and second as a CartFragment and shows a cancelable, untitled alert stored on that
 * fragment. Any other kind passes second and the argument, both cast to Entry, to first as a
 * PairConsumer.
 */
package app.cart.listeners

import app.cart.AppPrefs
import app.base.DialogShowListener

import com.ixravel.base.BaseActivity
import com.ixravel.cart.views.CartFragment

import dialogbuilder.AlertDialogBuilder
import dialog.AlertParams as AlertDialogParams

import app.entries.Entry
import app.net.PairConsumer

class ShowDialogFunction(
    val kind: Int,
    val first: Any,
    val second: Any
) : (Any) -> Unit {
    override fun invoke(it: Any) {
        when (kind) {
            0 -> {
                val baseActivity = it as BaseActivity

                val builder = AlertDialogBuilder(baseActivity)
                val params = builder.params as AlertDialogParams
                params.cancelable = true
                params.title = ""
                params.message = first as String

                val fragment = second as CartFragment
                // A new dialog is built only when the fragment has none or its current one is
                // hidden, so repeated calls while one is visible do nothing.
                if (fragment.alertDialog == null || !fragment.alertDialog!!.isShowing) {
                    val dialog = builder.create()
                    fragment.alertDialog = dialog
                    dialog!!.setButton(
                        -1,
                        AppPrefs.getInstance().getTranslations("ok"),
                        ComboBottomSheetHolder.okListener
                    )
                    fragment.alertDialog!!.setOnShowListener(
                        DialogShowListener(
                            fragment, baseActivity
                        )
                    )

                    // The activity's other dialogs are dismissed only after the new one is stored
                    // and wired, right before it is shown.
                    baseActivity.dismissDialogs()

                    fragment.alertDialog!!.show()
                }
            }
            else -> {
                (first as PairConsumer).accept(second as Entry, it as Entry)
            }
        }
    }
}
