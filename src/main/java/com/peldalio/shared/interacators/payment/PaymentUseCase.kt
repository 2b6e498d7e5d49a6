/*
 * Runs PaymentService calls inside executeCatching and turns intent replies into IntentMethods
 * with toPaymentMethods or toPayoutMethods. Methods that choose or reset a method return a pair of
 * the derived methods and the intent data, so one request feeds both the method list and the
 * intent state. Checks made before any request, such as a set public key, a non-blank currency or
 * a method type that matches the intent kind, throw through ErrorMapper without contacting the
 * server.
 */
package com.peldalio.shared.interacators.payment

import com.peldalio.shared.datasource.network.model.IntentOperation
import com.peldalio.shared.datasource.network.model.card.CardDetails
import com.peldalio.shared.datasource.network.model.common.MethodMetaData
import com.peldalio.shared.datasource.network.model.customfields.CustomFieldValue
import com.peldalio.shared.datasource.network.model.discount.DiscountItem
import com.peldalio.shared.datasource.network.model.discount.DiscountResponse
import com.peldalio.shared.datasource.network.model.fees.FeeItem
import com.peldalio.shared.datasource.network.model.fees.FeesResponse
import com.peldalio.shared.datasource.network.model.payment.PaymentInformation
import com.peldalio.shared.datasource.network.model.payment.PaymentIntentData
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlan
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlanData
import com.peldalio.shared.datasource.network.model.payment.installment.getInstallmentPlans
import com.peldalio.shared.datasource.network.model.payment.methods.IntentMethods
import com.peldalio.shared.datasource.network.model.payment.methods.MethodType
import com.peldalio.shared.datasource.network.model.payment.methods.toPaymentMethods
import com.peldalio.shared.datasource.network.model.payment.methods.toPayoutMethods
import com.peldalio.shared.datasource.network.model.payout.PayoutData
import com.peldalio.shared.datasource.network.model.payout.PayoutDetails
import com.peldalio.shared.datasource.services.PaymentService
import com.peldalio.shared.di.PeldaLioStore
import com.peldalio.shared.errorhandling.ErrorMapper
import com.peldalio.shared.errorhandling.executeCatching
import com.peldalio.shared.localization.LocalizationManager
import com.peldalio.shared.util.Type

/**
 * The payment and payout calls of the SDK. Every failure reaches the caller as an MHThrowable.
 */
class PaymentUseCase(
    private val service: PaymentService
) {
    suspend fun getPaymentInformation(intentId: String): PaymentIntentData =
        executeCatching { service.getPaymentInformation(intentId) }

    suspend fun getPayoutInformation(intentId: String): PayoutDetails =
        executeCatching { service.getPayoutInformation(intentId) }

    suspend fun getCardInformation(cardIntentId: String): CardDetails =
        executeCatching { service.getCardInformation(cardIntentId) }

    /**
     * Only PAYMENT and PAYOUT are served; any other Type, such as CARDS, throws
     * invalid_intent_type without a request. The payout branch converts the reply's possibly null
     * data.
     */
    suspend fun getMethods(intentId: String, type: Type): IntentMethods = executeCatching {
        when (type) {
            Type.PAYMENT -> service.getPaymentInformation(intentId).toPaymentMethods()
            Type.PAYOUT -> service.getPayoutInformation(intentId).data.toPayoutMethods()
            else -> throw ErrorMapper.mapToMHThrowable(LocalizationManager.strings.invalid_intent_type)
        }
    }

    /**
     * Methods for a currency, before any intent exists; needs the public key set on the SDK.
     */
    suspend fun getMethods(
        currency: String,
        amount: Double?,
        customerId: String?,
        flowId: String?,
        operation: IntentOperation?,
        customFields: Map<String, CustomFieldValue>?
    ): IntentMethods = executeCatching {
        // The public key is read from PeldaLioStore at call time and checked before the currency.
        // A currency such as "  " is rejected as blank, and neither failure sends a request.
        val publicKey = PeldaLioStore.publicKey
            ?: throw ErrorMapper.mapToMHThrowable(LocalizationManager.strings.required_public_api_key_get_methods)
        if (currency.isBlank()) {
            throw ErrorMapper.mapToMHThrowable(LocalizationManager.strings.required_currency_get_methods)
        }
        service.getMethods(publicKey, currency, amount, customerId, flowId, operation, customFields).toPaymentMethods()
    }

    suspend fun proceedWithPaymentMethod(
        intentId: String,
        selectedMethodId: String,
        methodType: MethodType,
        methodMetaData: MethodMetaData?,
        useWalletBalance: Boolean?,
        installmentPlanData: InstallmentPlanData?
    ): Pair<IntentMethods?, PaymentInformation?> = executeCatching {
        // This when is an expression with no else, so a new MethodType value stops compilation
        // until it is handled here.
        val response = when (methodType) {
            // For saved cards, selectedMethodId is passed as the card token id, and the CVV comes
            // from methodMetaData, which may be null.
            MethodType.SAVE_CARD -> service.useSavedCard(
                intentId, selectedMethodId, methodMetaData?.cvv, useWalletBalance, installmentPlanData
            )
            // The wallet branch ignores selectedMethodId, useWalletBalance and the installment
            // plan.
            MethodType.CUSTOMER_BALANCE -> service.useSelfWallet(intentId)
            MethodType.PAYMENT_METHOD, MethodType.EXPRESS_METHOD -> service.usePaymentMethod(
                intentId, selectedMethodId, useWalletBalance, installmentPlanData
            )
            // A payout method is rejected before any request is made.
            MethodType.PAYOUT_METHOD -> throw ErrorMapper.mapToMHThrowable(
                LocalizationManager.strings.unsupported_payment_intent_method(methodType.type)
            )
        }
        // Null data yields the pair (null, null) rather than an error, unlike the reset methods.
        response.data?.toPaymentMethods() to response.data
    }

    suspend fun proceedWithPayoutMethod(
        intentId: String,
        selectedMethodId: String,
        methodType: MethodType,
        methodMetaData: MethodMetaData?
    ): Pair<IntentMethods?, PayoutData?> = executeCatching {
        // Only PAYOUT_METHOD passes this check, and the check runs before the request.
        if (methodType != MethodType.PAYOUT_METHOD) {
            throw ErrorMapper.mapToMHThrowable(LocalizationManager.strings.unsupported_payout_intent_method(methodType.type))
        }
        val data = service.usePayoutMethod(intentId, selectedMethodId).data
        data?.toPayoutMethods() to data
    }

    /**
     * Null data throws here, so the second element of the returned pair is never null.
     */
    suspend fun resetPaymentSelectedMethod(intentId: String): Pair<IntentMethods?, PaymentInformation> = executeCatching {
        val data = service.resetPaymentSelectedMethod(intentId).data
            ?: throw ErrorMapper.mapToMHThrowable(LocalizationManager.strings.payment_intent_data_null)
        data.toPaymentMethods() to data
    }

    suspend fun resetPayoutSelectedMethod(intentId: String): Pair<IntentMethods?, PayoutData> = executeCatching {
        val data = service.resetPayoutSelectedMethod(intentId).data
            ?: throw ErrorMapper.mapToMHThrowable(LocalizationManager.strings.payment_intent_data_null)
        data.toPayoutMethods() to data
    }

    suspend fun submitForm(
        intentId: String,
        selectedMethod: String,
        billingData: Map<String, String>?,
        shippingData: Map<String, String>?,
        cardData: com.peldalio.shared.datasource.network.model.vault.VaultData?,
        saveCard: Boolean?,
        installmentPlanData: InstallmentPlanData?
    ): PaymentIntentData = executeCatching {
        // cardFields is not passed, so the service receives null and sends only save_card, when it
        // is given, among the card fields.
        service.submitForm(
            intentId = intentId,
            currentSelectedMethod = selectedMethod,
            billingFields = billingData,
            shippingFields = shippingData,
            vaultData = cardData,
            saveCard = saveCard,
            installmentPlanData = installmentPlanData
        )
    }

    suspend fun selectInstallmentPlan(intentId: String, installmentPlanData: InstallmentPlanData): PaymentIntentData =
        executeCatching { service.selectInstallmentPlan(intentId, installmentPlanData) }

    suspend fun submitCardCVV(intentId: String, cvv: String, installmentPlanData: InstallmentPlanData?): PaymentIntentData =
        executeCatching { service.submitCardCVV(intentId, cvv, installmentPlanData) }

    /**
     * The StatusResponse is discarded; failures still propagate as throwables.
     */
    suspend fun deleteSavedCard(cardTokenId: String, secret: String) {
        executeCatching { service.deleteSavedCard(cardTokenId, secret) }
    }

    /**
     * amount is non-null here, so the amount query is always sent. The reply's plans are converted
     * with the requested currency.
     */
    suspend fun getInstallmentPlans(amount: Double, currency: String, first6Digits: String?): List<InstallmentPlan> =
        executeCatching { service.getInstallmentPlans(amount, currency, first6Digits).getInstallmentPlans(currency) }

    suspend fun updateDiscount(intentId: String, discount: DiscountItem): DiscountResponse =
        executeCatching { service.updateDiscount(intentId, discount) }

    suspend fun updateFees(intentId: String, fees: List<FeeItem>): FeesResponse =
        executeCatching { service.updateFees(intentId, fees) }

    /**
     * The service already throws when the receipt reply carries no data.
     */
    suspend fun submitPaymentReceipt(
        intentId: String,
        receipt: String,
        receiptBillingData: Map<String, String>?
    ): PaymentInformation = executeCatching { service.submitReceipt(intentId, receipt, receiptBillingData) }
}
