/*
 * Models a card response decoded from JSON, carrying the next action, intent state, action
 * details, card intent and brand settings under snake_case keys.
 */
package com.peldalio.shared.datasource.network.model.card

import com.peldalio.shared.datasource.network.model.BrandSettingsData
import com.peldalio.shared.datasource.network.model.common.IntentState
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Each field defaults to null, so a payload that lacks any of these keys still decodes.
 */
@Serializable
data class CardData(
    @SerialName("next_action") val nextAction: String? = null,
    @SerialName("intent_sdk_state") val intentSdkState: IntentState? = null,
    @SerialName("action_data") val actionData: CardActionData? = null,
    @SerialName("card_intent") val cardIntent: CardIntent? = null,
    @SerialName("brand_settings") val brandSettings: BrandSettingsData? = null
)
