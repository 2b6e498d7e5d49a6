/*
 * A Runnable that carries up to four untyped values and a kind, and on run() performs one of eight
 * unrelated jobs chosen by kind. The jobs are: validating a loyalty redeem amount, opening a menu
 * item, scheduling a transport event, starting checkout, querying two billing clients by
 * reflection, running an app-event prediction, or tidying a favorites screen and showing a toast.
 * Kinds 0 to 6 have their own branches, and every other value falls to the last one. The billing
 * and prediction branches check CrashReporter first and report failures to it.
 */
package app.loyalty.ui

import com.ixravel.R
import android.content.Intent
import android.text.Editable
import android.view.View
import android.widget.Toast

import androidx.appcompat.widget.AppCompatTextView
import androidx.fragment.app.FragmentActivity

import com.google.android.material.textfield.TextInputEditText
import com.ixravel.base.BaseActivity
import com.ixravel.favorites.FavoritesFragment
import com.ixravel.main.NavigationActivity
import com.ixravel.newmenu.views.NewMenuFragment
import com.ixravel.payment.views.CheckoutFlowActivity
import com.ixravel.payment.views.PaymentActivity
import com.ixravel.solosdk.api.models.objects.Loyalty

import app.analytics.SchedulerRunnable
import app.analytics.util.NumberFormatter
import app.cart.AppPrefs
import app.cart.UserSession
import app.sheet.ReflectionUtils

import java.lang.reflect.Proxy
import java.util.Locale

import org.json.JSONObject

import flags.FeatureFlags
import utility.AppContextHolder
import remote.EventBackend
import sdk.AnalyticsConfig
import tracking.DateFormatter
import scheduling.TransportEventScheduler
import com.google.android.datatransport.runtime.TransportContext
import transport.EventPayload
import callbacks.ScheduleCallback
import persistence.EventStore
import billing.BillingProxyA
import billing.BillingProxyB
import billing.ProductType
import billing.ProxyCallback
import app.crash.CrashReporter
import suggestions.PredictionEventTask
import suggestions.PredictionStore
import suggestions.PredictionUtils
import ml.ModelInference
import ml.PredictionEventType

/**
 * Each kind branch casts the slots first to fourth to its own types, so a caller must pass what
 * the chosen branch expects or run() throws ClassCastException. Kind 6 reads first as a JSON
 * object, not as a receiver.
 */
class DeferredAction(@JvmField val first: Any?, @JvmField val second: Any?, @JvmField val third: Any?,
                     @JvmField val fourth: Any?, @JvmField val kind: Int) : Runnable {

    override fun run() {
        val thiz = first
        when (kind) {
            0 -> {
                (thiz as RedeemLoyaltyDialog).apply {
                    apply {
                        // Kind 0 works only while the RedeemLoyaltyDialog's dialog is showing.
                        // second is the typed text, third the Loyalty account and fourth the
                        // RedeemAmountWatcher.
                        if (getDialog() != null && getDialog()!!.isShowing()) {

                            try {

                                // An empty amount or a missing Loyalty just disables apply, with
                                // no further checks.
                                if ((second as Editable).toString().length > 0 && third != null) {
                                    (binding.errorText as AppCompatTextView).visibility = View.GONE
                                    (binding.amountInput as TextInputEditText).removeTextChangedListener(fourth as RedeemAmountWatcher)
                                    val typedPoints =
                                        NumberFormatter.toEnglish(second.toString()).toDouble()
                                    val availBalance =
                                        (third as Loyalty).attributes.currentBalance
                                    // The typed amount must exceed neither the Loyalty's
                                    // currentBalance nor the session's currentBalanceAmount after
                                    // toInt. For example, a balance of 500 and a limit of 300 with
                                    // 400 typed reaches the insufficient-points branch.
                                    val limitPoints =
                                        UserSession.getInstance().getLoyalty().attributes.currentBalanceAmount.toInt()
                                    UserSession.getInstance().getLoyalty().attributes.conversionRate.toDouble()
                                    (binding.amountInput as TextInputEditText).setText(
                                        NumberFormatter.formatNumber(
                                            (binding.amountInput as TextInputEditText).text.toString()
                                        )
                                    )
                                    (binding.amountInput as TextInputEditText).setSelection((binding.amountInput as TextInputEditText).text.toString().length);

                                    // Checks run in order: zero or below shows the zero-points
                                    // message, then over the balance or the limit shows
                                    // insufficient points. Each error path disables apply, and any
                                    // other value enables it.
                                    if (typedPoints <= 0.0) {
                                        (binding.errorText as AppCompatTextView).visibility =
                                            View.VISIBLE
                                        (binding.errorText as AppCompatTextView).text =
                                            AppPrefs.getInstance()
                                                .getTranslations(
                                                    "zero_points_message",
                                                    "You have entered 0 points please enter the points to be used"
                                                )
                                        disableApplyButton()
                                    } else if (typedPoints > availBalance || typedPoints > limitPoints) {
                                        (binding.errorText as AppCompatTextView).visibility =
                                            View.VISIBLE
                                        (binding.errorText as AppCompatTextView).text =
                                            AppPrefs.getInstance()
                                                .getTranslations(
                                                    "you_have_insufficient_points",
                                                    "You have insufficient points"
                                                )
                                        disableApplyButton()
                                    } else {
                                        if (typedPoints == availBalance.toDouble()) {
                                            enableApplyButton()
                                        } else {
                                            enableApplyButton()
                                        }
                                    }
                                    (binding.amountInput as TextInputEditText).addTextChangedListener(
                                        fourth
                                    )

                                } else {
                                    disableApplyButton()
                                }
                            } catch (e: java.lang.Exception) {
                                // A failure in the try can leave the watcher removed but not
                                // re-added. Removing it and adding it again leaves it registered
                                // exactly once.
                                e.printStackTrace()
                                (fourth as? RedeemAmountWatcher)?.let {
                                    (binding.amountInput as TextInputEditText).removeTextChangedListener(it)
                                    (binding.amountInput as TextInputEditText).addTextChangedListener(it)
                                }
                            }
                            // Runs whether or not validation succeeded, dropping any pendingUpdate
                            // still queued on handler.
                            if (pendingUpdate != null) handler.removeCallbacks(pendingUpdate!!)
                        }
                    }
                }

            }
            // Kind 1: second is the FragmentActivity used both as the Intent's context and to
            // start it. third and fourth are the menu category and item ids passed as extras.
            1 -> {
                (thiz as NewMenuFragment).apply {
                    apply {
                        if (
                            setOf<Any?>()
                                .contains(FeatureFlags.current())
                        ) {
                            val analytics = DateFormatter.tracker
                            if (analytics != null &&
                                !analytics.isDisabled()
                            ) {
                                analytics.logEvent(
                                    null,
                                    "view_item"
                                )
                            }
                        }
                        // Set before startActivity, so the flag is already true when control
                        // returns to this fragment.
                        refreshOnResume = true
                        val intent =
                            Intent(
                                second as FragmentActivity,
                                NavigationActivity::class.java
                            )
                        // The target screen goes under navigation as the menuFragment id, next to
                        // the two ids and a cart position of -1.
                        intent.putExtra(
                            "navigation",
                            R.id.menuFragment
                        )
                        intent.putExtra("menu_category_id", third as String?)
                        intent.putExtra("menu_item_id", fourth as String?)
                        intent.putExtra("cart_menu_item_position", -1)
                        second.startActivity(intent)
                    }
                }
            }
            // Kind 2: second is the TransportContext whose backendName picks the backend, third
            // the ScheduleCallback and fourth the event payload. The callback gets an
            // IllegalArgumentException when no backend is registered, null after runLocked
            // returns, or the caught exception on any other failure. For backend "x" the message
            // reads: Transport backend 'x' is not registered.
            2 -> {
                (thiz as TransportEventScheduler).apply {
                    apply {
                        val backendName = (second as TransportContext).backendName
                        val finalEvent = fourth as EventPayload
                        val tlTask = third as ScheduleCallback
                        val logger = TransportEventScheduler.logger
                        try {
                            val backend = (backendRegistry.get(backendName))
                            if (backend == null) {
                                val errorMsg = (("Transport backend '" + backendName) +"' is not registered")
                                logger.warning(errorMsg)
                                tlTask.onSchedule(IllegalArgumentException(errorMsg))
                            } else {
                                // The backend decorates the payload first. The store work then
                                // runs inside runLocked on guard, wrapped in a kind-3
                                // SchedulerRunnable holding the context and the decorated event.
                                val newEventDesc = (backend as EventBackend).decorate(finalEvent)
                                val updateMetricsCallback =
                                    SchedulerRunnable(this, second, newEventDesc, 3)
                                (guard as EventStore).runLocked(updateMetricsCallback)
                                tlTask.onSchedule(null)
                            }
                        } catch (e: Exception) {
                            logger.warning(("Error scheduling event "+ e.message))
                            tlTask.onSchedule(e)
                        }
                    }
                }
            }
            // Kind 3: second, third and fourth are the payment session id, token and secret, sent
            // as extras to CheckoutFlowActivity through otpLauncher.
            3 -> (thiz as PaymentActivity).apply {
                apply {

                    val intent = Intent(this, CheckoutFlowActivity::class.java)
                    intent.putExtra("payment_session_id",
                        second as String?)
                    intent.putExtra("payment_session_token",
                        third as String?)
                    intent.putExtra("payment_session_secret",
                        fourth as String?)
                    otpLauncher.launch(intent)
                }
            }

            // Kind 4: second is the Runnable, third the ProductType and fourth the sku list. The
            // call is skipped while CrashReporter reports BillingProxyA as crashing, and any
            // Throwable goes to CrashReporter.handle instead of propagating.
            4 -> {
                (thiz as BillingProxyA).apply {
                    apply {
                        if (!CrashReporter.isCrashing(
                                BillingProxyA::class.java
                            )
                        ) {
                            try {
                                val runnable =
                                    second as Runnable
                                val skuType =
                                    third as ProductType
                                val skus =
                                    fourth as ArrayList<*>
                                // Proxy.newProxyInstance builds an object implementing
                                // listenerClass whose every method call goes to ProxyCallback in
                                // mode 0, holding the Runnable. This lets a listener type found
                                // only at run time be passed to queryMethod.
                                val listenerProxy = Proxy.newProxyInstance(
                                    (listenerClass.classLoader),
                                    (arrayOf(listenerClass)),
                                    ProxyCallback(
                                        this,
                                        runnable,
                                        0
                                    )
                                )

                                val paramsBundle =
                                    paramsBuilder.build(skuType, skus)

                                // queryMethod is invoked reflectively on clientClass with the
                                // params and the proxy listener. The receiver is null instead of
                                // client when CrashReporter reports this instance as crashing.
                                ReflectionUtils.invokeMethod(
                                    (clientClass),
                                    (if (CrashReporter.isCrashing(
                                            this
                                        )
                                    ) null else client),
                                    (queryMethod),
                                    (paramsBundle),
                                    (listenerProxy))
                            } catch (th: Throwable) {
                                CrashReporter.handle(
                                    th,
                                    BillingProxyA::class.java
                                )
                            }
                        }
                    }
                }
            }
            // Kind 5 follows kind 4 for BillingProxyB, with two differences. ProxyCallback gets
            // mode 1 and the Runnable wrapped in a one-element array, and queryMethod is invoked
            // only when buildParams returns non-null.
            5 -> {
                (thiz as BillingProxyB).apply {
                    apply {
                        if (!CrashReporter.isCrashing(
                                BillingProxyB::class.java
                            )
                        ) {
                            try {
                                val runnable =
                                    second as Runnable
                                val skuType =
                                    third as ProductType
                                val skus =
                                    fourth as ArrayList<*>
                                val obj = Proxy.newProxyInstance(
                                    (listenerClass.classLoader),
                                    (arrayOf(listenerClass)),
                                    ProxyCallback(
                                        this,
                                        arrayOf<Any?>(runnable),
                                        1
                                    )
                                )
                                val collect_params = buildParams(
                                    skuType,
                                    skus
                                )
                                if (collect_params != null) {
                                    ReflectionUtils.invokeMethod(
                                        (clientClass),
                                        (if (CrashReporter.isCrashing(
                                                this
                                            )
                                        ) null else client),
                                        (queryMethod),
                                        (collect_params),
                                        (obj))
                                }
                            } catch (th: Throwable) {
                                CrashReporter.handle(
                                    th,
                                    BillingProxyB::class.java
                                )
                            }
                        }
                    }
                }
            }
            // Kind 6: first is the JSON view data, second the button text, third the
            // PredictionEventTask supplying screenName, and fourth the key the result is stored
            // under. The branch is skipped while CrashReporter reports PredictionEventTask as
            // crashing.
            6 -> {
                if (!CrashReporter.isCrashing(PredictionEventTask::class.java)) {
                    try {
                        // This cast sits outside the inner try, so a wrong type reaches
                        // CrashReporter.handle. Exceptions inside the inner try are caught and
                        // dropped without any record.
                        val buttonText = second as String
                        try {
                            // Both feature builders receive the lowercased value from
                            // AppContextHolder.getAppName as language.
                            var language =
                                AppContextHolder.getAppName(AnalyticsConfig.getApplicationContext())
                                    .lowercase(Locale.getDefault())
                            val textDataArray = PredictionUtils.extractFeatures(
                                first as JSONObject?,
                                language
                            )

                            val contextDataArray =
                                PredictionUtils.buildText(
                                    buttonText,
                                    (third as PredictionEventTask).screenName,
                                    language
                                )
                            // Without features nothing is predicted or stored. The model gets
                            // one-element arrays, so predictions[0] is the result for this single
                            // event; it is always stored, but recordPrediction runs only when the
                            // result is not "other".
                            if (textDataArray != null) {
                                val predictions = ModelInference.predict(
                                    PredictionEventType.MTML_APP_EVENT_PREDICTION,
                                    arrayOf(textDataArray),
                                    arrayOf(contextDataArray)
                                )
                                if (predictions != null) {
                                    val result = predictions[0]
                                    PredictionStore.addPrediction(
                                        fourth as String?, result
                                    )
                                    if (result != "other") {
                                        PredictionUtils.recordPrediction(
                                            result,
                                            buttonText,
                                            textDataArray
                                        )
                                    }
                                }
                            }
                        } catch (e: Exception) {
                        }
                    } catch (th: Throwable) {
                        CrashReporter.handle(
                            th,
                            PredictionEventTask::class.java
                        )
                    }
                }
            }
            else -> {
                (thiz as BaseActivity).apply {
                    // Default kind: first is the BaseActivity whose dialogs are dismissed, second
                    // the FavoritesFragment whose overlay and shimmer are hidden, third the
                    // activity used as the toast's context and fourth the toast text.
                    dismissDialogs()
                    ((second as FavoritesFragment).binding.overlay as View).visibility =
                        View.GONE
                    second.binding.shimmer.visibility =
                        View.GONE

                    Toast.makeText(
                        third as FragmentActivity,
                        fourth as String?,
                        Toast.LENGTH_SHORT
                    ).show()
                }

            }
        }
    }

}
