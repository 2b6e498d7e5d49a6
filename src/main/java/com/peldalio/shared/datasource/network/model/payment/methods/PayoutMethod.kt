/*
 * A payout method that is decoded from JSON and can be passed as a Parcelable between Android
 * components.
 */
package com.peldalio.shared.datasource.network.model.payment.methods

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * type defaults to PAYOUT_METHOD, so JSON without a type key still tags the item as a payout
 * method.
 */
@Parcelize
@Serializable
data class PayoutMethod(
    val method: String? = null,
    val methodName: String? = null,
    val isSelected: Boolean? = null,
    @SerialName("confirmation_required")
    val confirmationRequired: Boolean? = null,
    val checkoutIcons: List<String>? = null,
    val type: MethodType? = MethodType.PAYOUT_METHOD,
) : Parcelable
