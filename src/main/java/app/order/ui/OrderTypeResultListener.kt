/*
 * Acts as a fragment result callback for the order-type screen; the result key is ignored and type
 * picks the handling. Both types first pass the fragment to FragmentHelper.handleResult, and then
 * type 0 may reopen address selection.
 */
package app.order.ui

import android.os.Bundle
import app.cart.UserSession
import app.fragments.FragmentHelper
import com.ixravel.order.views.OrderTypeFragment
import com.ixravel.solosdk.api.models.objects.OrderType

class OrderTypeResultListener(val listenerReference: OrderTypeFragment, private val type: Int) : (String, Bundle) -> Unit {
    override fun invoke(key: String, bundle: Bundle) {
        when (type) {
            0-> {
                FragmentHelper.handleResult(listenerReference)
                // Address selection reopens only for a logged-in user whose result carries
                // kuwait_address set to true; an absent key counts as false.
                if (UserSession.getInstance().isLoggedIn && bundle.containsKey("kuwait_address") && bundle.getBoolean("kuwait_address")) {
                    listenerReference.openAddressSelection()
                }
            }
            else-> {
                FragmentHelper.handleResult(listenerReference)
                // The elvetro type is set even when logged out or without the flag. Only the
                // options and refresh depend on them.
                listenerReference.setOrderType(OrderType.ELVETRO)
                if (UserSession.getInstance().isLoggedIn && bundle.containsKey("elvetro") && bundle.getBoolean("elvetro")) {
                    listenerReference.showElvetroOptions()
                    listenerReference.orderPresenter.refreshElvetro()
                }
            }
        }
    }

}
