/*
 * Holds an optional city code and an optional map of areas keyed by string, with the same
 * Parcelable and kotlinx.serialization support as Area.
 */
package com.peldalio.shared.datasource.network.model.common

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class City(
    val code: String? = null,
    val areas: Map<String, Area>? = null
) : Parcelable
