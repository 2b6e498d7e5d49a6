/*
 * Converts an InputFieldStyle into the Compose view style of one field. Text styles go through
 * toComposeTextStyle, each border colour becomes a Color and the radius is converted to dp. The
 * class keeps no state.
 */
package com.garvatro.components.ui.mapper

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.ui.model.style.base.InputFieldStyle
import com.garvatro.components.ui.model.style.view.InputFieldViewStyle

class InputFieldStyleToViewStyleMapper() : Mapper<InputFieldStyle, InputFieldViewStyle> {
    /** Takes the label mapper that the remember-me style module hands on; a field's labels are mapped with its component, not here. */
    @Suppress("UNUSED_PARAMETER")
    constructor(textLabelMapper: Mapper<*, *>) : this()

    /**
     * A style with no cursor style yields Color.Unspecified rather than a chosen colour. The
     * modifier keeps InputFieldViewStyle's default.
     */
    override fun map(from: InputFieldStyle): InputFieldViewStyle = InputFieldViewStyle(
        textStyle = from.textStyle.toComposeTextStyle(),
        placeholderStyle = from.placeholderStyle.toComposeTextStyle(),
        focusedBorderColor = Color(from.borderStyle.focusedBorderColor),
        unfocusedBorderColor = Color(from.borderStyle.unfocusedBorderColor),
        errorBorderColor = Color(from.borderStyle.errorBorderColor),
        disabledBorderColor = Color(from.borderStyle.disabledBorderColor),
        containerColor = Color(from.containerColor),
        cursorColor = from.cursorStyle?.let { Color(it.cursorColor) } ?: Color.Unspecified,
        borderRadius = from.borderStyle.radius.dp,
        keyboardOptions = from.keyboardOptions,
    )
}
