package com.peldalio.shared.securevault.exceptions

import com.peldalio.shared.errorhandling.ErrorType
import com.peldalio.shared.errorhandling.MHThrowable

/**
 * All card form errors share the CARD_VALIDATION error type, so the subclass and message tell them
 * apart. The sealed hierarchy keeps a `when` over these cases exhaustive.
 */
internal sealed class CardFormExceptions(message: String) : MHThrowable(
    message = message,
    type = ErrorType.CARD_VALIDATION
) {
    /**
     * Exception thrown when the provided expiration date is in the past.
     *
     * @param message The detail message explaining the cause of the exception.
     */
    class ExpireDateIsInThePast(message: String) : CardFormExceptions(message)

    /**
     * Exception thrown when an invalid field is encountered in the card form.
     *
     * @param message The detail message explaining the cause of the exception.
     */
    class InvalidFieldException(message: String) : CardFormExceptions(message)

    /**
     * Exception thrown when a required field type is missing from the card form.
     *
     * @param message The detail message explaining the cause of the exception.
     */
    class MissingFieldTypeException(message: String) : CardFormExceptions(message)

    /**
     * Exception thrown when a field type is duplicated in the card form.
     *
     * @param message The detail message explaining the cause of the exception.
     */
    class RedundantFieldTypeException(message: String) : CardFormExceptions(message)

}
