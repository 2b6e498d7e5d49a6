/*
 * Wraps a CardNumberViewModel as a (String) -> Unit function, handing each changed text to
 * onInputTextChanged.
 */
package com.garvatro.components.card

import com.garvatro.components.card.ui.component.cardnumber.CardNumberViewModel

internal class InputTextChangedFunction(
    private val model: CardNumberViewModel
) : (String) -> Unit {
    override fun invoke(inputText: String) {
        model.onInputTextChanged(inputText)
    }
}
