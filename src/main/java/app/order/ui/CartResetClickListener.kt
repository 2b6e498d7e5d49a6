/*
 * Handles a dialog button on the order-type screen, with the kind set at construction choosing the
 * action. Kind 0 decides whether the menu changes under the new order context, and any other kind
 * closes the hosting activity's dialogs and then this one.
 */
package app.order.ui

import android.content.DialogInterface
import app.cart.AppPrefs
import app.cart.MenuHelper
import com.ixravel.base.BaseActivity
import com.ixravel.order.views.OrderTypeFragment

class CartResetClickListener(
    val fragment: OrderTypeFragment,
    val kind: Int
) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> {
                // Compare the menu id before and after the menu helper runs
                val orderTypeMenuIdString = AppPrefs.instance.preferences.getString("different_menu_id", "")
                MenuHelper.buildMenuUrl()
                val addressMenuIdString = AppPrefs.instance.preferences.getString("different_menu_id", "")
                val isMenuSame = orderTypeMenuIdString == addressMenuIdString
                if (!isMenuSame) {
                    AppPrefs.instance.setCartItems(ArrayList<Any>())
                    fragment.showLoadingDialog()
                    fragment.menuChangePending = true
                    fragment.orderPresenter.saveAddressToDatabase(null)
                } else {
                    fragment.menuChangePending = false
                    fragment.proceedWithOrder()
                }
            }
            else -> {
                val con = fragment.activity
                if (con is BaseActivity) {
                    con.dismissDialogs()
                }
                dialog.dismiss()
            }
        }
    }

}
