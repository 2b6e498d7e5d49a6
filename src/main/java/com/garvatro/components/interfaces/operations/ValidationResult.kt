package com.garvatro.components.interfaces.operations

import com.garvatro.components.ui.model.error.ValidationError

/**
 * Outcome of a validator: the validated value, or the error that tells why the input is invalid.
 */
sealed class ValidationResult<out T> {
    data class Success<out T>(val value: T) : ValidationResult<T>()

    data class Failure<out T>(val error: ValidationError) : ValidationResult<T>()
}
