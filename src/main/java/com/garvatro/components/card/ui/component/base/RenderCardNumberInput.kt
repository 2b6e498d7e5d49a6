/*
 * Renders the card number field as an extension of its view model. It collects the scheme icon
 * flow and writes a row of those icons into the input field's trailing-icon state. It then hands
 * the text field to the shared input container, with a transformation built from the payment
 * state's card scheme and the layout direction. Typed text goes to onInputTextChanged, so the view
 * model decides what is stored.
 */
package com.garvatro.components.card.ui.component.base

import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.unit.LayoutDirection
import com.garvatro.components.card.ui.component.cardnumber.CardNumberTransformation
import com.garvatro.components.card.ui.component.cardnumber.CardNumberViewModel
import com.garvatro.components.card.utils.constants.TestTags
import com.garvatro.components.ui.mapper.ImageStyleToComposableImageMapper
import com.garvatro.components.ui.view.InputComponentContainerView
import com.garvatro.components.ui.view.InputFieldView

/** The card number input: the number grouped as its scheme groups it, with the accepted schemes' icons. */
@Composable
fun CardNumberViewModel.RenderCardNumberInput() {
    val icons by cardSchemeIconImageStyles.collectAsState()
    val isRtl = LocalLayoutDirection.current == LayoutDirection.Rtl
    val imageMapper = ImageStyleToComposableImageMapper()
    // With no icons the trailing icon is set to null, so no empty row is shown; a style whose
    // mapper returns null is left out of the row.
    state.inputFieldState.trailingIcon.value = icons.takeIf { it.isNotEmpty() }?.let { styles ->
        { Row { styles.forEach { style -> imageMapper.map(style)?.invoke() } } }
    }
    InputComponentContainerView(
        style = style,
        state = state,
        header = { header() },
        content = {
            InputFieldView(
                onValueChange = ::onInputTextChanged,
                style = style.inputFieldStyle,
                state = state.inputFieldState,
                visualTransformation = CardNumberTransformation(paymentStateManager.cardScheme, isRtl),
            )
        },
        testTag = TestTags.CARD_NUMBER_INPUT,
    )
}
