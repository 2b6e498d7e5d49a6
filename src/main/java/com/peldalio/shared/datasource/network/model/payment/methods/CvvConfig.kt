/*
 * Carries the CVV digit count for a payment method, read from the digits_count key.
 */
package com.peldalio.shared.datasource.network.model.payment.methods

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * If digits_count is absent, the count keeps its default of 0 rather than null.
 */
@Parcelize
@Serializable
data class CvvConfig(
    @SerialName("digits_count") val digitsCount: Int? = 0
) : Parcelable
