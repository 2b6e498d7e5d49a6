/*
 * Models a JSON payment object whose only field is its payment method data.
 */
package com.garvatro.components.core.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
internal data class PaymentDataJson(
    val paymentMethodData: PaymentMethodData,
)
