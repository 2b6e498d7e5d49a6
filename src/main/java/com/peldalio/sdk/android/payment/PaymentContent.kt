/*
 * Hosts a payment flow in a web view and connects it to Google Pay. PaymentScreen builds a Google
 * Pay launcher whose callbacks report to the view model, then sends an Init event. It reacts to
 * view-model effects by opening Google Pay or handing the final IntentDetails to onResult.
 * PaymentContent draws the web view from the current state and reports each URL change, with the
 * launcher, back to the view model.
 */
package com.peldalio.sdk.android.payment

import android.content.Context
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import com.peldalio.sdk.android.googlePay.GooglePayLauncher
import com.peldalio.sdk.android.googlePay.GooglePayResultCallback
import com.peldalio.sdk.android.googlePay.compose.BindEffect
import com.peldalio.sdk.android.googlePay.rememberGooglePayLauncher
import com.peldalio.sdk.android.model.IntentDetails
import com.peldalio.sdk.android.model.embed.EmbedStyle
import com.peldalio.sdk.android.utils.extensions.consume
import com.peldalio.sdk.android.widgets.WebViewContent
import org.koin.androidx.compose.koinViewModel

@Composable
fun PaymentContent(
    state: PaymentContract.State,
    onEvent: (PaymentContract.Event) -> Unit,
    googlePayLauncher: GooglePayLauncher,
) {

    val context = LocalContext.current

    // URL and loading indicator come straight from state, so the web view changes only through
    // view-model updates.
    WebViewContent(
        modifier = Modifier
            .fillMaxSize()
            .background(Color.White),
        url = state.webViewUrl,
        isLoading = state.isLoading,
        onUrlChanged = { url -> onEvent(PaymentContract.Event.OnWebViewUrlChanged(googlePayLauncher, url)) }
    )
}

@Composable
fun PaymentScreen(
    intentId: String?,
    url: String?,
    isUrlRendering: Boolean?,
    embedStyle: EmbedStyle?,
    viewModel: PaymentActivityViewModel = koinViewModel(),
    onResult: (IntentDetails) -> Unit
) {
    // Launcher outcomes go back into the view model rather than being handled here, so both errors
    // and results pass through its state and effects.
    val launcher = rememberGooglePayLauncher(object : GooglePayResultCallback {
            override fun onError(throwable: Throwable) {
                viewModel.onGooglePayFailed()
            }

            override fun onResult(result: IntentDetails) {
                viewModel.onGooglePaySuccess(result)
            }
    })
    BindEffect(launcher)
    // Init carries the nullable screen arguments unchanged, and this call runs on every
    // composition of PaymentScreen.
    viewModel.setEvent(PaymentContract.Event.Init(intentId,url,isUrlRendering,embedStyle))
    viewModel.effect.consume {
        when (it) {
            is PaymentContract.Effect.ToGooglePay -> {
                // The effect's fields are passed by position, so their order must match the
                // parameters of presentForPaymentIntent.
                launcher.presentForPaymentIntent(
                    it.intentId,
                    it.currency,
                    it.countryCode,
                    it.amount,
                    it.gateway,
                    it.gatewayMerchantId,
                    it.merchantId,
                    it.merchantName,
                )
            }

            is PaymentContract.Effect.SetResult -> {
                onResult(it.paymentData)
            }
        }
    }
    // The launcher is passed down so URL-change events can carry it to the view model.
    PaymentContent(
        state = viewModel.viewState.value,
        onEvent = viewModel::setEvent,
        launcher
    )
}
