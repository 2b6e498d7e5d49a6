package com.garvatro.components.ui.model.style.base

import com.garvatro.components.ui.utils.constants.BorderConstants

/** The border of an input field in each of its states, as ARGB colours, with its radius in dp. */
data class InputFieldBorderStyle(
    val focusedBorderColor: Long = BorderConstants.FOCUSED_BORDER_COLOR,
    val unfocusedBorderColor: Long = BorderConstants.UNFOCUSED_BORDER_COLOR,
    val disabledBorderColor: Long = BorderConstants.DISABLED_BORDER_COLOR,
    val errorBorderColor: Long = BorderConstants.ERROR_BORDER_COLOR,
    val radius: Int = BorderConstants.RADIUS,
)
