package com.garvatro.components.ui.model.style.base

import androidx.compose.foundation.text.KeyboardOptions

/**
 * Represents the style configuration for an input field.
 *
 * This class encapsulates various styling options for an input field including
 * text styles, colors, borders, icons, cursor styles, and keyboard options.
 *
 * @property textStyle The style for the input text. Defaults to an empty [TextStyle].
 * @property placeholderText The placeholder text to display when the input is empty. Defaults to an empty string.
 * @property placeholderTextId The resource ID for the placeholder text. Can be null.
 * @property placeholderStyle The style for the placeholder text. Defaults to an empty [TextStyle].
 * @property labelText The text to display as a label. Defaults to an empty string.
 * @property labelTextId The resource ID for the label text. Can be null.
 * @property labelTextStyle The style for the label text. Defaults to an empty [TextStyle].
 * @property borderStyle The style for the border. Defaults to a new instance of [InputFieldBorderStyle].
 * @property leadingIconStyle The style for the leading icon. Can be null.
 * @property trailingIconStyle The style for the trailing icon. Can be null.
 * @property cursorStyle The style for the cursor. Can be null.
 * @property keyboardOptions The options for the keyboard.
 * @property containerColor The color of the container holding the input field. Defaults to 0.
 * @property enabled Whether the input field is enabled. Defaults to true.
 */
data class InputFieldStyle @JvmOverloads constructor(
    val textStyle: TextStyle = TextStyle(),
    val placeholderText: String = "",
    val placeholderTextId: Int? = null,
    val placeholderStyle: TextStyle = TextStyle(),
    val labelText: String = "",
    val labelTextId: Int? = null,
    val labelTextStyle: TextStyle = TextStyle(),
    val borderStyle: InputFieldBorderStyle = InputFieldBorderStyle(),
    val leadingIconStyle: ImageStyle? = null,
    val trailingIconStyle: ImageStyle? = null,
    val cursorStyle: CursorStyle? = null,
    val keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    val containerColor: Long = 0x00000000,
    val enabled: Boolean = true
)
