/*
 * Drives the payout screen. Init stores the launch arguments once and reads the payout intent, and
 * each URL change in the web view reads it again. A processed, expired or closed payout sends
 * SetResult with the payout data, and any other state leaves the page open.
 */
package com.peldalio.sdk.android.payout

import androidx.lifecycle.viewModelScope
import com.peldalio.sdk.android.base.BaseViewModel
import com.peldalio.sdk.android.utils.EnvironmentConstants
import com.peldalio.shared.datasource.network.model.common.IntentState
import com.peldalio.shared.di.PaymentInformationModule
import com.peldalio.shared.util.DefaultLogManager
import kotlinx.coroutines.launch

/**
 * Shows the payout intent's embedded page, or the URL given to it, and reads the intent again
 * each time the page moves on; a processed, expired or closed payout ends the screen.
 */
class PayoutActivityViewModel(
    private val paymentModule: PaymentInformationModule,
) : BaseViewModel<PayoutContract.Event, PayoutContract.State, PayoutContract.Effect>() {

    override fun setInitialState() = PayoutContract.State()

    override fun handleEvents(event: PayoutContract.Event) {
        when (event) {
            is PayoutContract.Event.Init -> {
                // A repeated Init is ignored, so the stored page survives recreation.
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
                // This runs after setState so that refresh finds the stored intent id.
                refresh()
            }
            is PayoutContract.Event.OnWebViewUrlChanged -> refresh()
        }
    }

    private fun refresh() {
        val intentId = viewState.value.intentId ?: return
        viewModelScope.launch {
            try {
                val payoutData = paymentModule.payment.getPayoutInformation(intentId).data
                // webViewUrl is fixed on the first completed read. Later reads keep it, so the web
                // view does not reload.
                setState { copy(payoutData = payoutData, isLoading = false, webViewUrl = webViewUrl ?: pageUrl(intentId)) }
                // A null payoutData has a null state and falls through to else, sending no result.
                when (payoutData?.intentSdkState) {
                    IntentState.INTENT_PROCESSED, IntentState.EXPIRED, IntentState.CLOSED ->
                        setEffect { PayoutContract.Effect.SetResult(payoutData) }
                    else -> Unit
                }
            } catch (e: Throwable) {
                DefaultLogManager.error("Payout intent could not be read: ${e.message}", e)
                // On failure the page is still shown, and no result is sent.
                setState { copy(isLoading = false, webViewUrl = webViewUrl ?: pageUrl(intentId)) }
            }
        }
    }

    private fun pageUrl(intentId: String): String {
        val state = viewState.value
        // The passed URL is used only when URL rendering is on. Otherwise the embedded payout page
        // is built as embedUrl + payout/<id>?sdk=android.
        return if (state.isUrlRendering == true && state.url != null) {
            state.url
        } else {
            "${EnvironmentConstants.ENVIRONMENT.embedUrl}payout/$intentId?sdk=android"
        }
    }
}
