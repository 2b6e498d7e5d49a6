package com.peldalio.sdk.android.common

import androidx.activity.result.ActivityResultLauncher
import com.peldalio.sdk.android.common.locale.SDKLocale
import com.peldalio.sdk.android.common.locale.toLocale
import com.peldalio.sdk.android.core.IntentCreationParams
import com.peldalio.sdk.android.core.PeldaLioSDK
import com.peldalio.sdk.android.di.PeldaLioKoinApp
import com.peldalio.sdk.android.googlePay.NativeGooglePayConfig
import com.peldalio.sdk.android.model.IntentDetails
import com.peldalio.sdk.android.model.MethodsResult
import com.peldalio.sdk.android.model.embed.EmbedStyle
import com.peldalio.sdk.android.model.receipt.NativePayReceipt
import com.peldalio.sdk.android.utils.PeldaLioSDKConfiguration
import com.peldalio.shared.datasource.network.model.IntentOperation
import com.peldalio.shared.datasource.network.model.common.MethodMetaData
import com.peldalio.shared.datasource.network.model.customfields.CustomFieldValue
import com.peldalio.shared.datasource.network.model.discount.DiscountData
import com.peldalio.shared.datasource.network.model.discount.DiscountItem
import com.peldalio.shared.datasource.network.model.fees.FeeItem
import com.peldalio.shared.datasource.network.model.fees.FeesData
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlan
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlanData
import com.peldalio.shared.datasource.network.model.payment.methods.IntentMethods
import com.peldalio.shared.datasource.network.model.payment.methods.MethodType
import com.peldalio.shared.datasource.network.model.vault.VaultData
import com.peldalio.shared.di.PeldaLioStore
import com.peldalio.shared.localization.LocalizationManager
import com.peldalio.shared.util.DefaultLogManager

/**
 * Facade over IntentUseCase. Most suspend calls log their start, their success, or the failure
 * with its message before rethrowing. The installment-plan, discount and fee calls skip that
 * logging.
 */
internal class DefaultPeldaLioSDK : PeldaLioSDK {

    // Logs: Initialize the start of the SDK initialization process
    init {
        // Logs: Indicate SDK is initializing, include class name for trace purposes
        DefaultLogManager.info("Initializing DefaultPeldaLioSDK")
        // Koin must be started here because intentUseCase below resolves its dependency from the
        // Koin root scope. Moving this call after first use of intentUseCase would fail the
        // lookup.
        PeldaLioKoinApp.init()
    }

    /**
     * Lazy, so the root-scope lookup runs on first use, after the init block has started Koin. An
     * eager initializer would resolve during construction.
     */
    private val intentUseCase: IntentUseCase by lazy {
        IntentUseCase(PeldaLioKoinApp.app.get())
    }

    @Throws(Throwable::class)
    override suspend fun deleteSavedCard(cardTokenId: String, intentSecret: String) {
        // Logs: Indicate start of deleteSavedCard process, include cardTokenId for context
        DefaultLogManager.info("Deleting saved card with cardTokenId: $cardTokenId")

        try {
            // The public name cardTokenId maps to the use case's cardId parameter.
            intentUseCase.deleteSavedCard(
                cardTokenId = cardTokenId,
                intentSecret = intentSecret,
            )
            // Logs: Indicate successful deletion of saved card
            DefaultLogManager.info("Successfully deleted saved card")
        } catch (e: Throwable) {
            // Logs: Capture any error during card deletion
            DefaultLogManager.error("Error deleting saved card: ${e.message}", e)
            // Rethrowing the same instance keeps the original type and stack trace for the caller.
            // Logging alone would otherwise hide the failure.
            throw e // re-throw the exception after logging
        }
    }

    @Throws(Throwable::class)
    override suspend fun getIntentDetails(
        intentId: String,
        intentType: IntentType,
    ): IntentDetails? {
        // Logs: Indicate start of getIntentDetails process, include intentId and intentType for context
        DefaultLogManager.info("Retrieving intent details for intentId: $intentId, intentType: $intentType")

        try {
            val intentDetails = intentUseCase.getIntentDetails(intentId, intentType)
            // Logs: Indicate successful retrieval of intent details
            DefaultLogManager.info("Successfully retrieved intent details")
            return intentDetails
        } catch (e: Throwable) {
            // Logs: Capture any error during retrieval of intent details
            DefaultLogManager.error("Error retrieving intent details: ${e.message}", e)
            throw e // re-throw the exception after logging
        }
    }

    @Throws(Throwable::class)
    override suspend fun getMethods(intentId: String, intentType: IntentType): IntentMethods? {
        // Logs: Indicate start of getMethods process, include intentId and intentType for context
        DefaultLogManager.info("Retrieving intent methods for intentId: $intentId, intentType: $intentType")

        try {
            val intentMethods =
                intentUseCase.getMethods(
                    intentId = intentId,
                    intentType = intentType,
                )

            // Logs: Indicate successful retrieval of intent methods
            DefaultLogManager.info("Successfully retrieved intent methods")
            return intentMethods
        } catch (e: Throwable) {
            // Logs: Capture any error during retrieval of intent methods
            DefaultLogManager.error("Error retrieving intent methods: ${e.message}", e)
            throw e // re-throw the exception after logging
        }
    }

    /**
     * The log line records currency, amount, customerId and flowId only. The operation and
     * customFields values are passed on but never logged. Null amount, customerId, flowId,
     * operation and customFields are forwarded unchanged.
     */
    @Throws(Throwable::class)
    override suspend fun getMethods(
        currency: String,
        amount: Double?,
        customerId: String?,
        flowId: String?,
        operation: IntentOperation?,
        customFields: Map<String, CustomFieldValue>?,
    ): IntentMethods? {
        // Logs: Indicate start of getMethods process, include currency, amount, customerId and flowId for context
        DefaultLogManager.info(
            "Retrieving available methods for currency: $currency, " +
                "amount: $amount, customerId: $customerId, flowId: $flowId"
        )

        try {
            // customFields is renamed to customFieldsValues at this boundary. A null map stays
            // null.
            val methods = intentUseCase.getMethods(
                currency = currency,
                amount = amount,
                customerId = customerId,
                flowId = flowId,
                operation = operation,
                customFields = customFields,
            )

            // Logs: Indicate successful retrieval of intent methods
            DefaultLogManager.info("Successfully retrieved intent methods")
            return methods
        } catch (e: Throwable) {
            // Logs: Capture any error during retrieval of intent methods
            DefaultLogManager.error("Error retrieving intent methods: ${e.message}", e)
            throw e // re-throw the exception after logging
        }
    }

    override suspend fun getInstallmentPlans(
        amount: Double,
        currency: String,
        first6Digits: String?,
    ): List<InstallmentPlan>? {
        return intentUseCase.getInstallmentPlans(
            amount = amount,
            currency = currency,
            first6Digits = first6Digits,
        )
    }

    /**
     * Reads process-wide configuration. The value reflects the last setNativeGooglePayConfig call
     * from any instance.
     */
    override fun getNativeGooglePayConfig(): NativeGooglePayConfig {
        return PeldaLioSDKConfiguration.googlePayConfig
    }

    @Throws(Throwable::class)
    override suspend fun proceedWithMethod(
        intentId: String,
        intentType: IntentType,
        selectedMethodId: String,
        methodType: MethodType,
        methodMetaData: MethodMetaData?,
        useWalletBalance: Boolean?,
        installmentPlanData: InstallmentPlanData?,
    ): MethodsResult {
        // Logs: Indicate start of proceedWithMethod process, include relevant parameters for context
        DefaultLogManager.info(
            "Proceeding with method for intentId: $intentId, selectedMethodId: $selectedMethodId, methodType: $methodType"
        )

        try {
            // The use case returns a two-part result, methods then details, which is destructured
            // and rewrapped as MethodsResult in that order.
            val (intentMethods, intentDetail) =
                intentUseCase.proceedWithMethod(
                    intentId = intentId,
                    selectedMethodId = selectedMethodId,
                    methodType = methodType,
                    intentType = intentType,
                    methodMetaData = methodMetaData,
                    useWalletBalance = useWalletBalance,
                    installmentPlanData = installmentPlanData,
                )

            // Logs: Indicate successful proceeding with method
            DefaultLogManager.info("Successfully proceeded with method")
            return MethodsResult(intentMethods, intentDetail)
        } catch (e: Throwable) {
            // Logs: Capture any error during proceeding with method
            DefaultLogManager.error("Error proceeding with method: ${e.message}", e)
            throw e // re-throw the exception after logging
        }
    }

    override fun renderForm(
        intentId: String,
        intentType: IntentType,
        embedStyle: EmbedStyle?,
        launcher: ActivityResultLauncher<IntentCreationParams>,
    ) {
        // Logs: Indicate start of renderForm process, include intentId and intentType for context
        DefaultLogManager.info("Rendering form for intentId: $intentId, intentType: $intentType")

        // Form rendering launches with no URL and isCreating false. renderUrl is the only path
        // that sets both.
        launcher.launch(
            IntentCreationParams(
                intentId = intentId,
                intentType = intentType,
                embedStyle = embedStyle,
                url = null,
                isUrlRendering = false,
            )
        )
    }

    override fun renderUrl(
        url: String,
        intentId: String,
        intentType: IntentType,
        embedStyle: EmbedStyle?,
        launcher: ActivityResultLauncher<IntentCreationParams>,
    ) {
        // Logs: Indicate start of renderUrl process, include URL and intentType for context
        DefaultLogManager.info("Rendering URL: $url, intentType: $intentType")

        // Here the caller's URL is passed through and isCreating is true. Only the launcher's
        // receiver reads these fields.
        launcher.launch(
            IntentCreationParams(
                intentId = intentId,
                intentType = intentType,
                embedStyle = embedStyle,
                url = url,
                isUrlRendering = true,
            )
        )
    }

    /**
     * The selected method is reset on the server side through the use case. The refreshed methods
     * and details come back together as a MethodsResult.
     */
    @Throws(Throwable::class)
    override suspend fun resetSelectedMethod(intentId: String, intentType: IntentType): MethodsResult {
        // Logs: Indicate start of resetSelectedMethod process, include intentId and intentType for context
        DefaultLogManager.info("Resetting selected method for intentId: $intentId, intentType: $intentType")

        try {
            val (intentMethods, intentDetail) = intentUseCase.resetSelectedMethod(intentId, intentType)

            // Logs: Indicate successful reset of selected method
            DefaultLogManager.info("Successfully reset selected method")
            return MethodsResult(intentMethods, intentDetail)
        } catch (e: Throwable) {
            // Logs: Capture any error during reset of selected method
            DefaultLogManager.error("Error resetting selected method: ${e.message}", e)
            throw e // re-throw the exception after logging
        }
    }

    /**
     * Returns the use case's IntentDetails directly. Failures propagate without a log entry.
     */
    override suspend fun selectInstallmentPlan(
        intentId: String,
        installmentPlanData: InstallmentPlanData,
    ): IntentDetails? {
        return intentUseCase.selectInstallmentPlan(
            intentId = intentId,
            installmentPlanData = installmentPlanData,
        )
    }

    /**
     * SDKLocale is converted to a platform Locale before it reaches the shared
     * LocalizationManager, so the change applies process-wide.
     */
    override fun setLocale(locale: SDKLocale) {
        LocalizationManager.updateLocale(locale.toLocale())
    }

    override fun setLogLevel(logLevel: LogLevel) {
        // Logs: Indicate the log level is being set, include logLevel for context
        DefaultLogManager.info("Setting log level to: $logLevel")

        // Device info is logged before the new severity takes effect, so whether it shows depends
        // on the level already in force. It repeats on every call.
        DefaultLogManager.logDeviceInfo()
        DefaultLogManager.setSeverity(logLevel.toLoggerSeverity())
    }

    override fun setNativeGooglePayConfig(nativeGooglePayConfig: NativeGooglePayConfig) {
        // Logs: Indicate native Google Pay config is being set
        DefaultLogManager.info("set native Google Pay config")
        // Overwrites shared configuration for every DefaultPeldaLioSDK instance, not just this
        // one.
        PeldaLioSDKConfiguration.googlePayConfig = nativeGooglePayConfig
    }

    /**
     * Only a fixed message is logged; the key itself never reaches the log. The value lands in the
     * shared PeldaLioStore and replaces any earlier key.
     */
    override fun setPublicKey(publicKey: String) {
        // Logs: Indicate public key is being set
        DefaultLogManager.info("set public API key")

        // Store public key in SDK ( to get from public key later)
        PeldaLioStore.setPublicKey(publicKey)
    }

    /**
     * Only intentId is logged. The cvv value is kept out of every log line in this method.
     */
    @Throws(Throwable::class)
    override suspend fun submitCardCVV(
        intentId: String,
        cvv: String,
        installmentPlanData: InstallmentPlanData?,
    ): IntentDetails? {
        // Logs: Indicate start of submitCardCVV process, include intentId for context
        DefaultLogManager.info("Submitting CVV for intentId: $intentId")

        try {
            val intentDetails = intentUseCase.submitCardCVV(
                intentId = intentId,
                cvv = cvv,
                installmentPlanData = installmentPlanData,
            )

            // Logs: Indicate successful submission of card CVV
            DefaultLogManager.info("Successfully submitted CVV")
            return intentDetails
        } catch (e: Throwable) {
            // Logs: Capture any error during submission of card CVV
            DefaultLogManager.error("Error submitting CVV: ${e.message}", e)
            throw e // re-throw the exception after logging
        }
    }

    @Throws(Throwable::class)
    override suspend fun submitForm(
        intentId: String,
        selectedMethod: String,
        billingData: Map<String, String>?,
        shippingData: Map<String, String>?,
        cardData: VaultData?,
        saveCard: Boolean?,
        installmentPlanData: InstallmentPlanData?,
    ): IntentDetails? {
        // Logs: Indicate start of submitForm process, include intentId and selectedMethod for context
        DefaultLogManager.info(
            "Submitting form for intentID: $intentId, selectedMethod: $selectedMethod"
        )

        try {
            val intentDetails = intentUseCase.submitForm(
                intentId = intentId,
                selectedMethod = selectedMethod,
                billingData = billingData,
                shippingData = shippingData,
                cardData = cardData,
                saveCard = saveCard,
                installmentPlanData = installmentPlanData,
            )

            // Logs: Indicate successful submission of form
            DefaultLogManager.info("Successfully submitted form")
            return intentDetails
        } catch (e: Throwable) {
            // Logs: Capture any error during submission of form
            DefaultLogManager.error("Error submitting form: ${e.message}", e)
            throw e // re-throw the exception after logging
        }
    }

    @Throws(Throwable::class)
    override suspend fun submitPaymentReceipt(
        intentId: String,
        receipt: NativePayReceipt,
    ): IntentDetails {
        // Logs: Indicate start of submitPaymentReceipt process, include intentId for context
        DefaultLogManager.info("Submitting payment receipt for intentId: $intentId")

        try {
            // NativePayReceipt is split into its receipt and billing-data parts. The use case
            // takes them as separate arguments.
            val intentDetails =
                intentUseCase.submitPaymentReceipt(
                    intentId = intentId,
                    receipt = receipt.receipt,
                    receiptBillingData = receipt.receiptBillingData,
                )

            // Logs: Indicate successful submission of payment receipt
            DefaultLogManager.info("Successfully submitted payment receipt")
            return intentDetails
        } catch (e: Throwable) {
            // Logs: Capture any error during submission of payment receipt
            DefaultLogManager.error("Error submitting payment receipt: ${e.message}", e)
            throw e // re-throw the exception after logging
        }
    }

    /**
     * The null result from the use case is passed through as is. No logging or catch wraps this
     * call, so errors reach the caller unlogged.
     */
    @Throws(Throwable::class)
    override suspend fun updateDiscount(intentId: String, discount: DiscountItem): DiscountData? {
        return intentUseCase.updateDiscount(intentId = intentId, discount = discount)
    }

    /**
     * Same pass-through as updateDiscount: a nullable result and no error logging. The fee list is
     * forwarded as given, including when it is empty.
     */
    @Throws(Throwable::class)
    override suspend fun updateFees(intentId: String, fees: List<FeeItem>): FeesData? {
        return intentUseCase.updateFees(intentId = intentId, fees = fees)
    }

}
