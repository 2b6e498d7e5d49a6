package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.BrandSettingsData
import com.peldalio.shared.datasource.network.model.common.IntentState
import com.peldalio.shared.datasource.network.model.payment.methods.SavedCard
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every field is nullable and defaults to null, so a payload missing any key still decodes.
 * Parcelize needs every nested type to be parcelable, and each SerialName must match the payload's
 * snake_case keys.
 */
@Parcelize
@Serializable
data class PaymentInformation(
    @SerialName("intent_sdk_state") val intentSdkState: IntentState? = null,
    @SerialName("selected_method") val selectedMethod: String? = null,
    @SerialName("next_action") val nextAction: String? = null,
    @SerialName("intent") val intent: PaymentIntent? = null,
    @SerialName("saved_cards") val savedCards: List<SavedCard>? = null,
    @SerialName("wallet") val wallet: Double? = null,
    @SerialName("brand_settings") val brandSettings: BrandSettingsData? = null,
    @SerialName("action_data") val actionData: IntentActionData? = null,
    @SerialName("last_used_method") val lastUsedMethod: LastUsedMethod? = null
): Parcelable
