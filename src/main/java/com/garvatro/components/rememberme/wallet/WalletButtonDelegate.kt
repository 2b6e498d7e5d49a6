/*
 * The pay button: marks the payment in flight, pays with the selected card, and then settles the
 * flag.
 */
package com.garvatro.components.rememberme.wallet

import com.garvatro.components.interfaces.usecase.SuspendUseCase

/** The wallet's pay button: pays with the chosen saved card, showing the payment in progress meanwhile. */
class WalletButtonDelegate(
    private val viewModel: WalletScreenViewModel,
    private val submitSavedCard: SuspendUseCase<String, Boolean>,
) {
    @JvmName("onClick\$rememberme_standardRelease")
    internal suspend fun onClick() {
        val state = viewModel.state.value ?: return
        val selected = state.selectedMethodId ?: return
        // The flag is set and any old error cleared before the payment suspends.
        viewModel.state.update(state.copy(isProcessPaymentInFlight = true, paymentErrorMessage = null))
        val submitted = submitSavedCard.execute(selected)
        // The flag is re-read from the latest state, so it stays set only if the payment was
        // submitted and nothing cleared it meanwhile; a failure always clears it.
        viewModel.state.update(viewModel.state.value?.copy(isProcessPaymentInFlight = submitted && viewModel.state.value?.isProcessPaymentInFlight == true))
    }
}
