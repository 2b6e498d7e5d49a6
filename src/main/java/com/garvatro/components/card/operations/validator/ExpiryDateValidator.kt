/*
 * Parses a typed month and year and checks them against the current month. There are two failure
 * codes: 1001 when a field is the wrong length or not a number, and 1002 when the month is out of
 * range or the date is in the past. Success gives the month and the four-digit year. The clock is
 * injectable, and it is read once per validation.
 */
package com.garvatro.components.card.operations.validator

import com.garvatro.components.card.CardResources
import com.garvatro.components.card.operations.model.ExpiryDate
import com.garvatro.components.card.operations.validator.contract.Validator
import com.garvatro.components.interfaces.operations.ValidationResult
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.ui.model.error.ValidationError
import java.util.Calendar

/**
 * An expiry date is complete with a two-digit month and a two- or four-digit year, valid when the
 * month is 1 to 12 and the date is not before the current month.
 */
internal class ExpiryDateValidator(
    private val resourceProvider: ResourceProvider,
    private val calendar: () -> Calendar = { Calendar.getInstance() },
) : Validator<ExpiryDateValidationRequest, ExpiryDate> {

    override fun validate(data: ExpiryDateValidationRequest): ValidationResult<ExpiryDate> {
        // Only an exact two-digit month counts. "3" or "003" gives null, so the result is
        // "incomplete".
        val month = data.month.takeIf { it.length == 2 }?.toIntOrNull()
        // A year of any other length, such as "202" or "5", counts as incomplete.
        val year = data.year.takeIf { it.length == 2 || it.length == 4 }?.toIntOrNull()
        if (month == null || year == null) {
            return failure("ValidationError:1001", CardResources.string.cko_card_expiry_date_incomplete)
        }
        // A single Calendar read keeps the century, the month and the year from the same instant.
        val now = calendar()
        // A two-digit year takes the current century. For example, in 2198 the century is 2100, so
        // "05" becomes 2105 and then fails as past. A four-digit year is used as typed.
        val fullYear = if (data.year.length == 2) now.get(Calendar.YEAR) / 100 * 100 + year else year
        // Calendar.MONTH counts from 0, so adding 1 puts it on the same 1 to 12 scale as the typed
        // month.
        val currentMonth = now.get(Calendar.MONTH) + 1
        val currentYear = now.get(Calendar.YEAR)
        // Month 00 or 13 fails here, not as incomplete. The month is compared only when the year
        // is the current one, and the current month itself still passes.
        if (month !in 1..12 || fullYear < currentYear || (fullYear == currentYear && month < currentMonth)) {
            return failure("ValidationError:1002", CardResources.string.cko_card_expiry_date_invalid)
        }
        return ValidationResult.Success(ExpiryDate(month, fullYear))
    }

    // The message is looked up from resources each time a check fails.
    private fun failure(code: String, messageId: Int): ValidationResult<ExpiryDate> =
        ValidationResult.Failure(ValidationError(errorCode = code, message = resourceProvider.getString(messageId)))
}
