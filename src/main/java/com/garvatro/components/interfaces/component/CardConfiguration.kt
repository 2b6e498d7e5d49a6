package com.garvatro.components.interfaces.component

import com.garvatro.components.ui.data.DisplayCvv

/**
 * How the merchant sets up the card component: whether it asks for the cardholder's name and
 * security code, and what its pay button does.
 */
data class CardConfiguration @JvmOverloads constructor(
    val displayCardholderName: Boolean = false,
    val displayCvv: DisplayCvv = DisplayCvv.REQUIRED,
    val paymentButtonAction: PaymentButtonAction = PaymentButtonAction.PAYMENT,
)
