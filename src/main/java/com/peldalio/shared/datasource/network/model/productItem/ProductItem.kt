package com.peldalio.shared.datasource.network.model.productItem

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * An item of the intent's order; every key may be absent.
 */
@Serializable
@Parcelize
data class ProductItem(
    val name: String? = null,
    val type: String? = null,
    val quantity: Int? = null,
    val amount: Double? = null,
    val description: String? = null,
    @SerialName("category")
    val category: String? = null,
) : Parcelable
