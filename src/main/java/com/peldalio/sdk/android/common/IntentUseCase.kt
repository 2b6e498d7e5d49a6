/*
 * Wraps the payment module's payment service and card collector in one internal entry point for
 * intent operations. Calls that depend on the kind of intent branch on IntentType, and payment or
 * payout responses are turned into IntentDetails with toIntentDetails. Most calls that change or
 * fetch intent state write log lines through DefaultLogManager before and after the call. The
 * class keeps no state of its own beyond the injected module, so any ordering between card
 * collection, lookup, tokenisation and payment is up to the callers.
 */
package com.peldalio.sdk.android.common

import com.peldalio.sdk.android.model.IntentDetails
import com.peldalio.sdk.android.model.toIntentDetails
import com.peldalio.shared.datasource.network.model.IntentOperation
import com.peldalio.shared.datasource.network.model.common.MethodMetaData
import com.peldalio.shared.datasource.network.model.customfields.CustomFieldValue
import com.peldalio.shared.datasource.network.model.discount.DiscountData
import com.peldalio.shared.datasource.network.model.discount.DiscountItem
import com.peldalio.shared.datasource.network.model.fees.FeeItem
import com.peldalio.shared.datasource.network.model.fees.FeesData
import com.peldalio.shared.datasource.network.model.payment.IntentStateDetails
import com.peldalio.shared.datasource.network.model.payment.LookupData
import com.peldalio.shared.datasource.network.model.payment.PaymentInformation
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlan
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlanData
import com.peldalio.shared.datasource.network.model.payment.methods.IntentMethods
import com.peldalio.shared.datasource.network.model.payment.methods.MethodType
import com.peldalio.shared.datasource.network.model.payout.PayoutData
import com.peldalio.shared.datasource.network.model.vault.CardFieldState
import com.peldalio.shared.datasource.network.model.vault.CardFormState
import com.peldalio.shared.datasource.network.model.vault.VaultData
import com.peldalio.shared.di.PaymentInformationModule
import com.peldalio.shared.securevault.fields.FieldType
import com.peldalio.shared.util.DefaultLogManager

/**
 * Stateless wrapper whose only field is the module it delegates to, so two callers sharing one
 * instance see whatever state the module itself keeps.
 */
internal class IntentUseCase(private val paymentModule: PaymentInformationModule) {

    /**
     * Returns null when the response carries no data, for example a Payout lookup whose data is
     * null logs a warning with the intent id and yields null rather than throwing.
     */
    suspend fun getIntentDetails(intentId: String, intentType: IntentType): IntentDetails? {
        DefaultLogManager.info("IntentUseCase: Retrieving intent details for intentId: $intentId, intentType: $intentType")
        val data =
            when (intentType) {
                // The safe call skips the conversion when data is absent, which is what feeds the
                // null branch below.
                IntentType.Payment -> { paymentModule.payment.getPaymentInformation(intentId).data?.toIntentDetails() }
                IntentType.Payout -> { paymentModule.payment.getPayoutInformation(intentId).data?.toIntentDetails() }
            }
        if (data != null) {
            DefaultLogManager.info("IntentUseCase: Retrieved intent details successfully")
        } else {
            DefaultLogManager.warning("IntentUseCase: Intent details not found for intentId: $intentId")
        }
        return data
    }

    /**
     * Converts the SDK IntentType with toKmmType before the call, and returns the module's result
     * as it comes back.
     */
    suspend fun getMethods(
        intentId: String,
        intentType: IntentType
    ): IntentMethods? {
        DefaultLogManager.info("IntentUseCase: Retrieving intent methods for paymentIntentId: $intentId, intentType: $intentType")
        val data = paymentModule.payment.getMethods(intentId, intentType.toKmmType())
        // Logged as success whatever the result is, so a null IntentMethods still produces this
        // info line.
        DefaultLogManager.info("IntentUseCase: Retrieved intent methods successfully")
        return data
    }

    /**
     * Looks up methods without an intent id, by currency plus optional filters, each of which
     * defaults to null and is passed through unchanged.
     */
    suspend fun getMethods(
        currency: String,
        amount: Double? = null,
        customerId: String? = null,
        flowId: String? = null,
        operation: IntentOperation? = null,
        customFields: Map<String, CustomFieldValue>? = null
    ): IntentMethods? {
        DefaultLogManager.info(
            "IntentUseCase: Retrieving intent methods for currency: $currency" +
                    ", amount: $amount, customerId: $customerId, flowId: $flowId, operation: $operation" +
                    ", customFields: $customFields"
        )

        val data = paymentModule.payment.getMethods(
            currency,
            amount,
            customerId,
            flowId,
            operation,
            customFields
        )
        DefaultLogManager.info("IntentUseCase: Retrieved intent methods successfully")
        return data
    }

    /**
     * Returns the updated methods and intent details as a pair. Only the Payment branch forwards
     * useWalletBalance and installmentPlanData, so both arguments are ignored for a Payout.
     */
    suspend fun proceedWithMethod(
        intentId: String,
        selectedMethodId: String,
        methodType: MethodType,
        intentType: IntentType,
        methodMetaData: MethodMetaData? = null,
        useWalletBalance: Boolean? = null,
        installmentPlanData: InstallmentPlanData? = null,
    ): Pair<IntentMethods?, IntentDetails?> {
        DefaultLogManager.info("IntentUseCase: Proceeding with method for intentId: $intentId, selectedMethodId: $selectedMethodId, methodType: $methodType, intentType: $intentType")
        return when (intentType) {
            IntentType.Payment -> {
                val (methods, paymentData) = paymentModule.payment.proceedWithPaymentMethod(
                    intentId,
                    selectedMethodId,
                    methodType,
                    methodMetaData,
                    useWalletBalance,
                    installmentPlanData
                )
                // The second element is cast to PaymentInformation before conversion, and any
                // other value, null included, makes this cast throw instead of returning a pair.
                val details = (paymentData as PaymentInformation).toIntentDetails()
                DefaultLogManager.info("IntentUseCase: Proceeded with method successfully")
                methods to details
            }
            IntentType.Payout -> {
                val (methods, payoutData) = paymentModule.payment.proceedWithPayoutMethod(
                    intentId,
                    selectedMethodId,
                    methodType,
                    methodMetaData
                )
                // Same pattern as the payment branch, but the cast target is PayoutData.
                val details = (payoutData as PayoutData).toIntentDetails()
                DefaultLogManager.info("IntentUseCase: Proceeded with method successfully")
                methods to details
            }
        }
    }

    /**
     * Unlike proceedWithMethod, no cast is needed here because each reset call's second element is
     * converted directly.
     */
    suspend fun resetSelectedMethod(intentId: String, intentType: IntentType): Pair<IntentMethods?, IntentDetails?> {
        DefaultLogManager.info("IntentUseCase: Resetting selected method for intentId: $intentId, intentType: $intentType")
        return when (intentType) {
            IntentType.Payment -> {
                val (methods, paymentData) = paymentModule.payment.resetPaymentSelectedMethod(intentId)
                DefaultLogManager.info("IntentUseCase: Reset selected method successfully")
                methods to paymentData.toIntentDetails()
            }
            IntentType.Payout -> {
                val (methods, payoutData) = paymentModule.payment.resetPayoutSelectedMethod(intentId)
                DefaultLogManager.info("IntentUseCase: Reset selected method successfully")
                methods to payoutData.toIntentDetails()
            }
        }
    }

    /**
     * Forwards billing and shipping maps, vault card data, the save flag and an optional
     * installment plan in this order. A null data field in the response yields null and a warning.
     */
    suspend fun submitForm(
        intentId: String,
        selectedMethod: String,
        billingData: Map<String, String>?,
        shippingData: Map<String, String>?,
        cardData: VaultData?,
        saveCard: Boolean?,
        installmentPlanData: InstallmentPlanData?,
    ): IntentDetails? {
        DefaultLogManager.info("IntentUseCase: Submitting form for intentId: $intentId, selectedMethod: $selectedMethod")
        val data = paymentModule.payment.submitForm(
            intentId,
            selectedMethod,
            billingData,
            shippingData,
            cardData,
            saveCard,
            installmentPlanData
        ).data?.toIntentDetails()

        if (data != null) {
            DefaultLogManager.info("IntentUseCase: Submitted form successfully")
        } else {
            DefaultLogManager.warning("IntentUseCase: Failed to submit form for intentID: $intentId")
        }
        return data
    }

    /**
     * The optional token is passed straight to the card collector, and a null result means nothing
     * was collected.
     */
    suspend fun collectCardForm(token: String? = null): VaultData? {
        return paymentModule.cardCollector.collect(token)
    }

    /**
     * Payment with card data goes through the card collector rather than the payment service. It
     * writes no log lines, and a missing data field returns null.
     */
    suspend fun pay(
        intentId: String,
        cardData: VaultData,
        saveCard: Boolean,
        billingData: Map<String, String>?,
        shippingData: Map<String, String>?,
        installmentPlanData: InstallmentPlanData?
    ): IntentDetails? {
        return paymentModule.cardCollector.pay(
            intentId,
            cardData,
            saveCard,
            billingData,
            shippingData,
            installmentPlanData
        ).data?.toIntentDetails()
    }

    /**
     * Returns the refreshed intent details after choosing a plan, or null when the response has no
     * data.
     */
    suspend fun selectInstallmentPlan(
        intentId: String,
        installmentPlanData: InstallmentPlanData
    ): IntentDetails? {
        return paymentModule.payment.selectInstallmentPlan(intentId, installmentPlanData).data?.toIntentDetails()
    }

    /**
     * Only the intent id goes into the log lines, and the CVV value is never written.
     */
    suspend fun submitCardCVV(
        intentId: String,
        cvv: String,
        installmentPlanData: InstallmentPlanData?
    ): IntentDetails? {
        DefaultLogManager.info("IntentUseCase: Submitting CVV for intentId: $intentId")

        // The installment plan is optional and forwarded as is, and the conversion is skipped when
        // data is absent.
        val data = paymentModule.payment.submitCardCVV(intentId, cvv, installmentPlanData).data?.toIntentDetails()

        if (data != null) {
            DefaultLogManager.info("IntentUseCase: Submitted CVV successfully")
        } else {
            DefaultLogManager.warning("IntentUseCase: Failed to submit CVV for intentId: $intentId")
        }
        return data
    }

    /**
     * The collector's result is unwrapped to its lookupData, which may be null.
     */
    suspend fun binLookup(): LookupData? {
        return paymentModule.cardCollector.binLookup().lookupData
    }

    /**
     * Same as the no-argument form, except the card data to look up is supplied by the caller.
     */
    suspend fun binLookup(cardData: VaultData): LookupData? {
        return paymentModule.cardCollector.binLookup(cardData).lookupData
    }

    /**
     * The success line is written only after the delete call returns, so an exception from the
     * module skips it.
     */
    suspend fun deleteSavedCard(cardTokenId: String, intentSecret: String) {
        DefaultLogManager.info("IntentUseCase: Deleting saved card with cardTokenId: $cardTokenId")
        paymentModule.payment.deleteSavedCard(cardTokenId, intentSecret)
        DefaultLogManager.info("IntentUseCase: Deleted saved card successfully")
    }

    /**
     * The first six digits are optional and passed as null when unknown. A null list is returned
     * unchanged.
     */
    suspend fun getInstallmentPlans(amount: Double, currency: String, first6Digits: String?): List<InstallmentPlan>? {
        return paymentModule.payment.getInstallmentPlans(amount, currency, first6Digits)
    }

    /**
     * Returns only the data part of the response, or null.
     */
    suspend fun updateDiscount(intentId: String, discount: DiscountItem): DiscountData? {
        return paymentModule.payment.updateDiscount(intentId, discount).data
    }

    /**
     * The whole fee list is sent in one call, and the data part of the response is returned as is.
     */
    suspend fun updateFees(intentId: String, fees: List<FeeItem>): FeesData? {
        return paymentModule.payment.updateFees(intentId, fees).data
    }

    /**
     * The collector's IntentStateDetails is returned directly, with no conversion to
     * IntentDetails.
     */
    suspend fun createCardToken(cardIntentId: String, cardData: VaultData): IntentStateDetails {
        return paymentModule.cardCollector.createCardToken(cardIntentId, cardData)
    }

    /**
     * Runs without suspending and reports the collector's current form validity.
     */
    fun validateCardFormFields(): CardFormState {
        return paymentModule.cardCollector.validate()
    }

    /**
     * Unlike the other submit calls, the whole response is converted rather than a nullable data
     * field, so the result type is non-null.
     */
    suspend fun submitPaymentReceipt(
        intentId: String,
        receipt: String,
        receiptBillingData: Map<String, String>? = null
    ): IntentDetails {
        DefaultLogManager.info("IntentUseCase: Submitting payment receipt for intentId: $intentId")

        val data = paymentModule.payment.submitPaymentReceipt(intentId, receipt, receiptBillingData)
            .toIntentDetails()

        DefaultLogManager.info("IntentUseCase: Submitted payment receipt successfully")
        return data
    }

    /**
     * Runs without suspending and passes one field's current value to the collector, returning the
     * resulting state of that field.
     */
    fun updateCardField(fieldType: FieldType, currentValue: String): CardFieldState {
        return paymentModule.cardCollector.updateField(fieldType, currentValue)
    }
}
