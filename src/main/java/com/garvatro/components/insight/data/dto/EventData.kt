package com.garvatro.components.insight.data.dto

import com.squareup.moshi.Json

/** One report of the components: its level and message, when and where it happened, and its error. */
data class EventData(
    val level: String,
    val message: String,
    val timestamp: String,
    @Json(name = "mobile_session_id") val mobileSessionId: String?,
    @Json(name = "payment_session_id") val paymentSessionId: String?,
    val error: ErrorDetails? = null,
    val properties: Properties? = null,
    val accessibility: Accessibility? = null,
    @Json(name = "service_name") val serviceName: String = "CheckoutAndroidComponents",
    @Json(name = "service_version") val serviceVersion: String = "1.12.0",
    val platform: String = "android",
)
