// Stand-ins for the remember-me wallet's merged lambda steps (R8-named statics of the wallet view model, not in the
// project): d() selects a saved card in the screen state, b() keeps the payment method chosen with its schemes.
package garvatro

import com.garvatro.components.rememberme.model.PaymentMethod
import com.garvatro.components.rememberme.model.WalletScreenViewState
import com.garvatro.components.ui.model.CardScheme

open class WalletSteps {
    @JvmField
    var chosen: PaymentMethod? = null

    @JvmField
    var schemes: List<CardScheme> = emptyList()

    companion object {
        /** The state with the card [id] chosen: its error cleared and the pay button shown again. */
        @JvmStatic
        fun d(id: String, state: WalletScreenViewState): WalletScreenViewState =
            state.copy(selectedMethodId = id, paymentErrorMessage = null, shouldHideCta = false)

        @JvmStatic
        fun b(steps: WalletSteps, method: PaymentMethod, scheme: CardScheme, cardScheme: CardScheme) {
            steps.chosen = method
            steps.schemes = listOf(scheme, cardScheme)
        }
    }
}
