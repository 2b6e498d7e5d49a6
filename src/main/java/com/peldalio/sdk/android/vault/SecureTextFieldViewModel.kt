/*
 * Wraps a shared SecureTextFieldVM in Compose state for an Android text field. Input enters
 * through onValueChanged and is passed to the shared model. The model's current state is then
 * turned into a validation error, which rebuilds a CardInputFieldState and pushes it to the
 * optional onStateChange listener. The formatted text is copied out last. Focus and error are kept
 * in separate Compose state, and each change rebuilds the whole field state from them.
 */
package com.peldalio.sdk.android.vault

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import com.peldalio.shared.datasource.network.model.vault.CardFieldState
import com.peldalio.shared.securevault.fields.SecureTextFieldConfiguration
import com.peldalio.shared.securevault.fields.SecureTextFieldVM
import com.peldalio.shared.util.DefaultLogManager

public class SecureTextFieldViewModel(
    configuration: SecureTextFieldConfiguration,
    private val onStateChange: ((CardInputFieldState) -> Unit)? = null,
) {
    private var fieldState by mutableStateOf(CardInputFieldState())
    private var _formattedValue by mutableStateOf("")

    private val sharedViewModel = SecureTextFieldVM(configuration)
    private var _isOnFocus by mutableStateOf(false)
    private var _validationError: String? by mutableStateOf(null)
    private val validationError
        get() = _validationError

    private val isOnFocus
        get() = _isOnFocus

    /**
     * Builds and emits a first state during construction, so a supplied listener is called once
     * before any input arrives.
     */
    init {
        updateFieldState()
    }

    private fun fieldUpdated() {
        onStateChange?.invoke(fieldState)
    }

    private fun setFormattedValue(value: String) {
        _formattedValue = value
    }

    private fun setOnFocus(value: Boolean) {
        _isOnFocus = value
        updateFieldState()
    }

    private fun setValidationError(value: String?) {
        _validationError = value
        updateFieldState()
    }

    /**
     * Validity comes only from whether an error is stored, so an error message of "x" gives
     * isValid = false; length falls back to 0 when the shared model has no current state.
     */
    private fun updateFieldState() {
        DefaultLogManager.info("SecureTextFieldViewModel: Updating field state")
        val isValid = validationError == null
        val errorMessage = validationError
        val isOnFocused = isOnFocus
        val length = sharedViewModel.currentState?.length ?: 0

        val newState =
            CardInputFieldState(
                isValid = isValid,
                errorMessage = errorMessage,
                isOnFocused = isOnFocused,
                length = length,
            )

        fieldState = newState
        DefaultLogManager.info(
            "SecureTextFieldViewModel: Field state updated, isValid: ${fieldState.isValid}, errorMessage: ${fieldState.errorMessage}, isOnFocused: ${fieldState.isOnFocused}",
        )
        fieldUpdated()
    }

    /**
     * Only an explicit false result stores an error, so a false result whose errorMessage is null
     * still ends as isValid = true in fieldState.
     */
    private fun validate() {
        val isValid = sharedViewModel.currentState?.isValid

        // A missing validity result counts as valid
        if (isValid != false) {
            DefaultLogManager.info("SecureTextFieldViewModel: Field is valid")
            setValidationError(null)
        } else {
            DefaultLogManager.info("SecureTextFieldViewModel: Field is invalid")
            setValidationError(sharedViewModel.currentState?.errorMessage)
        }
    }

    public val formattedValue: String get() = _formattedValue

    /**
     * set must run first so that validate and the formatted value both read the shared state for
     * this text; the listener fires inside validate, before formattedValue changes.
     */
    public fun onValueChanged(text: String) {
        DefaultLogManager.info("SecureTextFieldViewModel")
        sharedViewModel.set(text)
        validate()
        // An absent shared state clears the shown text to an empty string.
        _formattedValue = sharedViewModel.currentState?.formattedValue ?: ""
    }
}
