package com.peldalio.shared.datasource.network.model.payment

import com.peldalio.shared.datasource.network.model.payment.billingfields.InputField

fun IntentActionData.getBillingFields() : List<InputField> {
    val billingFields = mutableListOf<InputField>()
    // A null formFields or billingFields list gives an empty result, never null; each item
    // receives this action's provider values.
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

fun IntentActionData.getShippingFields() : List<InputField> {
    val billingFields = mutableListOf<InputField>()
    // Same as the billing version: an empty list when shipping fields are absent.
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
