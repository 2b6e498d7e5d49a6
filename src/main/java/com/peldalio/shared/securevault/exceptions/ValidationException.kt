package com.peldalio.shared.securevault.exceptions

import com.peldalio.shared.errorhandling.ErrorType
import com.peldalio.shared.errorhandling.MHThrowable

/**
 * These errors carry the same CARD_VALIDATION error type as CardFormExceptions, so only the
 * subclass and message tell a length, range, alphabet, numeric, empty or Luhn failure apart. Being
 * sealed, a `when` over the cases stays exhaustive.
 */
internal sealed class ValidationException(message: String) :
    MHThrowable(message = message, type = ErrorType.CARD_VALIDATION) {
    /**
     * Exception thrown when a value does not match the expected range.
     *
     * @param message The detail message explaining the cause of the exception.
     */
    class RangeValueValidationException(message: String) : ValidationException(message)

    /**
     * Exception thrown when the length of the value is invalid.
     *
     * @param message The detail message explaining the cause of the exception.
     */
    class LengthException(message: String) : ValidationException(message)

    /**
     * Exception thrown when a value fails the alphabet validation.
     *
     * @param message The detail message explaining the cause of the exception.
     */
    class AlphabetValidationException(message: String) : ValidationException(message)

    /**
     * Exception thrown when a value fails the numeric validation.
     *
     * @param message The detail message explaining the cause of the exception.
     */
    class NumericValidationException(message: String) : ValidationException(message)

    /**
     * Exception thrown when the value is empty.
     *
     * @param message The detail message explaining the cause of the exception.
     */
    class EmptyValueException(message: String) : ValidationException(message)

    /**
     * Exception thrown when a value fails the Luhn check.
     *
     * @param message The detail message explaining the cause of the exception.
     */
    class LuhnException(message: String) : ValidationException(message)
}
