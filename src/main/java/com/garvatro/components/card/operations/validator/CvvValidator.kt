/*
 * Checks a security code against the scheme's allowed CVV lengths and requires digits only,
 * returning Success(Unit) or a Failure with error code 1003.
 */
package com.garvatro.components.card.operations.validator

import com.garvatro.components.card.operations.model.CvvValidationRequest
import com.garvatro.components.card.operations.validator.contract.Validator
import com.garvatro.components.interfaces.operations.ValidationResult
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.ui.ResourceIds
import com.garvatro.components.ui.model.error.ValidationError

internal class CvvValidator(
    private val resourceProvider: ResourceProvider
) : Validator<CvvValidationRequest, Unit> {

    override fun validate(data: CvvValidationRequest): ValidationResult<Unit> {
        val cvvLengths = data.cardScheme.cvvLength

        // With lengths [3], "12a" passes the length test but fails the digit test, while "1234"
        // fails on length; an empty code fails only through length.
        return if (cvvLengths.contains(data.cvv.length).not() || data.cvv.any { it.isDigit().not() }) {
            ValidationResult.Failure(
                ValidationError(
                    errorCode = "ValidationError:1003",
                    message = resourceProvider.getString(ResourceIds.string.cko_card_security_code_invalid)
                )
            )
        } else {
            ValidationResult.Success(Unit)
        }
    }
}
