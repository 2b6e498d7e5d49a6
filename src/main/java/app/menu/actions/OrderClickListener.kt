/*
 * Handles clicks on the order screen by mode: 0 opens the loyalty screen, 1 opens the cancel-order
 * dialog, 2 reorders, and any other value calls the phone number typed in the order id field.
 * Cancelling and reordering may first track an event, and reordering is refused with a
 * notification when the app is in menu-only mode.
 */
package app.menu.actions

import android.content.Intent
import android.view.View
import app.analytics.util.NumberFormatter
import app.cart.AppPrefs
import app.date.DateFormatter
import app.flags.FeatureFlags
import com.ixravel.base.BaseActivity
import com.ixravel.firebase.FirebaseService
import com.ixravel.history.views.OrderFragment
import com.ixravel.loyalty.LoyaltyActivity
import java.util.HashSet

internal class OrderClickListener(
    private val fragment: OrderFragment,
    private val mode: Int
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (mode) {
            0 -> {
                val activity = fragment.activity
                // Skipped when the fragment is not attached to an activity.
                if (activity != null) {
                    fragment.startActivity(Intent(activity, LoyaltyActivity::class.java))
                }
            }
            1 -> {
                val sessionKey = FeatureFlags.getSessionKey()
                val blocklist = emptyList<Any>()
                val disabled = HashSet(blocklist)
                // The event is sent only when the session key is in the set and a tracker exists
                // but reports itself not enabled.
                if (disabled.contains(sessionKey)) {
                    val tracker = DateFormatter.tracker
                    if (tracker != null && !tracker.isEnabled()) {
                        tracker.track(null, "cancel_order")
                    }
                }

                // Dismisses any dialog opened earlier so a second click does not stack cancel
                // dialogs.
                fragment.dialogHelper?.let { previousDialog ->
                    previousDialog.dismiss()
                }

                val cancelDialog = CancelOrderDialog()
                fragment.dialogHelper = cancelDialog
                // Shown on the fragment's child manager, so the dialog's onAttach sees this
                // fragment as its parent fragment.
                cancelDialog.show(fragment.getChildFragmentManager(), null)
            }
            2 -> {
                val sessionKey = FeatureFlags.getSessionKey()
                val blocklist = emptyList<Any>()
                val disabled = HashSet(blocklist)
                if (disabled.contains(sessionKey)) {
                    val tracker = DateFormatter.tracker
                    if (tracker != null && !tracker.isEnabled()) {
                        tracker.track(null, "re_order_this")
                    }
                }

                // In menu-only mode the user gets a translated message instead of a reorder
                // request.
                if (AppPrefs.getInstance()!!.getApplication().attributes.menuOnly) {
                    val menuOnlyMessage = AppPrefs.getInstance()!!.translateOrDefault(
                        "menu_only_message",
                        "Sorry, ordering is not available at the moment"
                    )
                    FirebaseService.showNotification(
                        fragment.binding.snackbarAnchor!!.getContext(),
                        menuOnlyMessage
                    )
                } else {
                    val activity = fragment.activity
                    if (activity != null) {
                        (activity as? BaseActivity)?.showLoadingDialog()
                    }
                    fragment.ordersPresenter.reorder()
                }
            }
            else -> {
                val orderPhone = fragment.binding.orderIdInput.text.toString()
                // Invalid numbers are ignored without any message.
                if (NumberFormatter.isValidPhone(orderPhone)) {
                    fragment.callPhone(orderPhone)
                }
            }
        }
    }
}
