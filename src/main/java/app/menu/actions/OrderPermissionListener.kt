/*
 * Serves the order screen in two roles. As the pull-to-refresh listener it hides the loading view
 * and reloads the order. As a permission result callback it calls the cached number when
 * permission is granted.
 */
package app.menu.actions

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener as RefreshListener
import activityresult.ResultCallback
import android.view.View
import com.ixravel.history.views.OrderFragment

internal class OrderPermissionListener(private val fragment: OrderFragment) :
    RefreshListener, ResultCallback {
    /** The order screen, which the map's touch layer reaches through this listener. */
    val owner: OrderFragment get() = fragment

    override fun onRefresh() {
        fragment.binding.loadingView.setVisibility(View.GONE)
        fragment.ordersPresenter.loadOrder(fragment.orderId, -1, false, false)
    }

    override fun onResult(granted: Any?) {
        // Throws if granted is null or not a Boolean.
        if (granted as Boolean) {
            fragment.callPhone(fragment.cachedNumber)
        }
    }
}
