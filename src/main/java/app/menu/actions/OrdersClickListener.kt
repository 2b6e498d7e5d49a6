/*
 * Handles two clicks on the orders screen. Kind 0 navigates up; any other kind flips the order
 * history sort direction, sorts the presenter's list in place and shows it again.
 */
package app.menu.actions

import navigation.NavigationUtils
import android.view.View
import app.menu.cart.CartView
import app.menu.cart.OrderHistoryDateComparator
import app.sections.AppHelper
import com.ixravel.history.views.OrdersFragment
import java.util.Collections

class OrdersClickListener(
    val fragment: OrdersFragment,
    val kind: Int,
) : View.OnClickListener {

    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                // If no NavController is found, the safe call makes the click do nothing.
                NavigationUtils.findNavController(fragment)?.navigateUp()
            }

            else -> {
                val cartPresenter = fragment.ordersPresenter
                // The flag is toggled before sorting because the comparator receives the
                // presenter, and the list is redisplayed with the new flag. For example,
                // descending true becomes false, the list is re-sorted, and it is shown with
                // false.
                cartPresenter.descending = !cartPresenter.descending
                Collections.sort(
                    cartPresenter.orders as MutableList<com.ixravel.solosdk.api.models.objects.OrderHistory>,
                    OrderHistoryDateComparator(cartPresenter, 1)
                )
                (cartPresenter.view as CartView?)!!.showCategories(
                    cartPresenter.orders,
                    cartPresenter.descending
                )
            }
        }

    }
}
