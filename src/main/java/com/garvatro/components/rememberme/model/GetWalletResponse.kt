package com.garvatro.components.rememberme.model

import com.squareup.moshi.Json

/** A remember-me customer's saved payment methods. */
data class GetWalletResponse(
    val id: String,
    val email: String? = null,
    @Json(name = "phone_number") val phoneNumber: String? = null,
    @Json(name = "payment_methods") val paymentMethods: List<SavedPaymentMethod> = emptyList(),
)

/** A saved card. */
data class SavedPaymentMethod(
    val id: String,
    val scheme: String? = null,
    val last4: String? = null,
    val bin: String? = null,
    @Json(name = "expiry_month") val expiryMonth: Int? = null,
    @Json(name = "expiry_year") val expiryYear: Int? = null,
    @Json(name = "is_default") val isDefault: Boolean = false,
)
