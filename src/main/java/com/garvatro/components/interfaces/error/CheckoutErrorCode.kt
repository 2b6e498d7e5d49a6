/*
 * Kinds of CheckoutError; Request errors always carry PAYMENT_REQUEST_FAILED.
 */
package com.garvatro.components.interfaces.error

enum class CheckoutErrorCode {
    COMPONENT_INVALID,
    TOKENIZATION_FAILED,
    PAYMENT_REQUEST_FAILED,
    PAYMENT_REQUEST_DECLINED,
    NETWORK_ERROR,
}
