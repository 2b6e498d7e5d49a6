package com.garvatro.components.ui.model

import com.garvatro.components.ui.model.state.TextLabelState
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle

/** A text label's view style with its state. */
data class TextLabelViewItem(
    val style: TextLabelViewStyle,
    val state: TextLabelState,
)
