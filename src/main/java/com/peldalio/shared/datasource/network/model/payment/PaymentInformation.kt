/*
 * Holds a payment intent payload that is decoded with kotlinx.serialization from snake_case JSON
 * keys and can be passed between Android components as a Parcelable. An extension property turns
 * the payload's intent state into an IntentStateDetails value, taking the data each state needs
 * mostly from actionData and logging the branches it handles under the IntentState tag. The URL
 * branch also calls getRedirectStrategy, which maps the nextAction string to a RenderStrategy. The
 * mapping is computed again on every read and nothing is cached.
 */
package com.peldalio.shared.datasource.network.model.payment

import android.os.Parcelable
import com.peldalio.shared.datasource.network.model.BrandSettingsData
import com.peldalio.shared.datasource.network.model.common.IntentState
import com.peldalio.shared.datasource.network.model.payment.methods.SavedCard
import kotlinx.parcelize.Parcelize
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import com.peldalio.shared.datasource.network.model.payment.installment.getInstallmentPlans
import com.peldalio.shared.datasource.network.model.payment.methods.IntentMethods
import com.peldalio.shared.datasource.network.model.payment.methods.toPaymentMethods
import com.peldalio.shared.util.DefaultLogManager

/**
 * Every property defaults to null, so a JSON object that leaves out any key still decodes, and
 * callers must handle each field being absent.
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

/**
 * Yields null for a null or unlisted state, and also for SAVED_CARD_CVV or NATIVE_PAY when their
 * action data is missing, so a null result does not by itself mean the state was unknown.
 */
val PaymentInformation.intentStateDetails: IntentStateDetails?
    get() = when (this.intentSdkState) {
        IntentState.CLOSED -> {
            DefaultLogManager.debug("Handling state: CLOSED", tag = "IntentState")
            IntentStateDetails.Closed
        }

        IntentState.METHOD_SELECTION -> {
            // Built from the whole payload rather than from actionData alone, unlike the
            // recommended methods in the failure branch.
            val paymentMethods = this.toPaymentMethods()
            DefaultLogManager.debug(
                "Handling state: METHOD_SELECTION, PaymentMethods: $paymentMethods",
                tag = "IntentState"
            )
            IntentStateDetails.MethodSelection(paymentMethods)
        }

        IntentState.INTENT_FORM -> {
            DefaultLogManager.debug("Handling state: INTENT_FORM", tag = "IntentState")
            IntentStateDetails.IntentForm
        }

        IntentState.INTENT_PROCESSED -> {
            DefaultLogManager.debug("Handling state: INTENT_PROCESSED", tag = "IntentState")
            IntentStateDetails.IntentProcessed
        }

        IntentState.TRANSACTION_WAITING_USER_ACTION -> {
            DefaultLogManager.debug(
                "Handling state: TRANSACTION_WAITING_USER_ACTION",
                tag = "IntentState"
            )
            IntentStateDetails.TransactionWaitingUserAction
        }

        IntentState.TRANSACTION_FAILED -> {
            // If actionData or its paymentMethods is null, TransactionFailed receives null rather
            // than an empty IntentMethods.
            val recommendedMethods = this.actionData?.paymentMethods?.toPaymentMethods(null)
            DefaultLogManager.debug(
                "Handling state: TRANSACTION_FAILED, RecommendedMethods: $recommendedMethods",
                tag = "IntentState"
            )
            IntentStateDetails.TransactionFailed(
                recommendedMethods?.let {
                    IntentMethods(paymentMethods = it)
                }
            )
        }

        IntentState.EXPIRED -> {
            DefaultLogManager.debug("Handling state: EXPIRED", tag = "IntentState")
            IntentStateDetails.Expired
        }

        IntentState.FORM_FIELDS -> {
            // Card tokenize info without an access token is discarded here, so FormFields then
            // carries null for it.
            val tokenizeCardInfo = this.actionData?.formFields?.tokenizeCardInfo?.takeIf {
                it.accessToken != null
            }
            val billingFields = this.actionData?.getBillingFields()
            val shippingFields = this.actionData?.getShippingFields()
            DefaultLogManager.debug(
                "Handling state: FORM_FIELDS, TokenizeCardInfo: $tokenizeCardInfo, BillingFields: $billingFields, ShippingFields: $shippingFields",
                tag = "IntentState"
            )
            IntentStateDetails.FormFields(
                tokenizeCardInfo = tokenizeCardInfo,
                billingFields = billingFields,
                shippingFields = shippingFields
            )
        }

        IntentState.URL_TO_RENDER -> {
            // A redirect URL takes priority and iframeUrl is only the fallback; if both are null,
            // UrlToRender is still returned with a null url.
            val url = this.actionData?.redirect?.redirectUrl
                ?: this.actionData?.iframeUrl
            // getRedirectStrategy depends only on nextAction, so calling it for the log and again
            // for the result gives the same value.
            DefaultLogManager.debug(
                "Handling state: URL_TO_RENDER, URL: $url, RenderStrategy: ${getRedirectStrategy()}",
                tag = "IntentState"
            )
            IntentStateDetails.UrlToRender(
                url = url,
                redirectStrategy = getRedirectStrategy()
            )
        }

        IntentState.SAVED_CARD_CVV -> {
            // A missing cardTokenData makes the whole property null, and in that case nothing is
            // logged for this state.
            val savedCardData = this.actionData?.cardTokenData?.let { cardData ->
                DefaultLogManager.debug(
                    "Handling state: SAVED_CARD_CVV, CardTokenData: $cardData",
                    tag = "IntentState"
                )
                IntentStateDetails.SavedCardCVV.getDefaultCVVField(cardData = cardData)
            }
            savedCardData
        }

        // Both selectedMethod and nativePaymentData must be present, and toNativePayData for that
        // method must return non-null data; a missing value at any of these steps makes the result
        // null.
        IntentState.NATIVE_PAY -> {
            // Handle nullable selectedMethod
            val nativePay = selectedMethod?.let { method ->
                actionData?.nativePaymentData?.let { actionNativeData ->
                    val nativePayData = actionNativeData.toNativePayData(method)
                    nativePayData?.let { data ->
                        DefaultLogManager.debug(
                            "Handling state: NATIVE_PAY, NativePayData: $data",
                            tag = "IntentState"
                        )
                        IntentStateDetails.NativePay(
                            nativePayData = data
                        )
                    }
                }
            }
            nativePay
        }

        IntentState.INSTALMENT_PLANS -> {
            val plans = getInstallmentPlans()
            DefaultLogManager.debug(
                "Handling state: INSTALMENT_PLANS with plans: $plans",
                tag = "IntentState"
            )
            IntentStateDetails.InstallmentPlans(
                installmentPlans = plans
            )
        }

        IntentState.PROCESSING -> {
            DefaultLogManager.debug("Handling state: PROCESSING", tag = "IntentState")
            IntentStateDetails.Processing
        }

        else -> {
            // A null intentSdkState falls through to this branch, as does any IntentState constant
            // that has no case above.
            DefaultLogManager.debug("Handling state: UNKNOWN", tag = "IntentState")
            null
        }
    }

/**
 * Determines the rendering strategy for URL-based intents.
 */
fun PaymentInformation.getRedirectStrategy(): RenderStrategy {
    // The match is exact and case-sensitive, so "iframe" in lowercase or a null nextAction both
    // give RenderStrategy.NONE, while "POPUP_IFRAME" gives POPUP_IFRAME.
    return when (nextAction) {
        "IFRAME" -> RenderStrategy.IFRAME
        "POPUP_IFRAME" -> RenderStrategy.POPUP_IFRAME
        "REDIRECT" -> RenderStrategy.REDIRECT
        else -> RenderStrategy.NONE
    }
}
