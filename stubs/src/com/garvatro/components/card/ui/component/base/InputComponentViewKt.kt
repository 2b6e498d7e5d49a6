// Stand-in for an R8-named step of the card input view (its original is not in the project): e() sets whether the card
// number field has focus.
package com.garvatro.components.card.ui.component.base

import androidx.compose.runtime.MutableState
import com.garvatro.components.card.ui.component.cardnumber.CardNumberViewModel

object InputComponentViewKt {
    @JvmStatic
    fun e(viewModel: CardNumberViewModel, focused: MutableState<Any?>, hasFocus: Boolean): Any {
        focused.value = hasFocus
        return Unit
    }
}
