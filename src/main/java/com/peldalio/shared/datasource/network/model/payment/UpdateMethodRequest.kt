package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

// Null fields are left out of the encoded output.
@OptIn(ExperimentalSerializationApi::class)
@Parcelize
@Serializable
data class UpdateMethodRequest(
    @EncodeDefault(EncodeDefault.Mode.NEVER) @SerialName("payment_method") val paymentMethod: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) @SerialName("payout_method") val payoutMethod: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) @SerialName("reset_intent") val resetIntent: Boolean? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) @SerialName("partial_wallet") val useWalletBalance: Boolean? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) @SerialName("installment_id") val installmentId: String? = null,
    @EncodeDefault(EncodeDefault.Mode.NEVER) @SerialName("issuer_code") val issuerCode: String? = null,
) : Parcelable
