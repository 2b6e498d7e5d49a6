package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Amounts of the intent already paid and still due; absent keys decode as null.
 */
@Parcelize
@Serializable
data class Balances(
    val paid: Double? = null,
    val due: Double? = null,
) : Parcelable
