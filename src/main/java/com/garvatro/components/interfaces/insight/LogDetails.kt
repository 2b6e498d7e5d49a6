package com.garvatro.components.interfaces.insight

/** What the components' reports name: the payment session and the component that reports. */
data class LogDetails(
    val paymentSessionId: String? = null,
    val componentName: String? = null,
)
