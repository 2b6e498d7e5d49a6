/*
 * Holds an optional area code that can be passed between Android components as a Parcelable and
 * serialized with kotlinx.serialization.
 */
package com.peldalio.shared.datasource.network.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class Area(
    val code: String? = null
) : Parcelable
