/*
 * Validates a card number and resolves its card scheme, returning the scheme on success or a
 * failure holding a ValidationError. Whitespace is stripped, then a scheme is chosen from the
 * request metadata or detected from the digits. That scheme is checked against the
 * supported-schemes repository before the injected checker and the scheme's allowed lengths are
 * applied. Each rejection is thrown as ValidationError inside the try, and the one catch turns it
 * into Failure.
 */
package com.garvatro.components.card.operations.validator

import com.garvatro.components.card.CardResources
import com.garvatro.components.card.model.CardNumberValidationRequest
import com.garvatro.components.card.operations.validator.contract.Checker
import com.garvatro.components.card.operations.validator.contract.Validator
import com.garvatro.components.card.utils.extensions.prepareCardSchemeNotSupportedMessage
import com.garvatro.components.interfaces.operations.ValidationResult
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.ui.data.SupportedSchemesRepository
import com.garvatro.components.ui.model.CardScheme
import com.garvatro.components.ui.model.error.ValidationError

internal class CardNumberValidator(
    private val checker: Checker<String>,
    private val supportedSchemesRepository: SupportedSchemesRepository,
    private val resourceProvider: ResourceProvider
) : Validator<CardNumberValidationRequest, CardScheme> {

    override fun validate(data: CardNumberValidationRequest): ValidationResult<CardScheme> = try {
        // Every whitespace character is removed, so "4242 4242" is checked as "42424242" by the
        // checker and the length test.
        val cardNumber = data.cardNumber.replace("\\s".toRegex(), "")
        val cardScheme = if (cardNumber.isNotEmpty()) {
            // Prefer a metadata scheme that is supported, then any metadata scheme, then detect from the number.
            data.metadataScheme?.takeIf { supportedSchemesRepository.items().contains(it) }
                ?: data.metadataSchemeLocal?.takeIf { supportedSchemesRepository.items().contains(it) }
                ?: data.metadataScheme
                ?: data.metadataSchemeLocal
                ?: CardScheme.detectScheme(cardNumber)
        } else {
            // An empty number skips metadata and detection entirely, so it counts as unsupported
            // unless the repository lists UNKNOWN.
            CardScheme.UNKNOWN
        }

        // An empty repository marks every scheme as unsupported.
        val schemeNotSupported = supportedSchemesRepository.items().isEmpty() ||
                !supportedSchemesRepository.items().contains(cardScheme)

        when {
            // Partial validation always succeeds and skips the checker and length tests, reporting
            // UNKNOWN in place of an unsupported scheme; it must stay ahead of the 1005 throw.
            data.isValidatePartialCardNumber -> ValidationResult.Success(if (schemeNotSupported) CardScheme.UNKNOWN else cardScheme)

            schemeNotSupported -> throw ValidationError(
                errorCode = "ValidationError:1005",
                message = cardScheme.prepareCardSchemeNotSupportedMessage(resourceProvider)
            )

            // Fail if the checker rejects the number or its length does not fit the scheme.
            checker.check(cardNumber).not() || cardNumber.isSchemeLengthInvalid(cardScheme) -> throw ValidationError(
                errorCode = "ValidationError:1004",
                message = resourceProvider.getString(CardResources.string.cko_card_number_invalid)
            )

            else -> ValidationResult.Success(cardScheme)
        }
    } catch (validationError: ValidationError) {
        ValidationResult.Failure(validationError)
    }

    /**
     * A scheme with no length list accepts any length; with lengths [16], a 15-digit number
     * returns true and fails.
     */
    private fun String.isSchemeLengthInvalid(scheme: CardScheme): Boolean {
        return scheme.lengths?.let { allowedValues ->
            // if card number length not found in list of allowed values, validation fails.
            allowedValues.any { it == this.length }.not()
        } ?: false
    }
}
