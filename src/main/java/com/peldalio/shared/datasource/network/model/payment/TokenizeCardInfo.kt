package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * What the card form needs to send a card to the vault: the access token, and whether the card
 * may be saved.
 */
@Serializable
@Parcelize
data class TokenizeCardInfo(
    @SerialName("access_token")
    val accessToken: String? = null,
    @SerialName("save_card_checkbox")
    val saveCardCheckbox: SaveCardCheckbox? = null,
) : Parcelable
