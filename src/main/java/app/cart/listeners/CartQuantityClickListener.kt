/*
 * Handles a dialog button by dismissing the dialog and asking the cart presenter to remove the
 * entry at the stored index. Mode 0 removes a regular item, and any other mode removes a reward.
 */
package app.cart.listeners

import android.content.DialogInterface
import com.ixravel.cart.views.CartFragment

class CartQuantityClickListener(
    val fragment: CartFragment,
    private val index: Int,
    val mode: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (mode) {
            0 -> {
                dialog.dismiss()
                fragment.cartPresenter.removeItem(index,
                    true
                )
            }
            else -> {
                dialog.dismiss()
                fragment.cartPresenter.removeReward(index,
                    true
                )
            }
        }
    }
}
