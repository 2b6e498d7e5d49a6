package app.menu.actions

import com.ixravel.base.BaseActivity
import com.ixravel.history.views.OrderFragment

/** The order details' work on the main thread (kind 0: the customer's arrival, told to the backend, is shown). */
class UiActionRunnable(private val kind: Int, private val activity: BaseActivity, private val fragment: OrderFragment) : Runnable {
    override fun run() {
        if (kind == 0 && fragment.isAdded) {
            fragment.onCustomerArrived()
        }
    }
}
