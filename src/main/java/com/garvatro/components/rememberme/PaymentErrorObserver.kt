/*
 * Watches payment error messages and writes each one into the wallet screen state.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.wallet.WalletScreenViewModel

internal suspend fun PaymentErrorObserver(viewModel: WalletScreenViewModel) {
    // Each message also hides the call to action and clears the in-flight flag, and update
    // receives null when the current state is null.
    viewModel.paymentErrors.uiPaymentErrorMessage.collect { errorMessage ->
        viewModel.state.update(
            viewModel.state.value?.copy(
                paymentErrorMessage = errorMessage,
                shouldHideCta = true,
                isProcessPaymentInFlight = false
            )
        )
    }
}
