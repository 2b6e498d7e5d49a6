/*
 * Enumerates three method kinds, each with a camelCase type string separate from its snake_case
 * serial name.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
enum class LastUsedMethodType(val type: String) : Parcelable {
    @SerialName("customer_balance")
    CUSTOMER_BALANCE("customerBalance"),

    /**
     * Serializes as saved_card, while its type property returns savedCard.
     */
    @SerialName("saved_card")
    SAVE_CARD("savedCard"),

    @SerialName("payment_method")
    PAYMENT_METHOD("paymentMethod");
}
