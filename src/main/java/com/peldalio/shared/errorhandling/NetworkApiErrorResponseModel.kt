package com.peldalio.shared.errorhandling

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Represent an Api error response
 *
 * @param error the description of the error
 */
@Serializable
@Parcelize
data class NetworkApiErrorResponseModel(
        @SerialName("status")
        val error: NetworkErrorModel? = null,
        val detail: String? = null
    ) : Parcelable
