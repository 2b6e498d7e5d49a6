/*
 * Request body holding the chosen installment plan's id and its issuer code, serialized under
 * snake_case JSON names and parcelable so it can be passed between Android components.
 */
package com.peldalio.shared.datasource.network.model.payment.installment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The opt-in is needed because EncodeDefault belongs to the experimental serialization API.
 */
@OptIn(ExperimentalSerializationApi::class)
@Parcelize
@Serializable
data class InstallmentPlanSelectionBody(
    @SerialName("installment_id")
    val installmentId: String? = null,
    // Omitted from the encoded output whenever it is null
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    @SerialName("issuer_code")
    val issuerCode: String? = null
) : Parcelable
