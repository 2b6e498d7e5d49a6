/*
 * Pairs a LastUsedMethodType with a string id, serializable and Parcelable.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Both fields default to null, so absent keys decode without error.
 */
@Serializable
@Parcelize
data class LastUsedMethod(
    @SerialName("type")
    val type: LastUsedMethodType? = null,
    @SerialName("id")
    val id: String? = null
) : Parcelable
