/*
 * Runs Google Pay from an Android host by checking whether the device can pay and by loading
 * payment data, then reporting the JSON result or the error to a GooglePayCallback. PaymentsUtils
 * builds each request as JSON, which is then parsed into a Wallet request for a payments client
 * created from the context. bind() stores a fragment manager, which is cleared when that lifecycle
 * is destroyed. A resolvable load failure waits for this manager and hands the exception to a
 * tagged ResolverFragment.
 */
package com.peldalio.sdk.android.googlePay

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.wallet.IsReadyToPayRequest
import com.google.android.gms.wallet.PaymentDataRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import kotlinx.coroutines.tasks.await
import kotlinx.coroutines.withTimeoutOrNull
import kotlin.math.roundToLong

class GooglePayHandler(context: Context) : LifeCycleBinder {
    private val resolverFragmentTag = "GooglePayModel"
    private val googlePayUtils = PaymentsUtils()
    private val paymentsClient = googlePayUtils.createPaymentsClient(context)
    /**
     * This is null until bind() runs, and it becomes null again after ON_DESTROY.
     */
    private val fragmentManagerHolder: MutableStateFlow<FragmentManager?> = MutableStateFlow(null)

    // Waits a limited time for bind() to supply a fragment manager
    private suspend fun awaitFragmentManager(): FragmentManager {
        val currentFragmentManager = fragmentManagerHolder.value
        if (currentFragmentManager != null) return currentFragmentManager

        // Suspends until a non-null manager is emitted; if none arrives within 2,000 ms the block
        // yields null and the elvis throws.
        return withTimeoutOrNull(timeMillis = AWAIT_FRAGMENT_MANAGER_TIMEOUT_DURATION_MS) {
            fragmentManagerHolder.filterNotNull().first()
        } ?: throw IllegalStateException(
            "fragmentManager is null, `bind` function was never called, " +
                "consider calling permissionsController.bind(lifecycle, fragmentManager) " +
                "or BindEffect(permissionsController) in the composable function, " +
                "check the documentation for more info: https://github.com/icerockdev/moko-permissions/blob/master/README.md"
        )
    }

    private fun getOrCreateResolverFragment(fragmentManager: FragmentManager): ResolverFragment {
        // Reusing the fragment found by tag avoids adding a second resolver, but the cast throws
        // if some other fragment holds that tag.
        val oldModelFragment = fragmentManager.findFragmentByTag(resolverFragmentTag)
        return if (oldModelFragment != null) {
            oldModelFragment as ResolverFragment
        } else {
            val modelFragment = ResolverFragment()
            // Container id 0 adds the fragment without a view, and commit() attaches it
            // asynchronously.
            fragmentManager.beginTransaction().add(0, modelFragment, resolverFragmentTag).commit()
            modelFragment
        }
    }

    internal suspend fun resolveWithPayUI(
        resolvableApiException: ResolvableApiException,
        callback: GooglePayCallback
    ) {
        val fragmentManager = awaitFragmentManager()
        val resolver = getOrCreateResolverFragment(fragmentManager)
        resolver.resolvePayment(resolvableApiException, callback)
    }

    companion object {
        private const val AWAIT_FRAGMENT_MANAGER_TIMEOUT_DURATION_MS = 2_000L

        /**
         * A failed payment data request: one the user can resolve opens the Google Pay UI, any
         * other goes to the callback.
         */
        @JvmStatic
        fun b(callback: GooglePayCallback, handler: GooglePayHandler, exception: Exception) {
            if (exception is ResolvableApiException) {
                // awaitFragmentManager suspends, so resolution runs in a coroutine on the main
                // dispatcher instead of inside the Task listener.
                GlobalScope.launch(Dispatchers.Main) {
                    handler.resolveWithPayUI(exception, callback)
                }
            } else {
                callback.onError(exception)
            }
        }
    }

    override fun bind(lifecycle: Lifecycle, fragmentManager: FragmentManager) {
        // Only the first manager is kept, so a later bind() leaves a non-null holder unchanged.
        fragmentManagerHolder.compareAndSet(
            expect = null,
            update = fragmentManager
        )

        lifecycle.addObserver(
            observer = object : LifecycleEventObserver {
                override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
                    // Emptying the holder on destroy lets a later bind() store a new manager, and
                    // the observer then removes itself.
                    if (event == Lifecycle.Event.ON_DESTROY) {
                        fragmentManagerHolder.value = null
                        source.lifecycle.removeObserver(this)
                    }
                }
            }
        )
    }

    suspend fun canMakePayments(): Boolean {
        return try {
            val readyToPayRequest =
                IsReadyToPayRequest.fromJson(
                    googlePayUtils.isReadyToPayRequest().toString()
                )

            val task = paymentsClient.isReadyToPay(readyToPayRequest)
            task.await()
        } catch (throwable: Throwable) {
            // Any failure, such as a malformed request or a failed task, yields false rather than
            // an exception.
            false
        }
    }

    fun makePayments(
        currency: String,
        countryCode: String,
        amount: Double,
        gateway: String,
        gatewayMerchantId: String,
        merchantId: String,
        merchantName: String,
        callback: GooglePayCallback
    ) {
        // These values are stored on the PaymentsUtils field and must be set before
        // getPaymentDataRequest builds from them.
        googlePayUtils.setPaymentDataRequestParams(
            currency, countryCode, gateway, gatewayMerchantId, merchantId, merchantName
        )
        // Converts the amount to whole minor units, so 19.99 times 100 rounds to 1999 despite
        // floating-point error.
        val request = googlePayUtils.getPaymentDataRequest((amount * 100).roundToLong()).toString()

        val paymentDataRequest = PaymentDataRequest.fromJson(request)

        // LoadPaymentData returns Task object, paymentData can be retrieved after task is completed with success
        val loadPaymentDataTask = paymentsClient.loadPaymentData(paymentDataRequest)

        loadPaymentDataTask.addOnFailureListener { exception -> b(callback, this, exception) }
        // A successful load hands the payment data to the callback as a JSON string.
        loadPaymentDataTask.addOnSuccessListener { paymentData ->
            callback.onResult(paymentData.toJson())
        }
    }
}
