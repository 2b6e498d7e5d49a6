/*
 * Groups the sub-heading text style, corner shape and colours that a component is styled with.
 */
package com.garvatro.components.core.ui.model

import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.text.TextStyle

data class ComposeStyle(
    val subHeadingTextStyle: TextStyle,
    val roundedCornerShape: RoundedCornerShape,
    val componentColors: ComponentColors
)
