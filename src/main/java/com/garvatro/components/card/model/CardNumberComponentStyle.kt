package com.garvatro.components.card.model

import com.garvatro.components.ui.model.style.base.ImageStyle
import com.garvatro.components.ui.model.style.base.InputComponentStyle

/** The card number input, with the style of the accepted schemes' icons shown in it. */
data class CardNumberComponentStyle @JvmOverloads constructor(
    val inputStyle: InputComponentStyle,
    val schemeIconStyle: ImageStyle = ImageStyle(height = 16, width = 30),
)
