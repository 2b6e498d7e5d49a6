/*
 * Carries a receipt string and optional billing key-value pairs, parcelable for Android and
 * serializable through kotlinx.
 */
package com.peldalio.sdk.android.model.receipt

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class NativePayReceipt(
    val receipt: String,
    @SerialName("receipt_billing_data")
    val receiptBillingData: Map<String, String>? = null,
) : Parcelable
