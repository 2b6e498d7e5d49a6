package com.peldalio.sdk.android.vault

import com.peldalio.sdk.android.model.IntentDetails
import com.peldalio.sdk.android.model.toIntentDetails
import com.peldalio.shared.datasource.network.model.payment.IntentStateDetails
import com.peldalio.shared.datasource.network.model.payment.LookupData
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlanData
import com.peldalio.shared.datasource.network.model.vault.CardBrand
import com.peldalio.shared.datasource.network.model.vault.CardFormState
import com.peldalio.shared.datasource.network.model.vault.VaultData
import com.peldalio.shared.errorhandling.ErrorType
import com.peldalio.shared.errorhandling.MHThrowable
import com.peldalio.shared.securevault.collectors.CardCollector
import com.peldalio.shared.securevault.fields.FieldType
import com.peldalio.shared.util.DefaultLogManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

/**
 * A public facade for card collection operations.
 * This class provides a public API for card management on top of a [CardCollector].
 */
public class CardForm constructor(private val cardCollector: CardCollector) {

    /**
     * Each slot stays null until its field registers through setViewModel; getViewModel throws for
     * any slot still null.
     */
    private var cardViewModel: SecureTextFieldViewModel? = null
    private var cvvViewModel: SecureTextFieldViewModel? = null
    private var expireMonthViewModel: SecureTextFieldViewModel? = null
    private var expireYearViewModel: SecureTextFieldViewModel? = null
    private var holderNameViewModel: SecureTextFieldViewModel? = null

    /**
     * Holds a single listener; each call to setCardBrandChangesListener replaces the previous one.
     */
    private var onCardBranchChanged: ((CardBrand) -> Unit)? = null
    init {
        DefaultLogManager.info("CardFormCollector: Initializing and subscribing to card brand updates")
        subscribeToCardBrandUpdates()
    }

    private fun subscribeToCardBrandUpdates() {
        DefaultLogManager.info("CardFormCollector: Subscribing to card brand changes")
        // The subscription starts in the constructor and is not tied to any caller scope, so brand
        // changes are observed from creation onward.
        GlobalScope.launch(Dispatchers.IO) {
            cardCollector.brandChangeFlow.collect { cardBrand ->
                DefaultLogManager.info("CardFormCollector: Card brand changed to $cardBrand")
                // Runs on the IO dispatcher thread, so a listener that touches UI has to switch
                // threads itself. Brand changes emitted while no listener is set are dropped and
                // not replayed later.
                onCardBranchChanged?.invoke(cardBrand)
            }
        }
    }

    /**
     * Collects card data from all initialized fields
     *
     * @return VaultData containing the collected card information
     */
    public suspend fun collect(): VaultData {
        DefaultLogManager.info("CardFormCollector: Collecting card data")
        val vaultData = cardCollector.collect()
        DefaultLogManager.info("CardFormCollector: Card data collected successfully")
        return vaultData
    }

    /**
     * Creates a card token for the specified card intent.
     *
     * @param cardIntentId The ID of the card intent
     * @param cardData The VaultData from collect()
     * @return IntentStateDetails containing the card token
     */
    public suspend fun createCardToken(
        cardIntentId: String,
        cardData: VaultData
    ): IntentStateDetails {
        // Passes straight through to the collector with no local checks, so cardData is expected
        // to come from collect().
        return cardCollector.createCardToken(cardIntentId, cardData)
    }

    /**
     * Validates the card input
     * @return Card validation result as CardFormState
     */
    public fun validate(): CardFormState {
        DefaultLogManager.info("CardFormCollector: Validating card data")
        val cardValidationResult = cardCollector.validate()
        DefaultLogManager.info("CardFormCollector: Card data validation result: $cardValidationResult")
        return cardValidationResult
    }

    /**
     * Performs a BIN (Bank Identification Number) lookup for the current card input
     * @return Lookup data containing card information
     */
    public suspend fun binLookup(): LookupData? {
        // Uses the form's current input and returns only the lookupData part of the collector's
        // result.
        return cardCollector.binLookup().lookupData
    }

    /**
     * Performs a BIN (Bank Identification Number) lookup for the provided card data
     * @param cardData The VaultData containing card information to lookup
     * @return Lookup data containing card information
     */
    public suspend fun binLookup(cardData: VaultData): LookupData? {
        DefaultLogManager.info("CardFormCollector: Performing BIN lookup with provided card data")
        return cardCollector.binLookup(cardData).lookupData
    }

    /**
     * Sets the listener that gets called whenever the card brand changes
     * @param listener Function to be called with the new card brand
     */
    public fun setCardBrandChangesListener(listener: (CardBrand) -> Unit) {
        DefaultLogManager.info("CardFormCollector: Setting card brand change listener")
        onCardBranchChanged = listener
    }

    // Internal method to set the ViewModel of a field type
    internal fun setViewModel(type: FieldType, viewModel: SecureTextFieldViewModel) {
        DefaultLogManager.info("CardFormCollector: Setting ViewModel for field type: $type")
        // Registering the same field type again overwrites the earlier ViewModel for that type.
        when (type) {
            FieldType.CARD_NUMBER -> cardViewModel = viewModel
            FieldType.CVV -> cvvViewModel = viewModel
            FieldType.CARD_HOLDER_NAME -> holderNameViewModel = viewModel
            FieldType.EXPIRE_MONTH -> expireMonthViewModel = viewModel
            FieldType.EXPIRE_YEAR -> expireYearViewModel = viewModel
        }
    }

    // Internal method for fields to get their ViewModels; throws if the field was not set
    internal fun getViewModel(type: FieldType): SecureTextFieldViewModel {
        DefaultLogManager.info("CardFormCollector: Getting ViewModel for field type: $type")
        return when (type) {
            FieldType.CARD_NUMBER -> cardViewModel
            FieldType.CVV -> cvvViewModel
            FieldType.CARD_HOLDER_NAME -> holderNameViewModel
            FieldType.EXPIRE_MONTH -> expireMonthViewModel
            FieldType.EXPIRE_YEAR -> expireYearViewModel
        } ?: throw MHThrowable(
            "Please make sure to initialize the card form fields and collector before accessing them",
            type = ErrorType.CARD_VALIDATION
        )
    }

    /**
     * Pays the intent with collected card data; billing and shipping maps may be null, and the
     * installment plan is omitted unless given.
     */
    public suspend fun pay(
        intentId: String,
        cardData: VaultData,
        saveCard: Boolean,
        billingData: Map<String, String?>?,
        shippingData: Map<String, String?>?,
        installmentPlanData: InstallmentPlanData? = null
    ): IntentDetails? {
        val response = cardCollector.pay(
            intentId,
            cardData,
            saveCard,
            billingData,
            shippingData,
            installmentPlanData
        )
        // Returns null when the response carries no data instead of throwing.
        return response.data?.toIntentDetails()
    }
}
