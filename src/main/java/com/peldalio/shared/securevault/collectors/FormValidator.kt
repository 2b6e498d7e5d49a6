package com.peldalio.shared.securevault.collectors

import com.peldalio.shared.datasource.network.model.vault.CardFieldState
import com.peldalio.shared.datasource.network.model.vault.CardFormState
import com.peldalio.shared.di.PeldaLioStore
import com.peldalio.shared.localization.LocalizationManager
import com.peldalio.shared.securevault.fields.FieldType

import kotlinx.datetime.Clock
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

internal class FormValidator(
    private val fieldManager: FieldManager,
    private val cardBrandManager: CardBrandManager
) {
    /**
    Validates all fields and creates a card field state based on the validity of all fields.

    This method performs three validations of different aspects of the card form:

    1. [validateAllFieldsExist]: Validates that all required fields exist.
    2. [validateAllFieldsValid]: Validates all fields for format and content.
    3. [validateDateIsNotInPast]: Validates that the expiration date is not in the past.

    @return [CardFormState] that aggregates the results of validating all fields.
     */
    internal fun validateFields(): CardFormState {
        // Later passes overwrite earlier entries for the same field, but the date check only
        // replaces expiry field states that are still valid.
        val fieldStateMap = mutableMapOf<FieldType, CardFieldState>()
        fieldStateMap.putAll(validateAllFieldsExist())
        fieldStateMap.putAll(validateAllFieldsValid())
        validateDateIsNotInPast().forEach { (fieldType, fieldState) ->
            if (fieldStateMap[fieldType]?.isValid != false) fieldStateMap[fieldType] = fieldState
        }

        // The form is valid only when every recorded field state is valid.
        return CardFormState(
            isValid = fieldStateMap.values.all { it.isValid },
            fieldListState = fieldStateMap
        )
    }

    /**
    Validates the existence of required fields in the form.

    This method checks for the presence of necessary fields specified in [FieldType.entries].
     It builds a list of missing fields and then generates a map of field states,
     indicating whether each required field has been filled.

    @return A map of [FieldType] to [CardFieldState], representing the validation state of each required field.
     Missing fields will have error messages indicating their absence.
     */
    internal fun validateAllFieldsExist(): Map<FieldType, CardFieldState> {
        val fieldStateMap = mutableMapOf<FieldType, CardFieldState>()
        // The card holder name counts as required only when the form configuration says so.
        val allFields = FieldType.entries.filter { fieldType ->
            if (fieldType == FieldType.CARD_HOLDER_NAME && !PeldaLioStore.cardFormConfiguration.isCardHolderNameRequired)
                return@filter false
            return@filter true
        }
        val missingFields = allFields.filter { fieldType: FieldType ->
            !fieldManager.containsField(fieldType)
        }

        // Every required field gets an entry here; present fields pass at this stage and their
        // content is checked in the next pass.
        allFields.forEach { fieldType: FieldType ->
            val isEmpty = missingFields.contains(fieldType)
            // An absent field is reported with empty text and a length of zero.
            val fieldState = CardFieldState(
                isValid = !isEmpty,
                errorMessage = if (isEmpty) {
                    LocalizationManager.strings.missing_fields(
                        fieldType.label
                    )
                } else null,
                fieldType = fieldType,
                formattedValue = fieldManager.getFormattedValue(fieldType) ?: "",
                cardBrand = cardBrandManager.brandChangeFlow.value,
                length = fieldManager.getFormattedValue(fieldType)?.length ?: 0
            )
            fieldStateMap[fieldType] = fieldState
        }
        return fieldStateMap
    }

    /**
    Validates the values of all fields that exist.

    This method validates the content of each field present in the form based on predefined validation rules.
     If a field fails validation, an error message specific to that field is included in the resulting [CardFieldState].

    @return A map of [FieldType] to [CardFieldState], where each state represents the validity of the corresponding field.
     Invalid fields will have relevant error messages describing the issue.
     */
    private fun validateAllFieldsValid(): Map<FieldType, CardFieldState> {
        val fieldStateMap = mutableMapOf<FieldType, CardFieldState>()

        // Only fields the manager holds are checked, so missing fields keep the state from the
        // existence pass.
        fieldManager.allFields.forEach { (fieldType, fieldValue) ->
            val isValid = try {
                // The validator is chosen using the current unformatted card number, so the rules
                // for a field can change as the number changes.
                val validator = cardBrandManager.getValidator(
                    type = fieldType,
                    cardNumber = fieldManager.getUnformattedValue(FieldType.CARD_NUMBER)
                )
                // An empty card holder name is accepted when the name is not required
                if (
                    fieldType == FieldType.CARD_HOLDER_NAME &&
                    !PeldaLioStore.cardFormConfiguration.isCardHolderNameRequired &&
                    fieldValue.unformattedValue.trim().isEmpty()
                ) {
                    true
                } else {
                    validator.validate(fieldValue.unformattedValue)
                }
            } catch (_: Throwable) {
                fieldStateMap[fieldType] = CardFieldState(
                    isValid = false,
                    errorMessage = LocalizationManager.strings.invalid_field(
                        fieldType.label
                    ),
                    formattedValue = fieldValue.formattedValue,
                    fieldType = fieldType,
                    cardBrand = cardBrandManager.brandChangeFlow.value,
                    length = fieldValue.unformattedValue.length
                )
                return@forEach
            }
            val fieldState = CardFieldState(
                isValid = isValid,
                errorMessage = if (!isValid) {
                    LocalizationManager.strings.invalid_field(
                        fieldType.label
                    )
                } else null,
                formattedValue = fieldValue.formattedValue,
                fieldType = fieldType,
                cardBrand = cardBrandManager.brandChangeFlow.value,
                length = fieldValue.unformattedValue.length
            )

            fieldStateMap[fieldType] = fieldState
        }

        return fieldStateMap
    }

    /**
    Validates that the expiration date is not in the past.

    This method checks the expiration year and month against the current date.
     It creates a map of field states for the expiration year and month based on their validity.

    @return A map of [FieldType] to [CardFieldState], indicating the validity of the expiration year and month.
     If the expiration date is in the past, relevant error messages will be provided.
     */
    private fun validateDateIsNotInPast(): Map<FieldType, CardFieldState> {
        val clock = Clock.System
        // The current month and year come from the device's time zone.
        val dateTime = clock.now().toLocalDateTime(TimeZone.currentSystemDefault())
        val currentYear = dateTime.year
        // The month ordinal starts at zero, so adding one gives 1 to 12, matching the entered
        // month.
        val currentMonth = dateTime.month.ordinal + 1
        val yearText = fieldManager.getUnformattedValue(FieldType.EXPIRE_YEAR)
        val monthText = fieldManager.getUnformattedValue(FieldType.EXPIRE_MONTH)
        // Text that does not parse as a number gives null, which makes both expiry fields invalid
        // below.
        val rawYear = yearText?.toIntOrNull()
        val rawMonth = monthText?.toIntOrNull()

        // The expiration year is entered with two digits
        val year = rawYear?.let { it + 2000 }
        val month = rawMonth
        // monthTextFormatted holds the formatted EXPIRE_YEAR value and becomes the year state's
        // text; yearTextFormatted holds the month's.
        val monthTextFormatted = fieldManager.getFormattedValue(FieldType.EXPIRE_YEAR) ?: ""
        val yearTextFormatted = fieldManager.getFormattedValue(FieldType.EXPIRE_MONTH) ?: ""

        // The current year passes here, and the month check decides whether the date is still
        // valid within that year.
        val yearIsValid = year != null && year >= currentYear
        // The month fails whenever the year is missing; a card expiring in the current month is
        // still accepted.
        val monthIsValid = month != null && year != null &&
            (year > currentYear || year == currentYear && month >= currentMonth)

        val yearError = if (!yearIsValid) {
            LocalizationManager.strings.expiration_date_past
        } else null

        val monthError = if (!monthIsValid)
            LocalizationManager.strings.expiration_date_past
        else null

        // Both expiry entries are always returned, even when the fields are absent.
        return mapOf(
            FieldType.EXPIRE_YEAR to CardFieldState(
                isValid = yearIsValid,
                errorMessage = yearError,
                formattedValue = monthTextFormatted,
                fieldType = FieldType.EXPIRE_YEAR,
                cardBrand = cardBrandManager.brandChangeFlow.value,
                length = yearText?.length ?: 0
            ),
            FieldType.EXPIRE_MONTH to CardFieldState(
                isValid = monthIsValid,
                errorMessage = monthError,
                formattedValue = yearTextFormatted,
                fieldType = FieldType.EXPIRE_MONTH,
                cardBrand = cardBrandManager.brandChangeFlow.value,
                length = monthText?.length ?: 0
            )
        )
    }
}
