/*
 * Wraps a lookup status and its card details, which are read from the JSON key data; either one
 * may be absent and then stays null.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class LookupResponse(
    val status: Status? = null,
    @SerialName("data")
    val lookupData: LookupData? = null
) : Parcelable
