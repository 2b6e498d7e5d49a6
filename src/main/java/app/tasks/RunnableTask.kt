package app.tasks

import app.data.StoreSelectionPresenter
import com.google.android.gms.maps.model.LatLng
import com.ixravel.base.BaseActivity
import com.ixravel.history.views.OrderFragment
import com.ixravel.solosdk.api.models.objects.OrderStatus

/**
 * Work handed to a thread, told apart by mode: 1 shows an error on the order details (first: the
 * activity, second: the message, third: the fragment), 2 moves the driver's marker (first: the
 * fragment, second: the position), 3 reloads the order after a status change (first: the
 * fragment, third: the status), 17 loads the stores for the store selection (first: the presenter) once its cached
 * list is found.
 */
class RunnableTask(private val first: Any?, private val second: Any?, private val third: Any?, private val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            1 -> {
                val activity = first as BaseActivity
                val fragment = third as OrderFragment
                activity.dismissDialogs()
                if (fragment.view != null) {
                    fragment.binding.swipeRefresh.isRefreshing = false
                }
                activity.showAlertDialog("", second as String?)
            }
            2 -> {
                val fragment = first as OrderFragment
                val position = second as LatLng? ?: return
                fragment.bottomSheetB?.position = position
            }
            3 -> {
                val fragment = first as OrderFragment
                // Showing or loading an order reports its own status: only another one is a change (else each load reloads it).
                if (fragment.view != null && (third as OrderStatus?)?.sequence != fragment.ordersPresenter.order?.orderStatus?.sequence) {
                    fragment.ordersPresenter.loadOrder(fragment.orderId, -1, true, false)
                }
            }
            17 -> (first as StoreSelectionPresenter).loadStoresFromDatabase(2)
        }
    }
}
