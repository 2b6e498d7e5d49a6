/*
 * Wraps one call, chosen by an integer tag, in a no-argument function, so the call can be stored
 * and run later, for instance from a Handler. The working branches do one of five things: show
 * item dialogs on menu or rewards fragments, close AddressActivity with RESULT_OK after an order
 * type is chosen, show an alert from OrderTypeFragment, post a delayed TaskRunnable, or run a
 * regex search. invoke returns the wrapped call's result, null or Unit, depending on the branch.
 */
package nortavik

import android.app.Activity.RESULT_OK
import android.os.Handler
import android.os.Looper
import app.constants.CardConstants
import databinding.OrderTypeBinding
import com.ixravel.base.BaseActivity
import com.ixravel.fulladdress.view.TaskRunnable
import com.ixravel.newmenu.views.NewMenuFragment
import com.ixravel.order.views.AddressActivity
import com.ixravel.order.views.OrderTypeFragment
import com.ixravel.rewards.view.RewardsFragment
import com.ixravel.solosdk.api.models.objects.MenuItem
import kotlin.Unit
import kotlin.text.Regex
import transitions.TransitionAnimations

/** Invokes one of several captured calls, chosen by [tag], on [target] and [argument]. */
class DispatchFunction(@JvmField val tag: Int, @JvmField val target: Any?, @JvmField val argument: Any?) : () -> Any? {
    /**
     * tag picks the call, and target and argument are cast to that branch's types. A tag paired
     * with the wrong objects throws ClassCastException. Any tag outside 0..27 runs the last
     * branch. The tags that were the libraries' own lambdas (Koin, Compose, kotlinx.serialization,
     * the payment SDK) are left to the libraries, which build their own.
     */
    override fun invoke(): Any? = when (tag) {
        0 -> throw UnsupportedOperationException("Koin's scoped instance factory")
        1 -> throw UnsupportedOperationException("Koin's single instance factory")
        2 -> throw UnsupportedOperationException("the payment SDK's remember-me navigation")
        3 -> throw UnsupportedOperationException("the payment SDK's address component")
        4 -> throw UnsupportedOperationException("the payment SDK's address form")
        // Returns whatever showItemDialog returns, with the fragment as receiver and the menu item
        // as its argument.
        5 -> (target as NewMenuFragment).showItemDialog(argument as MenuItem)
        6 -> throw UnsupportedOperationException("the payment SDK's address button")
        7 -> throw UnsupportedOperationException("the payment SDK's state listener")
        8 -> throw UnsupportedOperationException("the payment SDK's card component")
        9 -> throw UnsupportedOperationException("the payment SDK's operation manager")
        10 -> throw UnsupportedOperationException("Compose's animateAsState")
        11 -> throw UnsupportedOperationException("Compose's lazy staggered grid")
        12 -> throw UnsupportedOperationException("Compose's text field selection")
        13 -> throw UnsupportedOperationException("Compose's text field context menu")
        14 -> throw UnsupportedOperationException("Compose's composer")
        15 -> throw UnsupportedOperationException("Compose's recomposer")
        16 -> throw UnsupportedOperationException("Compose's composition error context")
        17 -> throw UnsupportedOperationException("kotlinx.serialization's sealed class descriptor")
        18 -> throw UnsupportedOperationException("the payment SDK's network client")
        19 -> throw UnsupportedOperationException("the payment SDK's country picker")
        20 -> run {
            val addressActivity = target as AddressActivity
            val orderType = argument as String
            // Dismiss the dialog fragment first if it is showing
            if (addressActivity.dialogFragment != null && addressActivity.dialogFragment.isVisible && addressActivity.dialogFragment.isAdded) {
                addressActivity.dialogFragment.dismissAllowingStateLoss()
            }

            // Dismiss any remaining dialogs
            addressActivity.dismissDialogs()

            // Plain selection logs the metric and uses the enter and exit animations; edit or
            // change mode skips the metric and uses the close animations. Both paths set RESULT_OK
            // and finish.
            if (!addressActivity.isEditMode && !addressActivity.isChangeMode) {
                val params = HashMap<String, String>()
                // The chosen order type string is logged under the key "Delivery".
                params.put("Delivery", orderType)
                addressActivity.logEventAttributesMetric("OrderTypeSelection", params, null, 0.0)
                // The shared refresh flag is raised only when refreshOnReturn is on; it is never
                // cleared here.
                if (addressActivity.refreshOnReturn) CardConstants.needsRefresh = true
                addressActivity.setResult(RESULT_OK)
                addressActivity.overridePendingTransition(TransitionAnimations.enterAnimation(), TransitionAnimations.exitAnimation())
            } else {
                addressActivity.setResult(RESULT_OK)
                addressActivity.overridePendingTransition(TransitionAnimations.closeEnterAnimation(), TransitionAnimations.closeExitAnimation())
            }

            // setResult is called on both paths before finish, so the caller receives RESULT_OK.
            addressActivity.finish()
            null
        }
        21 -> run {
            val fragment = target as OrderTypeFragment
            val message = argument as String
            // A fragment with no host activity gets no alert. The same holds for a host that is
            // not a BaseActivity, is finishing or is destroyed.
            val activity = fragment.activity
            if (activity != null) {
                val baseActivity = activity as? BaseActivity
                if (baseActivity != null && !baseActivity.isFinishing && !baseActivity.isDestroyed) {
                    val dialog = fragment.activeDialog

                    // Any active dialog is dismissed first, so the alert does not stack on top of
                    // it.
                    dialog?.dismissAllowingStateLoss()

                    baseActivity.showAlertDialog("", message)
                }
            }
            Unit
        }
        22 -> run {
            val binding = target as OrderTypeBinding
            val fragment = argument as OrderTypeFragment
            // The handler is bound to the main looper, so the task runs on the main thread
            // whichever thread calls invoke; it starts about 500 ms later.
            val handler = Handler(Looper.getMainLooper())
            val delay: Long = 500
            handler.postDelayed(TaskRunnable(8, binding, fragment), delay)
            Unit
        }
        23 -> throw UnsupportedOperationException("kotlinx.serialization's enum descriptor")
        24 -> throw UnsupportedOperationException("kotlinx.serialization's enum descriptor builder")
        25 -> throw UnsupportedOperationException("kotlinx.serialization's JSON alternative names")
        26 -> throw UnsupportedOperationException("the payment SDK's input component")
        // Searches from index 0 and returns the first match, or null when nothing matches.
        27 -> (target as Regex).find(argument as CharSequence, 0)
        else -> (target as RewardsFragment).showItemDialog(argument as MenuItem)
    }
}
