/*
 * Groups the styling and text state a bottom sheet needs into one immutable value.
 */
package com.garvatro.components.card.model

import androidx.compose.ui.graphics.Color

import com.garvatro.components.ui.model.state.TextLabelState
import com.garvatro.components.ui.model.style.base.ImageStyle
import com.garvatro.components.ui.model.style.view.TextLabelViewStyle

/**
 * Title and description each pair a view style with its own label state.
 */
data class InfoBottomSheetViewStyleState(
    val titleStyle: TextLabelViewStyle,
    val titleState: TextLabelState,
    val descriptionStyle: TextLabelViewStyle,
    val descriptionState: TextLabelState,
    val closeIconImageStyle: ImageStyle,
    val containerColor: Color
)
