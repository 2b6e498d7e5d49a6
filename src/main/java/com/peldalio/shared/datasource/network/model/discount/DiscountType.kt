/*
 * Lists the two discount kinds, which can be passed between Android components as a Parcelable.
 */
package com.peldalio.shared.datasource.network.model.discount

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
@Parcelize
enum class DiscountType(val type: String) : Parcelable {
    /**
     * Each constant's serial name matches its type string, so JSON and the field carry the same
     * text.
     */
    @SerialName("amount")
    AMOUNT("amount"),
    @SerialName("percentage")
    PERCENTAGE("percentage");
}
