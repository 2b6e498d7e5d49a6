/*
 * Converts server error payloads, exceptions and plain messages into MHThrowable, marking server
 * errors NETWORK and the rest UNKNOWN.
 */
package com.peldalio.shared.errorhandling

/**
 * Maps server-side API error objects and JVM exceptions to [MHThrowable].
 */
object ErrorMapper {

    fun mapServerError(
        errorMessage: String?,
        errors: List<ErrorInfo>,
        throwable: Throwable
    ): MHThrowable {
        // A null errorMessage falls back to the shared default text, and the error entries pass
        // through unchanged.
        return MHThrowable(
            message = errorMessage ?: ErrorMapperConstants.SOMETHING_WRONG_MESSAGE,
            errors = errors,
            type = ErrorType.NETWORK
        )
    }

    fun mapThrowable(throwable: Throwable): MHThrowable {
        // An MHThrowable is returned unchanged and keeps its type, while any other throwable
        // becomes UNKNOWN.
        return when (throwable) {
            is MHThrowable -> throwable
            else -> MHThrowable(
                message = throwable.message ?: throwable.toString(),
                type = ErrorType.UNKNOWN
            )
        }
    }

    fun mapToMHThrowable(throwable: Throwable, errorMessage: String?): MHThrowable {
        // The message is taken from errorMessage, then throwable.message, then toString, which
        // gives the class name when both are null.
        return MHThrowable(
            message = errorMessage ?: throwable.message ?: throwable.toString(),
            type = ErrorType.UNKNOWN
        )
    }

    fun mapToMHThrowable(errorMessage: String): MHThrowable {
        return MHThrowable(
            message = errorMessage,
            type = ErrorType.UNKNOWN
        )
    }
}
