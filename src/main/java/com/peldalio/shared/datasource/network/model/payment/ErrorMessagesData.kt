/*
 * Holds the server's optional validation messages for a field, one per rule, read from JSON and
 * passable through Android bundles; absent keys stay null.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The JSON key null maps to nullState, since null is a Kotlin keyword.
 */
@Serializable
@Parcelize
internal data class ErrorMessagesData(
    val blank: String? = null,
    @SerialName("null")
    val nullState: String? = null,
    @SerialName("min_length")
    val minLength: String? = null,
    val invalid: String? = null,
    @SerialName("required")
    val requiredMessage: String? = null,
    @SerialName("max_length")
    val maxLength: String? = null,
    @SerialName("min_value")
    val minValue: String? = null,
    @SerialName("max_value")
    val maxValue: String? = null
) : Parcelable
