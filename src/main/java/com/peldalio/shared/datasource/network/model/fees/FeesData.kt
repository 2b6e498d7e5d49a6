/*
 * Wraps an amount string together with a list of FeeItem entries, and either field may be missing
 * and defaults to null.
 */
package com.peldalio.shared.datasource.network.model.fees

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
data class FeesData(
	@SerialName("amount") val amount: String? = null,
	@SerialName("fees") val fees: List<FeeItem>? = null
) : Parcelable
