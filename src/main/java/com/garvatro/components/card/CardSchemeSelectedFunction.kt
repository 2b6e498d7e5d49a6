/*
 * Wraps a CardNumberViewModel as a (CardScheme) -> Unit function value, so a chosen scheme goes to
 * onCardSchemeSelected.
 */
package com.garvatro.components.card

import com.garvatro.components.card.ui.component.cardnumber.CardNumberViewModel
import com.garvatro.components.ui.model.CardScheme

internal class CardSchemeSelectedFunction(private val model: CardNumberViewModel) : (CardScheme) -> Unit {
    override fun invoke(scheme: CardScheme) {
        model.onCardSchemeSelected(scheme)
    }
}
