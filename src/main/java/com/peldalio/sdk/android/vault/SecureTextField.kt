/*
 * Renders a single-line Material3 TextField bound to one view model that the given CardForm holds
 * for a FieldType. Each edit goes first to the view model's onValueChanged. The text shown comes
 * from the model's formattedValue, so the model decides what the user sees. Whenever the model's
 * text and the field's text differ, the field is reset to the model's text with the caret at the
 * end.
 */
package com.peldalio.sdk.android.vault

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.TextField
import androidx.compose.material3.TextFieldColors
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.TextFieldValue

import com.peldalio.shared.securevault.fields.FieldType

@Composable
public fun SecureTextField(
    modifier: Modifier = Modifier,
    cardForm: CardForm,
    type: FieldType,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = LocalTextStyle.current,
    placeholder: (@Composable () -> Unit)? = null,
    label: (@Composable () -> Unit)? = null,
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    prefix: (@Composable () -> Unit)? = null,
    suffix: (@Composable () -> Unit)? = null,
    supportingText: (@Composable () -> Unit)? = null,
    isError: Boolean = false,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions.Default,
    interactionSource: MutableInteractionSource =
        remember { MutableInteractionSource() },
    shape: Shape = TextFieldDefaults.shape,
    colors: TextFieldColors = TextFieldDefaults.colors()
) {

    // Remembered without keys, so the first lookup sticks for the life of this composition even if
    // cardForm or type later change. The !! throws if the form holds no model for this type.
    val model = remember { cardForm.getViewModel(type)!! }

    // Starts with the caret after the last character, e.g. "4242 4242" gives a caret at offset 9.
    val textFieldValueState = remember {
        mutableStateOf(
            TextFieldValue(
                model.formattedValue,
                TextRange(model.formattedValue.length)
            )
        )
    }

    // Runs on every recomposition: if the model reformatted or rejected input, the raw value
    // stored by onValueChange is replaced by the model's text. The user's cursor position or
    // selection is lost and the caret moves to the end.
    if (textFieldValueState.value.text != model.formattedValue) {
        textFieldValueState.value = TextFieldValue(
            model.formattedValue,
            TextRange(model.formattedValue.length)
        )
    }
    val textFieldValue = textFieldValueState.value

    // onValueChange hands the raw text to the model before storing the raw value with its
    // selection. The check above then reconciles that stored value with the model's formatted text
    // on the next composition.
    TextField(
        value = textFieldValue,
        onValueChange = {
            model.onValueChanged(it.text)
            textFieldValueState.value = it
        },
        modifier = modifier,
        enabled = enabled,
        readOnly = readOnly,
        textStyle = textStyle,
        label = label,
        placeholder = placeholder,
        leadingIcon = leadingIcon,
        trailingIcon = trailingIcon,
        prefix = prefix,
        suffix = suffix,
        supportingText = supportingText,
        isError = isError,
        keyboardOptions = keyboardOptions,
        keyboardActions = keyboardActions,
        singleLine = true,
        maxLines = 1,
        interactionSource = interactionSource,
        shape = shape,
        colors = colors
    )
}
