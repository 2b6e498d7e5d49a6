/*
 * Holds a payment response that decodes from JSON and can travel between Android components as a
 * Parcelable.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A missing status key decodes to null through its default.
 */
@Parcelize
@Serializable
data class PaymentIntentData(
    @SerialName("data")
    val data: PaymentInformation?,
    @SerialName("status")
    val status: Status? = null,
) : Parcelable
