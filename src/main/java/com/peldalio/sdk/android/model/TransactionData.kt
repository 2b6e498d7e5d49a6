/*
 * Holds one transaction record decoded from JSON by kotlinx.serialization and passed between
 * Android components as a Parcelable. Every property is nullable with a null default, so a key
 * missing from the payload decodes to null instead of failing, and SerialName maps snake_case keys
 * onto camelCase properties.
 */
package com.peldalio.sdk.android.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Properties without SerialName, such as amount, id, method and status, use their own names as
 * JSON keys. Billing data, custom fields and form answers are kept as plain strings, not parsed
 * into objects.
 */
@Serializable
@Parcelize
data class TransactionData(
    @SerialName("billing_data")
    val billingData: String? = null,
    val amount: Double? = null,
    @SerialName("external_action_message")
    val externalActionMessage: List<String>? = null,
    @SerialName("amount_currency")
    val amountCurrency: String? = null,
    val id: String? = null,
    @SerialName("method_name")
    val methodName: String? = null,
    val method: String? = null,
    @SerialName("created_date")
    val createdDate: String? = null,
    val status: String? = null,
    @SerialName("custom_fields")
    val customFields: String? = null,
    @SerialName("provider_transaction_fields")
    val providerTransactionFields: String? = null,
    @SerialName("custom_form_answers")
    val customFormAnswers: String? = null
) : Parcelable
