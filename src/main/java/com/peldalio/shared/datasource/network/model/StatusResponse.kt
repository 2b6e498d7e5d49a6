/*
 * Wraps a nullable Status for JSON decoding; @Parcelize generates its Parcelable implementation.
 */
package com.peldalio.shared.datasource.network.model

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.payment.Status
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class StatusResponse(
    val status: Status? = null
) : Parcelable
