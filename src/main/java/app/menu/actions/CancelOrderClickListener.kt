/*
 * Handles the two buttons of the cancel-order dialog, chosen by mode: 0 dismisses the dialog,
 * shows a loading dialog and sends a cancel request for the order id held by the screen's
 * presenter, with the reply going to OrderDetailsCallback; any other mode only dismisses the
 * dialog. Both modes throw if the dialog has no listener.
 */
package app.menu.actions

import android.view.View
import app.analytics2.ApiClient
import app.api.OrderApi
import app.config.ApiConfig
import app.menu.cart.OrderDetailsCallback
import com.ixravel.base.BaseActivity
import com.ixravel.history.views.OrderFragment

internal class CancelOrderClickListener(
    private val dialog: CancelOrderDialog,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                dialog.dismiss()
                // Throws kotlin.Error, which is not an Exception, when the dialog found no
                // listener; the cast below also fails unless that listener is an OrderFragment.
                val listener: OnAction = dialog.listener
                    ?: throw kotlin.Error("onAction should not be null")
                val fragment = listener as OrderFragment
                if (fragment.activity != null && fragment.activity is BaseActivity) {
                    (fragment.activity as? BaseActivity)?.showLoadingDialog()
                }

                val presenter = fragment.ordersPresenter
                val apiClient = ApiClient.getInstance()
                val api = apiClient.api
                val id = presenter.order.id
                val callback = OrderDetailsCallback(presenter, 2)
                val cancelCall = (api as OrderApi).cancelOrder(ApiConfig.instance.headers(), id)
                apiClient.enqueue(cancelCall, callback)
            }
            else -> {
                dialog.dismiss()
                dialog.listener ?: throw kotlin.Error("onAction should not be null")
            }
        }
    }
}
