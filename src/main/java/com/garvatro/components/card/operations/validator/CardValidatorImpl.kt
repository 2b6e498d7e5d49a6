/*
 * Implements CardValidator by forwarding each rule to its own validator. The three validators are
 * built once per instance, from the supported schemes repository and the resource provider, and
 * used for every call after that. Only the expiry check takes raw fields, which it wraps in a
 * request first.
 */
package com.garvatro.components.card.operations.validator

import com.garvatro.components.card.model.CardNumberValidationRequest
import com.garvatro.components.card.operations.api.CardValidator
import com.garvatro.components.card.operations.model.CvvValidationRequest
import com.garvatro.components.card.operations.model.ExpiryDate
import com.garvatro.components.interfaces.operations.ValidationResult
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.ui.data.SupportedSchemesRepository
import com.garvatro.components.ui.model.CardScheme

/** The card form's rules, each handed to its validator. */
internal class CardValidatorImpl(
    supportedSchemesRepository: SupportedSchemesRepository,
    resourceProvider: ResourceProvider,
) : CardValidator {
    /**
     * The card number validator gets a LuhnChecker together with the supported schemes and the
     * resource provider.
     */
    private val cardNumberValidator = CardNumberValidator(LuhnChecker(), supportedSchemesRepository, resourceProvider)
    private val expiryDateValidator = ExpiryDateValidator(resourceProvider)
    private val cvvValidator = CvvValidator(resourceProvider)

    override fun validateCardNumber(request: CardNumberValidationRequest): ValidationResult<CardScheme> =
        cardNumberValidator.validate(request)

    /**
     * Month and year go through exactly as typed. The validator does the padding and length
     * checks.
     */
    override fun validateExpiryDate(month: String, year: String): ValidationResult<ExpiryDate> =
        expiryDateValidator.validate(ExpiryDateValidationRequest(month, year))

    /**
     * The Unit result means the CVV check only passes or fails.
     */
    override fun validateCvv(request: CvvValidationRequest): ValidationResult<Unit> = cvvValidator.validate(request)
}
