/*
 * Builds a label's runtime state from its style. The label is visible only when its text is
 * non-empty, so an empty string starts it hidden.
 */
package com.garvatro.components.ui.mapper

import androidx.compose.runtime.mutableStateOf
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.ui.model.state.TextLabelState
import com.garvatro.components.ui.model.style.base.TextLabelStyle

class TextLabelStyleToStateMapper : Mapper<TextLabelStyle, TextLabelState> {
    override fun map(from: TextLabelStyle): TextLabelState = TextLabelState(
        text = mutableStateOf(from.text),
        isVisible = mutableStateOf(from.text.isNotEmpty()),
    )
}
