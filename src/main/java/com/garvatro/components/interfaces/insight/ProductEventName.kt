package com.garvatro.components.interfaces.insight

/** The steps of a payment that the components report. */
enum class ProductEventName(val value: String) {
    ComponentReady("component_ready"),
    PaymentSubmitted("payment_submitted"),
    PaymentActionCompleted("payment_action_completed"),
}
