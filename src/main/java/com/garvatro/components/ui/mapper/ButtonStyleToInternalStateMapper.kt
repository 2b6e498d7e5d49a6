/*
 * Builds a button's starting state from its style by passing the label style to the injected
 * label-state mapper. isEnabled keeps InternalButtonState's default of true.
 */
package com.garvatro.components.ui.mapper

import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.ui.model.state.InternalButtonState
import com.garvatro.components.ui.model.state.TextLabelState
import com.garvatro.components.ui.model.style.base.ButtonStyle
import com.garvatro.components.ui.model.style.base.TextLabelStyle

/** A button's state from its style: its label's text, enabled. */
class ButtonStyleToInternalStateMapper(
    private val textLabelStateMapper: Mapper<TextLabelStyle, TextLabelState>,
) : Mapper<ButtonStyle, InternalButtonState> {
    /**
     * Only the label is mapped here; the style's colours, shape and border play no part in the
     * state.
     */
    override fun map(from: ButtonStyle): InternalButtonState =
        InternalButtonState(textState = textLabelStateMapper.map(from.textLabelStyle))
}
