/*
 * Defines the inputs, screen data and one-off outputs of a payment screen: events carry start-up
 * parameters and web view URL changes, state holds what the screen shows, and effects either
 * return a result or ask for Google Pay.
 */
package com.peldalio.sdk.android.payment

import com.peldalio.sdk.android.base.ViewEvent
import com.peldalio.sdk.android.base.ViewSideEffect
import com.peldalio.sdk.android.base.ViewState
import com.peldalio.sdk.android.googlePay.GooglePayLauncher
import com.peldalio.sdk.android.model.IntentDetails
import com.peldalio.sdk.android.model.embed.EmbedStyle
import com.peldalio.shared.datasource.network.model.payment.PaymentInformation

class PaymentContract {
    sealed class Event : ViewEvent {
        /**
         * Every field is nullable and mirrors a same-named State field.
         */
        data class Init(val intentId: String?, val url: String?, val isUrlRendering: Boolean?, val embedStyle: EmbedStyle?) : Event()
        data class OnWebViewUrlChanged(val googlePayLauncher: GooglePayLauncher, val url: String?) : Event()
    }

    /**
     * Defaults describe a screen that is not yet initialized, not loading and has no payment data.
     */
    data class State(
        val isInitialized: Boolean = false,
        val intentId: String? = null,
        val url: String? = null,
        val isUrlRendering: Boolean? = null,
        val paymentData: PaymentInformation? = null,
        val embedStyle: EmbedStyle? = null,
        val isLoading: Boolean = false,
        val webViewUrl: String? = null,
    ) : ViewState

    sealed class Effect : ViewSideEffect {
        /**
         * Carries IntentDetails, a different type from the PaymentInformation kept in State.
         */
        data class SetResult(val paymentData: IntentDetails) : Effect()
        /**
         * All fields are non-null, so every value must be resolved before this effect is built.
         */
        data class ToGooglePay(
            val amount: Double,
            val currency: String,
            val countryCode: String,
            val gateway: String,
            val gatewayMerchantId: String,
            val merchantId: String,
            val merchantName: String,
            val intentId: String,
        ) : Effect()
    }
}
