/*
 * Handles a wallet submit tap by validating the CVV when the selected item needs it and then
 * forwarding the click.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.wallet.WalletScreenViewModel

internal suspend fun WalletSubmitClickHandler(viewModel: WalletScreenViewModel) {
    val state = viewModel.state.value
    val item = state?.walletListItems?.firstOrNull { it.id == viewModel.state.value?.selectedMethodId }
    if (item != null && item.showCvvInputField) {
        val validate = viewModel.cvvValidator.validateCvv()
        // A failed CVV check stops here and skips the delegate, while items without a CVV field,
        // or no matching item, skip validation.
        if (!validate) return
    }
    viewModel.buttonDelegate.onClick()
}
