/*
 * Models the payout intent reply. PayoutDetails wraps a status and a PayoutData, which nests the
 * intent, its action data and the brand settings. PayoutTransactionData keeps free-form server
 * JSON as raw JsonObject or JsonElement values rather than typed fields. Every field is nullable
 * and defaults to null, so absent keys decode to null instead of failing. The Parcelable types can
 * be handed between Android components without decoding the JSON again.
 */
package com.peldalio.shared.datasource.network.model.payout

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.BrandSettingsData
import com.peldalio.shared.datasource.network.model.common.IntentState
import com.peldalio.shared.datasource.network.model.common.IntentStatus
import com.peldalio.shared.datasource.network.model.common.TransactionOperation
import com.peldalio.shared.datasource.network.model.payment.IntentMethodItem
import com.peldalio.shared.datasource.network.model.payment.Status
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject

/**
 * The payout intent endpoint's response.
 */
@Serializable
data class PayoutDetails(
    val data: PayoutData? = null,
    val status: Status? = null,
)

/**
 * selectedMethod and nextAction stay plain strings here; nothing in this class checks them against
 * the intent's payout methods.
 */
@Parcelize
@Serializable
data class PayoutData(
    @SerialName("intent_sdk_state") val intentSdkState: IntentState? = null,
    @SerialName("selected_method") val selectedMethod: String? = null,
    @SerialName("next_action") val nextAction: String? = null,
    @SerialName("intent") val intent: PayoutIntentData? = null,
    @SerialName("action_data") val actionData: PayoutActionData? = null,
    @SerialName("brand_settings") val brandSettings: BrandSettingsData? = null,
) : Parcelable

/**
 * amount and maxPayoutAmount decode as Double, so fractional amounts carry binary floating-point
 * rounding; status is the typed IntentStatus, unlike the plain string in PayoutTransactionData.
 */
@Parcelize
@Serializable
data class PayoutIntentData(
    val id: String? = null,
    val secret: String? = null,
    val amount: Double? = null,
    @SerialName("amount_currency") val amountCurrency: String? = null,
    @SerialName("max_payout_amount") val maxPayoutAmount: Double? = null,
    @SerialName("is_live") val isLive: Boolean? = null,
    val status: IntentStatus? = null,
    @SerialName("payout_methods") val payoutMethods: List<IntentMethodItem>? = null,
) : Parcelable

@Parcelize
@Serializable
data class PayoutTransactionData(
    @SerialName("billing_data") val billingData: @RawValue JsonObject? = null,
    val amount: Double? = null,
    @SerialName("external_action_message") val externalActionMessage: List<@RawValue JsonElement>? = null,
    @SerialName("amount_currency") val amountCurrency: String? = null,
    val id: String? = null,
    @SerialName("payout_method_name") val payoutMethodName: String? = null,
    @SerialName("payout_method") val payoutMethod: String? = null,
    @SerialName("created") val createdDate: String? = null,
    val status: String? = null,
    val operations: List<TransactionOperation>? = null,
    @SerialName("custom_fields") val customFields: @RawValue JsonObject? = null,
    @SerialName("provider_transaction_fields") val providerTransactionFields: @RawValue JsonObject? = null,
    @SerialName("custom_form_answers") val customFormAnswers: @RawValue JsonObject? = null,
) : Parcelable
