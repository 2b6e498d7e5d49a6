/*
 * Holds the shipping fields, billing fields and card-embed data of a payment form, decoded from
 * JSON and passable between Android components as a Parcelable.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class FormFields(
    @SerialName("shipping_fields")
    val shippingFields: List<FieldItem>? = null,

    @SerialName("billing_fields")
    val billingFields: List<FieldItem>? = null,

    @SerialName("card_embed")
    val tokenizeCardInfo: TokenizeCardInfo? = null,

    ) : Parcelable
