package com.garvatro.components.interfaces.error

/** An error that the components hand to the merchant's onError. */
sealed class CheckoutError(
    val code: CheckoutErrorCode,
    override val message: String,
    val details: PaymentMethodErrorDetails,
) : Exception(message) {
    /** A payment method failed: the tokenization or payment was refused or could not be made. */
    class PaymentMethod(
        error: String,
        errorType: CheckoutErrorCode,
        details: PaymentMethodErrorDetails = PaymentMethodErrorDetails(),
    ) : CheckoutError(errorType, error, details)

    /** A request to the services failed. */
    class Request(
        error: String,
        val httpStatus: Int? = null,
        details: PaymentMethodErrorDetails = PaymentMethodErrorDetails(),
    ) : CheckoutError(CheckoutErrorCode.PAYMENT_REQUEST_FAILED, error, details)
}
