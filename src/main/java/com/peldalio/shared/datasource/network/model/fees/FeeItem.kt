/*
 * Describes one fee line with a per-language title, a value kept as text and an optional discount,
 * and it serializes to JSON and travels as a Parcelable.
 */
package com.peldalio.shared.datasource.network.model.fees

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.common.Language
import com.peldalio.shared.datasource.network.model.discount.DiscountItem
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.EncodeDefault
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The opt-in is required because EncodeDefault is an experimental serialization API.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializable
@Parcelize
data class FeeItem(
	@SerialName("title") val title: Map<Language, String>? = null,
	@SerialName("value") val value: String? = null,
	// Only written when a discount is present.
	@EncodeDefault(EncodeDefault.Mode.NEVER)
	@SerialName("discount") val discount: DiscountItem? = null
) : Parcelable
