/*
 * Drives the payment screen. Init stores the launch arguments once and reads the payment intent,
 * and every URL change in the web view reads it again. Each read stores the data, clears loading
 * and fixes webViewUrl the first time. onPaymentData then turns a finished intent into SetResult,
 * and a native-pay intent with Google Pay data into ToGooglePay. The sheet's outcome returns
 * through onGooglePaySuccess or onGooglePayFailed.
 */
package com.peldalio.sdk.android.payment

import androidx.lifecycle.viewModelScope
import com.peldalio.sdk.android.base.BaseViewModel
import com.peldalio.sdk.android.googlePay.GooglePayLauncher
import com.peldalio.sdk.android.model.IntentDetails
import com.peldalio.sdk.android.model.toIntentDetails
import com.peldalio.sdk.android.utils.EnvironmentConstants
import com.peldalio.shared.datasource.network.model.common.IntentState
import com.peldalio.shared.datasource.network.model.payment.NativePayData
import com.peldalio.shared.datasource.network.model.payment.PaymentInformation
import com.peldalio.shared.datasource.network.model.payment.intentStateDetails
import com.peldalio.shared.datasource.network.model.payment.IntentStateDetails
import com.peldalio.shared.di.PaymentInformationModule
import com.peldalio.shared.util.DefaultLogManager
import kotlinx.coroutines.launch

/**
 * Shows the payment intent's embedded page, or the URL given to it, and reads the intent again
 * each time the page moves on. A processed, expired or closed intent ends the screen with its
 * details; an intent waiting for Google Pay opens the Google Pay sheet.
 */
class PaymentActivityViewModel(
    private val paymentModule: PaymentInformationModule,
) : BaseViewModel<PaymentContract.Event, PaymentContract.State, PaymentContract.Effect>() {

    override fun setInitialState() = PaymentContract.State()

    override fun handleEvents(event: PaymentContract.Event) {
        when (event) {
            is PaymentContract.Event.Init -> init(event)
            is PaymentContract.Event.OnWebViewUrlChanged -> refresh()
        }
    }

    private fun init(event: PaymentContract.Event.Init) {
        // A repeated Init, such as after recreation, is ignored, so the stored URL and page are
        // kept.
        if (viewState.value.isInitialized) return
        setState {
            copy(
                isInitialized = true,
                intentId = event.intentId,
                url = event.url,
                isUrlRendering = event.isUrlRendering,
                embedStyle = event.embedStyle,
                isLoading = true,
            )
        }
        // refresh reads intentId from the state that setState has just written, so setState must
        // run first.
        refresh()
    }

    private fun refresh() {
        val intentId = viewState.value.intentId ?: return
        viewModelScope.launch {
            try {
                val paymentData = paymentModule.payment.getPaymentInformation(intentId).data
                // The elvis operator keeps an existing webViewUrl, so the URL is set only once and
                // later reads do not reload a page the customer has moved on to.
                setState { copy(paymentData = paymentData, isLoading = false, webViewUrl = webViewUrl ?: pageUrl(intentId)) }
                // A response with null data only updates the state and sends no effect.
                paymentData?.let(::onPaymentData)
            } catch (e: Throwable) {
                DefaultLogManager.error("Payment intent could not be read: ${e.message}", e)
                // A failed read still shows the page, so the customer is not left on the loading
                // view.
                setState { copy(isLoading = false, webViewUrl = webViewUrl ?: pageUrl(intentId)) }
            }
        }
    }

    private fun pageUrl(intentId: String): String {
        val state = viewState.value
        // The passed URL is used only when URL rendering was requested and a URL was given.
        // Otherwise the embedded page is built; for id abc that is embedUrl +
        // payment/abc?sdk=android.
        return if (state.isUrlRendering == true && state.url != null) {
            state.url
        } else {
            "${EnvironmentConstants.ENVIRONMENT.embedUrl}payment/$intentId?sdk=android"
        }
    }

    private fun onPaymentData(paymentData: PaymentInformation) {
        when (paymentData.intentSdkState) {
            // These three states end the screen with the intent's details.
            IntentState.INTENT_PROCESSED, IntentState.EXPIRED, IntentState.CLOSED ->
                setEffect { PaymentContract.Effect.SetResult(paymentData.toIntentDetails()) }
            IntentState.NATIVE_PAY -> {
                // Both casts must succeed. A native-pay state without Google Pay data returns here
                // and leaves the page as it is.
                val googlePay = (paymentData.intentStateDetails as? IntentStateDetails.NativePay)
                    ?.nativePayData as? NativePayData.GooglePay ?: return
                setEffect {
                    // Missing Google Pay fields become 0.0 or empty strings rather than stopping
                    // the sheet. The intent id falls back to the one stored by Init.
                    PaymentContract.Effect.ToGooglePay(
                        amount = googlePay.amount ?: 0.0,
                        currency = googlePay.currencyCode.orEmpty(),
                        countryCode = googlePay.countryCode.orEmpty(),
                        gateway = googlePay.gateway.orEmpty(),
                        gatewayMerchantId = googlePay.gatewayMerchantID.orEmpty(),
                        merchantId = googlePay.merchantId.orEmpty(),
                        merchantName = googlePay.merchantName.orEmpty(),
                        intentId = paymentData.intent?.id ?: viewState.value.intentId.orEmpty(),
                    )
                }
            }
            else -> Unit
        }
    }

    /**
     * The receipt was accepted: the intent's details as they now stand end the screen.
     */
    fun onGooglePaySuccess(result: IntentDetails) {
        // Sends the details it is given; the intent is not read again here.
        setEffect { PaymentContract.Effect.SetResult(result) }
    }

    /**
     * The sheet failed or was closed: the customer stays on the page to pay another way.
     */
    fun onGooglePayFailed() {
        // Only loading is cleared. webViewUrl is untouched, so the customer stays on the same
        // page.
        setState { copy(isLoading = false) }
    }
}
