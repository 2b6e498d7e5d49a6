package app.tasks

import account.view.AccountCallback
import app.account.AddressClickListener
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.compose.runtime.State
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import api.ApiService
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.Task
import com.ixravel.account.AccountPresenter
import com.ixravel.account.views.AccountActivity
import com.ixravel.cart.views.CartFragment
import com.ixravel.fulladdress.view.FullAddressFragment
import com.ixravel.history.views.OrdersFragment
import com.ixravel.main.MainActivity
import com.ixravel.menu.views.MenuItemFragment
import com.ixravel.newmenu.views.NewMenuFragment
import com.ixravel.newmenu.views.NewMenuHomePageFragment
import com.ixravel.order.views.AddressActivity
import com.ixravel.solosdk.api.models.objects.ModifierItem
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerAddressBody
import config.ApiConfig
import handlers.IntentHandler
import listeners.ConfirmClickListener
import app.analytics2.ApiClient
import app.menu.cart.OrderDetailsCallback
import session.AppPreferences
import app.cart.UserSession
import utils.LanguageUtils
import java.util.concurrent.ScheduledFuture

/**
 * One class implements many listener interfaces. Each callback casts target to the type its branch
 * expects, and kind picks the branch in onActivityResult and onComplete. So a dispatcher must be
 * built with a target whose type matches the kind it will receive, or the cast throws
 * ClassCastException. refresh, onConfirm and onModifierItemClicked ignore kind and always assume
 * one target type.
 */
class CallbackDispatcher(@JvmField val target: Any, @JvmField val kind: Int) : ActivityResultCallback<Any?>, IntentHandler, OnCompleteListener<Any?>, FullAddressFragment.OnAction, ConfirmClickListener, OnSuccessListener<Any?>, InputConnectionCompat.OnCommitContentListener, SynchronizationGuard.CriticalSection<Any?>, com.suke.widget.SwitchButton.OnCheckedChangeListener {

    /** The form that BaseApplication uses: a dispatcher that only holds its owner (no kind of its own). */
    constructor(owner: Any) : this(owner, -1)

    /** The held object under the name that other callers read it by. */
    val owner: Any
        get() = target

    /**
     * The incoming result is untyped. Kinds 1, 4, 11, 12 and 24 expect an ActivityResult, kind 28
     * expects the Boolean outcome of a permission request, and any unlisted kind expects target to
     * be a compose State holding a one-argument function.
     */
    override fun onActivityResult(result: Any?) {
        when (this.kind) {
            // Target is treated as a plain function and gets the cast result directly, with no
            // check of the result code.
            1 -> {
                (target as (ActivityResult) -> Unit).invoke(result as ActivityResult)
            }
            4 -> {
                // MainActivity
                val activity = target as MainActivity
                val activityResult = result as ActivityResult
                // Menus refresh only when the launched screen returned RESULT_OK and the session
                // is still onboarding; any other code or state leaves the activity untouched.
                if (activityResult.resultCode == android.app.Activity.RESULT_OK && UserSession.getInstance().isOnboarding) {
                    activity.refreshMenuFragments()
                }
            }
            11 -> {
                // NewMenuFragment
                val fragment = target as NewMenuFragment
                val activityResult = result as ActivityResult
                // A result code other than RESULT_OK skips every update below, including the cart
                // badge.
                if (activityResult.resultCode == android.app.Activity.RESULT_OK) {

                    fragment.updateCartBadge()

                    // Get activity and cast to MainActivity safely
                    val activity = fragment.activity
                    // fragment.activity is null once the fragment is detached. In that case, or
                    // when the host is not a MainActivity, only the fragment-level steps below
                    // run.
                    if (activity != null) {
                        val mainActivity = (activity as? MainActivity)
                        if (mainActivity != null) {
                            mainActivity.updateLanguageButtons()
                            mainActivity.reloadData()
                        }
                    }

                    // The reload flag and the reset selectedPosition are set before
                    // refreshMenuContent, so the refresh runs with both already in place.
                    fragment.awaitingReload = true
                    fragment.selectedPosition = -1

                    fragment.refreshMenuContent()
                }
            }
            12 -> {
                // NewMenuHomePageFragment
                val fragment = target as NewMenuHomePageFragment
                val activityResult = result as ActivityResult
                if (activityResult.resultCode == android.app.Activity.RESULT_OK) {

                    // Get activity and cast to MainActivity safely
                    val activity = fragment.activity
                    if (activity != null) {
                        val mainActivity = (activity as? MainActivity)
                        if (mainActivity != null) {
                            mainActivity.updateLanguageButtons()
                            mainActivity.reloadData()
                        }
                    }

                    // This follows the same sequence as kind 11 but has no cart badge or selection
                    // reset; the flag is set before loadHomeContent runs.
                    fragment.awaitingReload = true
                    fragment.loadHomeContent()
                }
            }
            24 -> {
                // CartFragment
                val fragment = target as CartFragment
                val data = (result as ActivityResult).data
                // Missing data or a missing "toUpdateCart" extra counts as false, so the cart
                // updates only when the caller set it to true; the result code is never checked.
                if (data != null && data.getBooleanExtra("toUpdateCart", false)) {
                    fragment.update()
                }
            }
            25, 26, 27 -> {
                // The payment SDK's own result callbacks (its resolver, payment sheet and sheet
                // screen), which it registers itself.
                throw UnsupportedOperationException("the payment SDK's activity results")
            }
            28 -> {
                // AddressActivity: result of the permission request
                val activity = target as AddressActivity
                // A grant clears the stored denied flag and then calls onPermissionGranted. A
                // denial only records the flag and calls nothing on the activity.
                if (result as Boolean) {
                    AppPreferences.getInstance().setPermissionDenied(false)
                    activity.onPermissionGranted()
                } else {
                    AppPreferences.getInstance().setPermissionDenied(true)
                }
            }
            else -> {
                // The State's value is read when the result arrives, so the function stored at
                // that moment is the one invoked. The cast checks only that the value is a
                // one-argument function, not its parameter types.
                @Suppress("UNCHECKED_CAST")
                ((target as State<*>).value as (Any?) -> Any?).invoke(result)
            }
        }
    }

    /** The transport runtime's event store work (its critical sections) is left to the served runtime. */
    override fun execute(): Any? {
        throw UnsupportedOperationException("the transport runtime's event store")
    }

    override fun onCommitContent(
        compat: InputContentInfoCompat,
        flags: Int,
        bundle: Bundle?
    ): Boolean {
        // AndroidX's own listener for content committed to a view; it registers its own.
        throw UnsupportedOperationException("AndroidX's content commit listener")
    }


    /**
     * The task's outcome is never read, so every branch acts whether the task succeeded, failed or
     * was cancelled.
     */
    override fun onComplete(task: Task<Any?>) {
        when (kind) {
            5 -> {
                // AccountActivity
                val activity = target as AccountActivity
                // Rewards are requested only when this feature flag is enabled. The response
                // reaches the activity's presenter through an AccountCallback tagged 2.
                if (activity.featureFlags.isEnabled("show_revel_rewards")) {
                    val presenter: AccountPresenter = activity.presenter
                    val client = ApiClient.create()
                    val currentLanguages = LanguageUtils.getLanguage()
                    val callback = AccountCallback(presenter, 2)
                    // The Authorization header is looked up in ApiConfig at call time; a missing
                    // entry yields null, which is passed along as is.
                    client.execute((client.service as ApiService).getRewards(ApiConfig.instance.headers["Authorization"], currentLanguages), callback)
                }
            }
            17 -> {
                // Firebase messaging's own topic step, which it registers itself.
                throw UnsupportedOperationException("Firebase messaging's topic step")
            }
            else -> {
                // ScheduledFuture
                val scheduledFuture = target as ScheduledFuture<*>
                scheduledFuture.cancel(false)
            }
        }
    }

    override fun onSuccess(result: Any?) {
        // Firebase messaging's own token refresh step, which it registers itself.
        throw UnsupportedOperationException("Firebase messaging's token refresh")
    }


    override fun refresh() {
        val fragment = target as OrdersFragment
        val binding = fragment.binding

        // Hide the views before reloading the first page
        binding.emptyView.visibility = View.GONE
        binding.loadingView.visibility = View.GONE
        binding.errorView.visibility = View.GONE

        val presenter = fragment.ordersPresenter
        val customer = UserSession.getInstance().customer
        val client = ApiClient.create()
        // The customer is read from the session without a null check, so a session with no
        // customer throws here before any request is made. The strings "1" and "10" go along with
        // the customer's id.
        val call = (client.service as ApiService).getOrders(ApiConfig.instance.headers["Authorization"], customer.id, "1", "10")
        // The response is delivered to the fragment's ordersPresenter through an
        // OrderDetailsCallback tagged 3.
        client.execute(call, OrderDetailsCallback(presenter, 3))
    }

    /**
     * Target must implement AddressClickListener, whose activity supplies both the loading dialog
     * and the presenter. The dialog is shown before the request starts, and nothing in this method
     * dismisses it.
     */
    override fun onConfirm(body: CreateCustomerAddressBody) {
        val activity = (target as AddressClickListener).activity
        activity.showLoadingDialog()
        val presenter = activity.presenter
        // The body is sent unchanged with the current language, and the reply goes to the
        // presenter through an AccountCallback tagged 3.
        ApiClient.create().createCustomerAddress(body, LanguageUtils.getLanguage(), AccountCallback(presenter, 3))
    }

    /** The pre-made plan screen's switch (kind 2): the screen keeps no state for it, so a change does nothing more. */
    override fun onCheckedChanged(view: com.suke.widget.SwitchButton, isChecked: Boolean) {
    }

    override fun onModifierItemClicked(item: ModifierItem) {
        val fragment = target as MenuItemFragment
        // The choice is recorded in the presenter first so that both adapters rebind against the
        // updated selection.
        fragment.menuPresenter.selectModifierById(item.id)
        // modifierAdapter is asserted non-null and throws if it is unset, while the secondary
        // adapter is optional and refreshed only when present.
        fragment.modifierAdapter!!.notifyDataSetChanged()
        if (fragment.secondaryModifierAdapter != null) {
            fragment.secondaryModifierAdapter!!.notifyDataSetChanged()
        }
    }
}
