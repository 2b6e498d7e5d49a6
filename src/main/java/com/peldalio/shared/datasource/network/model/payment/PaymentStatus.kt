/*
 * Carries a payment's optional balances and status, decodable with kotlinx.serialization and
 * passable between Android components as a Parcelable.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class PaymentStatus(
    @Serializable val balances: Balances? = null,
    @Serializable val status: String? = null
): Parcelable
