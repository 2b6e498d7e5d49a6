/*
 * Handles a dialog button press on the order-type screen; the action depends only on the kind
 * given at construction, and the pressed button index is ignored.
 */
package app.order.ui

import android.content.DialogInterface
import app.cart.AppPrefs
import com.ixravel.order.views.OrderTypeFragment

class CartClearClickListener(
    val fragment: OrderTypeFragment,
    val kind: Int
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        when (kind) {
            // Kind 0 empties the cart, saves a null address, flags the order type as changed and
            // restores the type the fragment held before the change.
            0 -> {
                AppPrefs.instance.setCartItems(ArrayList<Any>())
                fragment.orderPresenter.saveAddressToDatabase(null)
                fragment.orderTypeChanged = true
                AppPrefs.instance.orderType = (fragment.previousOrderType)
            }
            1 -> {
                AppPrefs.instance.setLocationDenied(true)
                fragment.onLocationDenied()
                dialogInterface.dismiss()
            }
            else -> {
                fragment.orderPresenter.finishStoreSelection()
            }
        }
    }
}
