/*
 * Models a payment transaction that kotlinx.serialization decodes from JSON and Android passes
 * between components as a Parcelable. Every constructor property is nullable and defaults to null,
 * so a missing key decodes to null. Loosely shaped parts stay as raw JSON elements. Getter-only
 * properties turn those elements into a number or strings through PeldaLioUtils on each read, and
 * they are neither serialized nor parcelled.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.common.TransactionOperation
import com.peldalio.shared.datasource.network.model.payment.installment.AmountData
import com.peldalio.shared.util.PeldaLioUtils
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.doubleOrNull

@Parcelize
@Serializable
data class Transaction(
    @SerialName("billing_data")
    val billingData: @RawValue JsonObject? = null,
    val amount: @RawValue JsonElement? = null,
    @SerialName("external_action_message")
    val externalActionMessage: List<@RawValue JsonElement>? = null,
    @SerialName("amount_currency")
    val amountCurrency: String? = null,
    val id: String? = null,
    @SerialName("payment_method_name")
    val paymentMethodName: String? = null,
    @SerialName("payment_method")
    val paymentMethod: String? = null,
    @SerialName("created")
    val createdDate: String? = null,
    val status: String? = null,
    val operations: List<TransactionOperation>? = null,
    @SerialName("custom_fields")
    val customFields: @RawValue JsonObject? = null,
    @SerialName("provider_transaction_fields")
    val providerTransactionFields: @RawValue JsonObject? = null,
    @SerialName("custom_form_answers")
    val customFormAnswers: @RawValue JsonObject? = null
) : Parcelable {

    // The amount arrives either as an object carrying a formatted value or as a plain number.
    val amountValue: Double?
        get() = when (amount) {
            is JsonObject -> try {
                // Reads the object as AmountData and returns its formatted field.
                Json.decodeFromJsonElement(AmountData.serializer(), amount).formatted
            } catch (e: Throwable) {
                // Any decoding failure gives null instead of throwing. A primitive such as 12.5 or
                // "12.5" yields 12.5, "abc" yields null, and arrays or a missing amount fall to
                // the else branch.
                null
            }
            is JsonPrimitive -> amount.doubleOrNull
            else -> null
        }

    /**
     * Has no backing field, so conversion reruns on every access.
     */
    val billingDataString: String?
        get() = PeldaLioUtils.convertToString(billingData)

    /**
     * Converts each raw message element to a string through the utility.
     */
    val externalActionMessageString: List<String>?
        get() = PeldaLioUtils.convertToStringList(externalActionMessage)

    val customFieldsString: String?
        get() = PeldaLioUtils.convertToString(customFields)

    val providerTransactionFieldsString: String?
        get() = PeldaLioUtils.convertToString(providerTransactionFields)

    /**
     * Like the other string getters, this depends on the utility's handling of a null source
     * object.
     */
    val customFormAnswersString: String?
        get() = PeldaLioUtils.convertToString(customFormAnswers)
}
