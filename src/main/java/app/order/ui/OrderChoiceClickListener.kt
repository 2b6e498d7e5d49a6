/*
 * Handles a confirm-dialog button whose meaning comes from the kind given at construction; host
 * and payload are cast to the types that kind expects, and a mismatch throws ClassCastException.
 * Kind 0 restores a stored order type, kind 1 switches to delivery to a chosen address, and any
 * other kind drops the applied coupon and resubmits the cart.
 */
package app.order.ui

import android.content.DialogInterface
import app.cart.AppPrefs
import com.ixravel.base.BaseActivity
import com.ixravel.fenvafen.views.DigitalCouponFragment
import com.ixravel.order.views.OrderTypeFragment
import com.ixravel.solosdk.api.models.objects.OrderType

class OrderChoiceClickListener(
    val kind: Int,
    val host: Any?,
    val payload: Any?
) : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        when (kind) {
            0 -> {
                val fragment = host as OrderTypeFragment
                val orderType = payload as OrderType
                val con = fragment.activity
                if (con is BaseActivity) {
                    con.dismissDialogs()
                }
                dialogInterface.dismiss()
                AppPrefs.instance.orderType = orderType
            }
            1 -> {
                val fragment = host as OrderTypeFragment
                val address = payload as com.ixravel.solosdk.api.models.objects.Address
                // The cart is emptied before the address becomes selected and the order type is
                // forced to DELIVERY.
                AppPrefs.instance.setCartItems(ArrayList<Any>())
                fragment.orderPresenter.selectedAddress = (address)
                val addressLabel: String? = address!!.attributes.label
                val orderType = OrderType.DELIVERY
                AppPrefs.instance.orderType = (orderType)
                // A label counts only when it is non-null, non-empty and not the text "null" in
                // any letter case; for example "NULL" or "" falls back to showing the address
                // without a label.
                if (addressLabel != null && !addressLabel!!.equals(
                        "null",
                        ignoreCase = true
                    ) && addressLabel!!.length > 0
                ) {
                    fragment.showAddressWithLabel(address!!, true)
                } else {
                    fragment.showAddressWithoutLabel(address!!, true)
                }
                fragment.orderTypeChanged = true
            }
            else -> {
                val base = host as BaseActivity
                val fragment = payload as DigitalCouponFragment
                dialogInterface.dismiss()

                // All four coupon fields are cleared before the loading dialog shows and the
                // presenter submits the cart order.
                AppPrefs.instance.couponCode = null
                AppPrefs.instance.couponName = null
                AppPrefs.instance.couponMenuItem = null
                AppPrefs.instance.couponToAdd = null
                base.showLoadingDialog()
                fragment.fenvaFenPresenter.submitCartOrder()

            }
        }
    }
}
