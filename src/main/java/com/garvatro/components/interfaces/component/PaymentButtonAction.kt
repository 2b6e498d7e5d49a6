package com.garvatro.components.interfaces.component

/** What the pay button does: pay the payment session, or only tokenize the card for the merchant. */
enum class PaymentButtonAction { PAYMENT, TOKENIZE }
