/*
 * Keeps the card form's typed values and turns each keystroke into a formatted value, a brand
 * update and a per-field error state. A field manager stores formatted and unformatted values. A
 * brand manager derives the brand from the card number and picks each field's formatter and
 * validator. The form validator reads both managers, and a data collector talks to the vault and
 * payment services. collect validates the whole form before sending, while the no-argument
 * binLookup sends the fields under a temporary token without validating.
 */
package com.peldalio.shared.securevault.collectors

import com.peldalio.shared.datasource.network.model.card.getIntentStateDetails
import com.peldalio.shared.datasource.network.model.payment.IntentStateDetails
import com.peldalio.shared.datasource.network.model.payment.LookupResponse
import com.peldalio.shared.datasource.network.model.payment.PaymentIntentData
import com.peldalio.shared.datasource.network.model.payment.installment.InstallmentPlanData
import com.peldalio.shared.datasource.network.model.vault.CardBrand
import com.peldalio.shared.datasource.network.model.vault.CardFieldState
import com.peldalio.shared.datasource.network.model.vault.CardFormState
import com.peldalio.shared.datasource.network.model.vault.VaultData
import com.peldalio.shared.datasource.services.PaymentService
import com.peldalio.shared.datasource.services.VaultService
import com.peldalio.shared.errorhandling.ErrorMapper
import com.peldalio.shared.localization.LocalizationManager
import com.peldalio.shared.securevault.exceptions.CardFormExceptions
import com.peldalio.shared.securevault.fields.FieldType
import com.peldalio.shared.securevault.fields.SecureTextFieldVM as CollectableField
import com.peldalio.shared.util.DefaultLogManager
import kotlinx.coroutines.flow.StateFlow

/**
 * Holds the card form's fields: formats and checks each value as it is typed, validates the whole
 * form, and sends the card to the vault.
 */
class CardCollector(
    vaultService: VaultService,
    paymentService: PaymentService,
) {
    /**
     * The form validator shares these two managers, so they are created first and its checks see
     * the same values and brand.
     */
    private val fieldManager = FieldManager()
    private val cardBrandManager = CardBrandManager()
    private val formValidator = FormValidator(fieldManager, cardBrandManager)
    private val cardDataCollector = CardDataCollector(vaultService, paymentService)

    val brandChangeFlow: StateFlow<CardBrand>
        get() = cardBrandManager.brandChangeFlow

    internal fun registerField(fieldType: FieldType, field: CollectableField) {
        fieldManager.registerField(fieldType, field, this)
    }

    /**
     * Formats the typed text for its field, stores it, and checks it alone. A card number also
     * updates the card brand.
     */
    fun updateField(fieldType: FieldType, value: String): CardFieldState {
        // This is read before the update, so a card number's own formatter is chosen from the
        // previous number.
        val cardNumber = fieldManager.getUnformattedValue(FieldType.CARD_NUMBER)
        val formatter = cardBrandManager.getFormatter(fieldType, cardNumber)
        val formatted = formatter.format(value)
        // The stored raw value is derived from the formatted text, not from value, so anything the
        // formatter drops is lost.
        val unformatted = formatter.removeFormat(formatted)
        fieldManager.updateFieldValue(fieldType, formatted, unformatted)
        if (fieldType == FieldType.CARD_NUMBER) {
            cardBrandManager.updateBrand(unformatted)
        }
        // The number is read again after the update, so a card number is checked against the brand
        // it just produced.
        val validator = cardBrandManager.getValidator(fieldType, fieldManager.getUnformattedValue(FieldType.CARD_NUMBER))
        val error = try {
            if (validator.validate(unformatted)) null else LocalizationManager.strings.invalid_field(fieldType.label)
        } catch (e: Throwable) {
            // A validator may throw instead of returning false, and its message becomes the
            // field's error.
            e.message ?: LocalizationManager.strings.invalid_field(fieldType.label)
        }
        return CardFieldState(
            isValid = error == null,
            errorMessage = error,
            formattedValue = formatted,
            fieldType = fieldType,
            cardBrand = brandChangeFlow.value,
            length = unformatted.length,
        )
    }

    fun validate(): CardFormState = formValidator.validateFields()

    /**
     * Sends the card to the vault once every field is valid; an invalid form throws with the
     * fields' errors.
     */
    suspend fun collect(token: String? = null): VaultData {
        val state = validate()
        if (!state.isValid) {
            // Two invalid fields give one message such as "error A, error B". A field without an
            // error message falls back to invalid_field with its label.
            val errors = state.fieldListState.values.filter { !it.isValid }
                .joinToString(", ") { it.errorMessage ?: LocalizationManager.strings.invalid_field(it.fieldType.label) }
            DefaultLogManager.error("Card form is invalid: $errors")
            throw CardFormExceptions.InvalidFieldException(errors)
        }
        return cardDataCollector.collectCardData(fieldManager.allFields, token)
    }

    /**
     * Looks up the bin of the typed card number, through a temporary token for the number alone.
     */
    suspend fun binLookup(): LookupResponse =
        cardDataCollector.binLookup(cardDataCollector.collectCardData(fieldManager.allFields, isTempToken = true))

    /**
     * This takes card data already collected, so unlike the overload above no temporary token is
     * made here.
     */
    suspend fun binLookup(cardData: VaultData): LookupResponse = cardDataCollector.binLookup(cardData)

    /**
     * If the token reply has no intent details, the call ends in a thrown error carrying
     * tokenizing_card_error.
     */
    suspend fun createCardToken(cardIntentId: String, cardData: VaultData): IntentStateDetails =
        cardDataCollector.createCardToken(cardIntentId, cardData).getIntentStateDetails()
            ?: throw ErrorMapper.mapToMHThrowable(LocalizationManager.strings.tokenizing_card_error)

    suspend fun pay(
        intentId: String,
        cardData: VaultData,
        saveCard: Boolean,
        billingFields: Map<String, String?>? = null,
        shippingFields: Map<String, String?>? = null,
        installmentPlanData: InstallmentPlanData? = null
    ): PaymentIntentData = cardDataCollector.pay(
        intentId,
        cardData,
        saveCard,
        billingFields?.filterNotNullValues(),
        shippingFields?.filterNotNullValues(),
        installmentPlanData
    )

    /**
     * Drops null values, so {city to "Paris", zip to null} becomes {city to "Paris"}. A null map
     * stays null through the safe call in pay.
     */
    private fun Map<String, String?>.filterNotNullValues(): Map<String, String> =
        mapNotNull { (key, value) -> value?.let { key to it } }.toMap()
}
