package com.garvatro.components.rememberme.model

/** What the wallet screen shows: the saved cards, the one chosen, and the payment's progress. */
data class WalletScreenViewState(
    val walletListItems: List<WalletListItem> = emptyList(),
    val selectedMethodId: String? = null,
    val email: String? = null,
    val paymentErrorMessage: String? = null,
    val shouldHideCta: Boolean = false,
    val isProcessPaymentInFlight: Boolean = false,
)
