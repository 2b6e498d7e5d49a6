/*
 * Runs one of several suspending jobs, chosen by branch, after casting target to the type that job
 * needs. label is used only in branch 1. The image branches load a Drawable on Dispatchers.IO
 * through PdfLoadCoroutine and then post it to the main looper, because views may only be touched
 * on the main thread. On failure, a job either logs the error, switches to Dispatchers.Main, or
 * falls back to runCheckoutFlow.
 */
package app.pdfviewer

import android.graphics.drawable.Drawable
import android.os.Handler
import android.os.Looper
import androidx.credentials.ClearCredentialStateRequest
import androidx.credentials.CredentialManager
import app.analytics.FacebookEventLogger
import app.cart.AppPrefs
import app.cart.CartStore
import app.cart4.AmountViewBinding
import app.analytics.util.ConversionUtils
import app.logging.ErrorLogger
import app.loyalty.ui.CustomerLoyaltyDialog
import app.payment.checkout.CheckoutSetupCoroutine
import app.tasks.DispatchTask
import app.tracking.AnalyticsTracker
import com.ixravel.auth.views.AuthFragment
import com.ixravel.combo.ComboMealActivity
import com.ixravel.fulladdress.view.TaskRunnable
import com.ixravel.payment.views.CheckoutFlowActivity
import com.ixravel.rewards.view.RewardsFragment
import com.ixravel.solosdk.api.models.objects.MenuItem
import Qd.q0_2
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

/**
 * branch picks the job. Any value other than 0 to 8, negatives included, falls to else, which
 * expects a RewardsFragment.
 */
class CoroutineAction(private val target: Any?, private val label: Int?, private val branch: Int) {
    suspend fun run() {
        when (branch) {
            // A target that is not an AmountViewBinding throws ClassCastException before
            // loadSource runs.
            0 -> AmountViewBinding.loadSource(target as AmountViewBinding, target.source as String)
            1 -> (target as CartViewModel).invoke(false, label, null)
            2 -> {
                val context = (target as CustomerLoyaltyDialog).requireContext()
                val localizationController = AppPrefs(context)
                val myContext = withContext(Dispatchers.IO) {
                    // The result is cast to Drawable?, so a null load is allowed, but a
                    // non-Drawable result throws.
                    PdfLoadCoroutine(target.title, localizationController, 4).invokeSuspend()
                } as Drawable?
                Handler(Looper.getMainLooper()).post(DispatchTask(5, target, myContext))
            }
            3 -> {
                // Holding CartStore.mutex makes the cart reset and the stored quantity change
                // together for other holders of the same lock.
                CartStore.mutex.withLock {
                    CartStore.cart = null
                    // apply() writes to disk asynchronously, while the in-memory value reads 0 at
                    // once.
                    CartStore.sharedPrefs.edit().putInt("CartQuantity", 0).apply()
                }
            }
            // collect() with no action runs the flow to completion and drops every value.
            4 -> (target as Flow<*>).collect()
            // Failures are logged and swallowed here, whereas branch 6 lets them propagate.
            5 -> try {
                (target as AuthFragment).credentialManager.clearCredentialState(ClearCredentialStateRequest())
            } catch (e: Exception) {
                ErrorLogger.log("Failed to clear credential state: ${e.message}")
            }
            6 -> (target as CredentialManager).clearCredentialState(ClearCredentialStateRequest())
            7 -> {
                val activity = target as ComboMealActivity
                // Any exception skips the remaining steps. Examples are the !! on a null
                // currentItem, or quantity text "" failing toInt(), while "2" gives 2.
                try {
                    activity.also { context ->
                        ConversionUtils.logAddToCart(
                            context,
                            context.presenter?.currentItem!!,
                            context.presenter?.category,
                            context.totalPrice,
                            context.binding?.quantityText?.text.toString().toInt(),
                        )
                        val item: MenuItem = context.presenter?.currentItem!!
                        val tracker = AnalyticsTracker.getInstance()
                        // The event runs on the tracker's executor, so run() does not wait for it.
                        tracker.getExecutor().execute(
                            FacebookEventLogger(tracker, context, item, context.totalPrice, 0)
                        )
                    }
                } catch (e2: Exception) {
                    // On failure, q0_2 built from the activity runs as the block on
                    // Dispatchers.Main.
                    withContext(Dispatchers.Main, q0_2(activity, null, 2))
                }
            }
            8 -> {
                val activity = target as CheckoutFlowActivity
                try {
                    // Any Throwable from the IO setup, including cancellation, leads to
                    // runCheckoutFlow on the caller's context.
                    withContext(Dispatchers.IO, CheckoutSetupCoroutine(activity, null))
                } catch (e: Throwable) {
                    activity.runCheckoutFlow()
                }
            }
            else -> {
                // Same flow as branch 2, but the image source comes from the view model's
                // imageSource value.
                val context = (target as RewardsFragment).requireContext()
                val localizationController = AppPrefs(context)
                val myContext = withContext(Dispatchers.IO) {
                    PdfLoadCoroutine(target.getViewModel().imageSource.value.toString(), localizationController, 4).invokeSuspend()
                } as Drawable?
                Handler(Looper.getMainLooper()).post(TaskRunnable(15, target, myContext))
            }
        }
    }
}
