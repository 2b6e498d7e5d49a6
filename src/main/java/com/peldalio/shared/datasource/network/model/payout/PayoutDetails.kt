/*
 * Turns a payout response into the UI state that matches its SDK intent state.
 * getIntentStateDetails picks the IntentStateDetails variant and fills it from actionData, using
 * the field converters and redirect mapping defined here. Unmatched states give null.
 */
package com.peldalio.shared.datasource.network.model.payout

import com.peldalio.shared.datasource.network.model.common.IntentState
import com.peldalio.shared.datasource.network.model.payment.IntentStateDetails
import com.peldalio.shared.datasource.network.model.payment.RenderStrategy
import com.peldalio.shared.datasource.network.model.payment.billingfields.InputField
import com.peldalio.shared.datasource.network.model.payment.methods.toPayoutMethods
import com.peldalio.shared.datasource.network.model.payment.toInputField

/**
 * Gives an empty list, not null, when formFields or billingFields is missing; every item uses the
 * same provider name, API name and extra data.
 */
fun PayoutActionData.getBillingFields(): List<InputField> {
    val list = mutableListOf<InputField>()
    formFields?.billingFields?.forEach { item ->
        list.add(item.toInputField(providerName, providerApiName, providerExtraData))
    }
    return list
}

/**
 * Mirrors getBillingFields over shippingFields.
 */
fun PayoutActionData.getShippingFields(): List<InputField> {
    val list = mutableListOf<InputField>()
    formFields?.shippingFields?.forEach { item ->
        list.add(item.toInputField(providerName, providerApiName, providerExtraData))
    }
    return list
}

/**
 * Matching is exact and case-sensitive, so "redirect" or a null nextAction maps to NONE.
 */
fun PayoutData.getRedirectStrategy(): RenderStrategy {
    return when (nextAction) {
        "REDIRECT" -> RenderStrategy.REDIRECT
        "POPUP_IFRAME" -> RenderStrategy.POPUP_IFRAME
        "IFRAME" -> RenderStrategy.IFRAME
        else -> RenderStrategy.NONE
    }
}

/**
 * Also gives null for SAVED_CARD_CVV when no cardTokenData is present.
 */
fun PayoutData.getIntentStateDetails(): IntentStateDetails? {
    return when (intentSdkState) {
        IntentState.FORM_FIELDS -> {
            // A null actionData passes null for all three arguments, not empty lists.
            IntentStateDetails.FormFields(
                // Card tokenization is only offered when an access token is present
                actionData?.formFields?.tokenizeCardInfo?.takeIf { it.accessToken != null },
                actionData?.getBillingFields(),
                actionData?.getShippingFields()
            )
        }

        IntentState.PROCESSING -> IntentStateDetails.Processing
        IntentState.URL_TO_RENDER -> {
            IntentStateDetails.UrlToRender(
                actionData?.redirect?.redirectUrl,
                getRedirectStrategy()
            )
        }

        // No failure reason is taken from the payout data.
        IntentState.TRANSACTION_FAILED -> IntentStateDetails.TransactionFailed(null)
        IntentState.TRANSACTION_WAITING_USER_ACTION -> IntentStateDetails.TransactionWaitingUserAction
        IntentState.METHOD_SELECTION -> {
            // Methods are built from the whole PayoutData, not just actionData.
            IntentStateDetails.MethodSelection(
                toPayoutMethods()
            )
        }

        IntentState.EXPIRED -> IntentStateDetails.Expired
        IntentState.CLOSED -> IntentStateDetails.Closed
        IntentState.SAVED_CARD_CVV -> {
            // No fallback CVV field exists, so a missing token yields null.
            actionData?.cardTokenData?.let { cardTokenData ->
                IntentStateDetails.SavedCardCVV.getDefaultCVVField(
                    cardTokenData
                )
            }
        }

        IntentState.INTENT_FORM -> {
            IntentStateDetails.IntentForm
        }

        IntentState.INTENT_PROCESSED -> IntentStateDetails.IntentProcessed
        else -> null
    }
}
