package com.garvatro.components.wallet.wrapper

import app.payresult.PaymentOutcome
import app.wallet.WalletState

/** The Google Pay sheet's view model: the wallet the sheet was opened for and the last payment outcome it reported. */
class GooglePayViewModel {
    @JvmField
    var wallet: WalletState? = null

    @JvmField
    var outcome: PaymentOutcome? = null

    companion object {
        /** Records the outcome that the Google Pay sheet reported for the wallet. */
        @JvmStatic
        fun b(viewModel: GooglePayViewModel, wallet: WalletState, outcome: PaymentOutcome) {
            viewModel.wallet = wallet
            viewModel.outcome = outcome
        }
    }
}
