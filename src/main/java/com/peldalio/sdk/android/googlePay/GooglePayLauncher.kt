/*
 * Drives a Google Pay payment from an Android host: both public payment methods go through
 * handleGooglePayPayment, which asks GooglePayHandler to show the sheet and turns its callbacks
 * into GooglePayResultCallback calls. The receipt JSON is reduced to its payment token and
 * optional email. That result is handed back as a NativePayReceipt, or, when an intent ID is
 * given, submitted through the payment module and returned as intent details. The lifecycle,
 * coroutine scope and fragment manager are shared state set by bind, which must run before any
 * payment call.
 */
package com.peldalio.sdk.android.googlePay

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope

import com.peldalio.sdk.android.di.PeldaLioKoinApp
import com.peldalio.sdk.android.model.receipt.NativePayReceipt
import com.peldalio.sdk.android.model.toIntentDetails
import com.peldalio.shared.di.PaymentInformationModule
import com.peldalio.shared.errorhandling.ErrorType
import com.peldalio.shared.errorhandling.MHThrowable
import com.peldalio.shared.util.extensions.jsonWithIgnoredUnknownKeys

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * The internal primary constructor leaves the host references null, so a launcher built that way,
 * as rememberGooglePayLauncher does, needs bind before paying; the two public constructors bind at
 * once.
 */
class GooglePayLauncher internal constructor(
    applicationContext: Context,
    private val resultCallback: GooglePayResultCallback,
    private var fragmentManager: FragmentManager? = null,
    private var lifecycle: Lifecycle? = null,
    private var lifecycleScope: CoroutineScope? = null
) {
    /**
     * Created from the application context only; it gets a lifecycle and fragment manager later,
     * when bind forwards them.
     */
    private var googlePayHandler = GooglePayHandler(applicationContext)
    private val paymentModule: PaymentInformationModule
    init {
        // Read once at construction, so this launcher keeps the module instance obtained here.
        paymentModule = PeldaLioKoinApp.paymentModule
    }

    /**
     * Constructor for initializing with an app's FragmentActivity.
     */
    constructor(
        activity: FragmentActivity,
        resultCallback: GooglePayResultCallback
    ) : this(
        applicationContext = activity.applicationContext,
        resultCallback = resultCallback,
        fragmentManager = activity.supportFragmentManager,
        lifecycle = activity.lifecycle,
        lifecycleScope = activity.lifecycleScope
    ) {
        // Here lifecycle and fragmentManager are the properties the primary constructor just set
        // from the activity, so the !! cannot fail; bind also passes them on to googlePayHandler.
        bind(
            lifecycle = lifecycle!!,
            lifecycleScope = activity.lifecycleScope,
            fragmentManager = fragmentManager!!
        )
    }

    /**
     * Constructor for initializing with an app's Fragment.
     */
    constructor(
        fragment: Fragment,
        resultCallback: GooglePayResultCallback
    ) : this(
        applicationContext = fragment.requireContext().applicationContext,
        resultCallback = resultCallback,
        fragmentManager = fragment.requireActivity().supportFragmentManager,
        lifecycle = fragment.lifecycle,
        lifecycleScope = fragment.lifecycleScope
    ) {
        // Uses the hosting activity's support fragment manager, not the fragment's own;
        // requireContext and requireActivity throw unless the fragment is attached, so construct
        // only after attachment.
        bind(
            lifecycle = lifecycle!!,
            lifecycleScope = fragment.lifecycleScope,
            fragmentManager = fragmentManager!!
        )
    }

    private fun handleGooglePayPayment(
        intentId: String?,
        currency: String,
        countryCode: String,
        amount: Double,
        gateway: String,
        gatewayMerchantId: String,
        merchantId: String,
        merchantName: String,
    ) {
        // Stops the payment paths when the launcher was never bound; lifecycleScope is not part of
        // this check and is dereferenced later inside the try below.
        if (lifecycle == null || fragmentManager == null) {
            throw IllegalStateException("fragmentManager is null, `bind` function was never called, consider calling BindEffect(googlePayLauncher) in the composable function, check the documentation for more info")
        }
        googlePayHandler.makePayments(
            currency = currency,
            countryCode = countryCode,
            amount = amount,
            gateway = gateway,
            gatewayMerchantId = gatewayMerchantId,
            merchantId = merchantId,
            merchantName = merchantName,
            callback = object : GooglePayCallback {
                override fun onCancel() {
                    resultCallback.onCancel()
                }

                override fun onError(throwable: Throwable) {
                    resultCallback.onError(throwable)
                }

                // Everything runs inside a try, so a non-JSON receipt, a root that is not an
                // object or a failure to start the coroutine reaches resultCallback.onError
                // instead of escaping this callback.
                override fun onResult(receipt: String) {
                    try {
                        val json = jsonWithIgnoredUnknownKeys.decodeFromString<JsonElement>(receipt).jsonObject
                        // A missing email becomes an empty string, which both branches below treat
                        // as absent.
                        val email = json["email"]?.jsonPrimitive?.content.orEmpty()
                        val paymentMethodData =
                            json["paymentMethodData"]?.jsonObject
                        val tokenizationData =
                            paymentMethodData?.get("tokenizationData")?.jsonObject
                        // The token sits at paymentMethodData.tokenizationData.token; if any level
                        // is missing the result is null, so a receipt without a tokenizationData
                        // object ends in the UNKNOWN error below.
                        val token = tokenizationData?.get("token")?.jsonPrimitive?.content
                        if (token == null) {
                            resultCallback.onError(
                                MHThrowable(
                                    "Unknown error occurred while processing the payment",
                                    emptyList(),
                                    ErrorType.UNKNOWN
                                )
                            )
                            return
                        }
                        // The work runs on the bound scope, so it follows the host lifecycle, and
                        // onResult returns before the coroutine finishes.
                        lifecycleScope!!.launch {
                            // Without an intent the token is returned with no server call; the
                            // billing map stays empty unless a non-empty email was found.
                            if (intentId == null) {
                                val customerDetails = mutableMapOf<String, String>()
                                if (email.isNotEmpty()) {
                                    customerDetails["email"] = email
                                }
                                resultCallback.onResult(
                                    NativePayReceipt(
                                        receipt = token,
                                        receiptBillingData = customerDetails
                                    )
                                )
                            } else {
                                val customerDetails = mutableMapOf<String, String>()
                                if (email.isNotEmpty()) {
                                    customerDetails["email"] = email
                                }
                                // Suspends until the payment module has taken the token for this
                                // intent; the returned details are converted before being passed
                                // to the callback.
                                val details = paymentModule.payment.submitPaymentReceipt(
                                    intentId = intentId,
                                    receipt = token,
                                    receiptBillingData = customerDetails
                                )
                                resultCallback.onResult(details.toIntentDetails())
                            }
                        }
                    } catch (e: Throwable) {
                        resultCallback.onError(e)
                    }
                }
            }
        )
    }

    /**
     * Replaces all three host references and rebinds the handler, so calling it again moves the
     * launcher to a new host.
     */
    internal fun bind(
        lifecycle: Lifecycle,
        lifecycleScope: CoroutineScope?,
        fragmentManager: FragmentManager
    ) {
        this.lifecycleScope = lifecycleScope
        this.lifecycle = lifecycle
        this.fragmentManager = fragmentManager
        googlePayHandler.bind(lifecycle, fragmentManager)
    }

    /**
     * Generate a GooglePay receipt
     *
     * @param currency The currency code
     * @param countryCode The country code
     * @param amount The amount to be charged
     * @param gateway The payment gateway
     * @param gatewayMerchantId The merchant id of the gateway provider
     * @param merchantId The merchant id of the GooglePay service
     * @param merchantName The merchant name
     */
    @Throws(Throwable::class)
    fun generateGooglePayReceipt(
        currency: String,
        countryCode: String,
        amount: Double,
        gateway: String,
        gatewayMerchantId: String,
        merchantId: String,
        merchantName: String,
    ): Unit = handleGooglePayPayment(
        intentId = null,
        currency = currency,
        countryCode = countryCode,
        amount = amount,
        gateway = gateway,
        gatewayMerchantId = gatewayMerchantId,
        merchantId = merchantId,
        merchantName = merchantName,
    )

    /**
     * Suspend function for checking whether the user is capable of making payments with GooglePay.
     */
    suspend fun isReady(): Boolean {
        // Goes straight to the handler without the bind check that the payment methods apply.
        return googlePayHandler.canMakePayments()
    }

    /**
     * Launch the Google Pay sheet for a payment intent created with [amount].
     *
     * @param intentId The ID of the payment intent
     * @param currency The currency code
     * @param countryCode The country code
     * @param amount The amount to be charged
     * @param gateway The payment gateway
     * @param gatewayMerchantId The merchant id of the gateway provider
     * @param merchantId The merchant id of the GooglePay service
     * @param merchantName The merchant name
     */
    @Throws(Throwable::class)
    fun presentForPaymentIntent(
        intentId: String,
        currency: String,
        countryCode: String,
        amount: Double,
        gateway: String,
        gatewayMerchantId: String,
        merchantId: String,
        merchantName: String,
    ) = handleGooglePayPayment(
        intentId = intentId,
        currency = currency,
        countryCode = countryCode,
        amount = amount,
        gateway = gateway,
        gatewayMerchantId = gatewayMerchantId,
        merchantId = merchantId,
        merchantName = merchantName,
    )
}
