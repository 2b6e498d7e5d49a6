/*
 * Request model holding an optional card number and temporary-token flag, serialized under
 * snake_case keys and parcelable so it can pass between Android components.
 */
package com.peldalio.shared.datasource.network.model.vault

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName

/**
 * The opt-in is needed because EncodeDefault is an experimental kotlinx.serialization API; both
 * fields default to null, so callers may omit either.
 */
@OptIn(ExperimentalSerializationApi::class)
@Parcelize
@kotlinx.serialization.Serializable
internal data class TempCardTokenRequest(
    @SerialName("card_number")
    val cardNumber: String? = null,
    // Only written when set, even if defaults are encoded
    @EncodeDefault(EncodeDefault.Mode.NEVER)
    @SerialName("is_temp_token")
    val isTempToken: Boolean? = null,
) : Parcelable
