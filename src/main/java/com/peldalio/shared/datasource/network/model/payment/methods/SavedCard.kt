package com.peldalio.shared.datasource.network.model.payment.methods

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * A card the customer saved earlier. The brand fields are filled from the bin on this side, not
 * sent by the server.
 */
@Parcelize
@Serializable
data class SavedCard(
    @SerialName("card_token_id")
    val id: String? = null,
    val bin: String? = null,
    val brand: String? = null,
    @SerialName("last_4")
    val last4: String? = null,
    @SerialName("expiry_month")
    val expiryMonth: String? = null,
    @SerialName("expiry_year")
    val expiryYear: String? = null,
    @SerialName("card_holder_name")
    val cardHolderName: String? = null,
    @SerialName("requires_cvv")
    val requiresCvv: Boolean? = null,
    @SerialName("cvv_config")
    val cvvConfig: CvvConfig? = null,
    val isSelected: Boolean? = null,
    val cardBrandName: String? = null,
    val cardBrandIconUrl: String? = null,
    val isCardBrandSelected: Boolean? = null,
    val type: MethodType? = MethodType.SAVE_CARD,
) : Parcelable
