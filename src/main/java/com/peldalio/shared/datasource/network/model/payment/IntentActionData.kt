/*
 * Models the action data returned for a payment intent and turns its form field items into input
 * fields. The two extension functions read formFields from an IntentActionData and map each
 * FieldItem through toInputField. Each call passes the provider name, provider API name and
 * provider extra data from that same IntentActionData, so every produced field carries the
 * intent's provider context.
 */
package com.peldalio.shared.datasource.network.model.payment

import com.peldalio.shared.datasource.network.model.payment.billingfields.InputField
import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.Redirect
import com.peldalio.shared.datasource.network.model.common.ProviderExtraData
import com.peldalio.shared.datasource.network.model.payment.installment.Plan
import com.peldalio.shared.datasource.network.model.payment.installment.PlanMetadata
import com.peldalio.shared.datasource.network.model.payment.installment.ProviderRelatedFields
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Returns billing items in their JSON order. A null formFields or a null billingFields list gives
 * an empty list rather than null.
 */
fun IntentActionData.getBillingFields() : List<InputField> {
    val billingFields = mutableListOf<InputField>()
    formFields?.billingFields?.forEach { fieldItem ->
        billingFields.add(
            fieldItem.toInputField(
                providerName,
                providerApiName,
                providerExtraData
            )
        )
    }
    return billingFields
}

/**
 * Does the same mapping as getBillingFields, applied to shippingFields. A null at either level
 * yields an empty list.
 */
fun IntentActionData.getShippingFields() : List<InputField> {
    val billingFields = mutableListOf<InputField>()
    formFields?.shippingFields?.forEach { fieldItem ->
        billingFields.add(
            fieldItem.toInputField(
                providerName,
                providerApiName,
                providerExtraData
            )
        )
    }
    return billingFields
}

/**
 * Every property is nullable with a null default, so keys absent from the JSON decode to null
 * instead of failing deserialization.
 */
@Serializable
@Parcelize
data class IntentActionData(
    @SerialName("transaction") val transaction: Transaction? = null,
    @SerialName("redirect") val redirect: Redirect? = null,
    @SerialName("native_pay_data") val nativePaymentData: NativePaymentData? = null,
    @SerialName("form_fields") val formFields: FormFields? = null,
    @SerialName("form_title") val formTitle: String? = null,
    @SerialName("retry") val retry: Boolean? = null,
    @SerialName("iframe_url") val iframeUrl: String? = null,
    @SerialName("uuid") val uuid: String? = null,
    @SerialName("provider_id") val providerId: String? = null,
    @SerialName("provider_extra_data") val providerExtraData: ProviderExtraData? = null,
    @SerialName("provider_api_name") val providerApiName: String? = null,
    @SerialName("provider_name") val providerName: String? = null,
    @SerialName("card_token_id") val cardTokenID: String? = null,
    @SerialName("card_token_data") val cardTokenData: CardTokenData? = null,
    @SerialName("payment_methods") val paymentMethods: List<IntentMethodItem>? = null,
    @SerialName("plans") val plans: List<Plan>? = null,
    @SerialName("provider_related_fields") val providerRelatedFields: ProviderRelatedFields? = null,
    @SerialName("plan_metadata") val planMetadata: PlanMetadata? = null,
) : Parcelable
