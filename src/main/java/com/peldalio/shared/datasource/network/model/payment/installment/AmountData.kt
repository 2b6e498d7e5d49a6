/*
 * Holds an installment amount decoded from JSON; every field is nullable with a null default, so
 * absent keys decode without error, and two keys use snake_case names.
 */
package com.peldalio.shared.datasource.network.model.payment.installment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class AmountData(
    val value: String? = null,
    val formatted: Double? = null,
    val currency: String? = null,
    @SerialName("display_value")
    val displayValue: String? = null,
    @SerialName("max_payout_amount")
    val maxPayoutAmount: Double? = null,
) : Parcelable
