/*
 * Request body for a receipt lookup, sent with snake_case keys for the method and flow ids and
 * parcelable so it can be handed between Android components.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Opt-in is required because EncodeDefault is an experimental kotlinx.serialization API.
 */
@OptIn(ExperimentalSerializationApi::class)
@Parcelize
@Serializable
data class ReceiptBinLookupRequest(
    @Serializable val receipt: String,
    @Serializable val receiptBillingData: Map<String, String> = emptyMap(),
    @Serializable @SerialName("method_id") val methodID: String,
    // Left out of the encoded output while null
    @Serializable @SerialName("flow_id") @EncodeDefault(EncodeDefault.Mode.NEVER) val flowId: String? = null,
): Parcelable
