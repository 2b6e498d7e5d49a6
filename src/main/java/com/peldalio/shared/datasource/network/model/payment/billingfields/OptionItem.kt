/*
 * Pairs a label string with a value string, decodable from JSON and parcelable on Android.
 */
package com.peldalio.shared.datasource.network.model.payment.billingfields

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.Serializable

@Parcelize
@Serializable
data class OptionItem(
    val label: String,
    val value: String
): Parcelable
