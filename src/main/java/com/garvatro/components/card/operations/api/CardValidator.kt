package com.garvatro.components.card.operations.api

import com.garvatro.components.card.model.CardNumberValidationRequest
import com.garvatro.components.card.operations.model.CvvValidationRequest
import com.garvatro.components.card.operations.model.ExpiryDate
import com.garvatro.components.interfaces.operations.ValidationResult
import com.garvatro.components.ui.model.CardScheme

/** The card form's rules: card number (scheme, checksum, length), expiry date and security code. */
interface CardValidator {
    fun validateCardNumber(request: CardNumberValidationRequest): ValidationResult<CardScheme>

    fun validateExpiryDate(month: String, year: String): ValidationResult<ExpiryDate>

    fun validateCvv(request: CvvValidationRequest): ValidationResult<Unit>
}
