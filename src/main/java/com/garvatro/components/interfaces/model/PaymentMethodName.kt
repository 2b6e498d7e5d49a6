package com.garvatro.components.interfaces.model

/** The payment methods of a payment session, as the payment service names them. */
enum class PaymentMethodName(val value: String) {
    Card("card"),
    GooglePay("googlepay"),
    RememberMe("remember_me"),
}
