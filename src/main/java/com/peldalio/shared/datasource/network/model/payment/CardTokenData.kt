/*
 * Holds card details decoded from JSON by kotlinx.serialization, and is Parcelable so it can
 * travel in Android Bundles or Intents.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every property defaults to null, so a JSON key that is absent decodes as null instead of
 * failing; SerialName maps the snake_case keys.
 */
@Serializable
@Parcelize
data class CardTokenData(
    val bin: String? = null,
    val brand: String? = null,
    @SerialName("card_holder_name")
    val cardHolderName: String? = null,
    val country: String? = null,
    @SerialName("expiry_month")
    val expiryMonth: String? = null,
    @SerialName("expiry_year")
    val expiryYear: String? = null,
    val issuer: String? = null,
    @SerialName("last_4")
    val last4: String? = null,
    val logo: String? = null,
    @SerialName("payment_methods")
    val paymentMethods: List<String>? = null,
    @SerialName("requires_cvv")
    val requiresCvv: Boolean? = null,
) : Parcelable
