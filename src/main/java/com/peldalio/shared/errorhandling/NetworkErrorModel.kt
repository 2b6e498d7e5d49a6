/*
 * Carries an API error's numeric code, optional message and unparsed JSON error details,
 * serializable and parcelable.
 */
package com.peldalio.shared.errorhandling

import android.os.Parcelable
import kotlinx.serialization.json.JsonElement as f_2
import kotlinx.parcelize.RawValue
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

/**
 * Code and errors have no defaults, so decoding fails when either is missing, while message may be
 * null.
 */
@Serializable
@Parcelize
data class NetworkErrorModel(
    val code: Int,
    val message: String?,
    val errors: @RawValue f_2
) : Parcelable
