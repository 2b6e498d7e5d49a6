/*
 * Checks that input text is a non-empty integer inside the configured range, logging each step and
 * throwing a ValidationException subtype on failure, then returns whatever the base validator's
 * check gives.
 */
package com.peldalio.shared.securevault.validators

import com.peldalio.shared.localization.LocalizationManager
import com.peldalio.shared.securevault.exceptions.ValidationException
import com.peldalio.shared.util.DefaultLogManager
import kotlin.ranges.IntRange as ValueRange

internal class RangeValueValidator<R : ValueRange>(
    private val range: R
) : BaseValidator() {
    override fun validate(text: String): Boolean {
        DefaultLogManager.info("Validating range value for text: '$text'")
        val trimmed = text.trim()

        if (trimmed.isEmpty()) {
            val emptyMessage = LocalizationManager.strings.input_empty
            DefaultLogManager.error(emptyMessage)
            throw ValidationException.EmptyValueException(emptyMessage)
        }

        // The number is parsed from the untrimmed text
        val numericValue = text.toIntOrNull()
        // Non-numeric text yields null here and fails the same way as an out-of-range number, e.g.
        // "abc" against 1..10; IntRange endpoints are inclusive, so 10 passes.
        if (numericValue == null || !range.contains(numericValue)) {
            val errorMessage = "The value of the input ($numericValue) is outside the allowed range: $range."
            DefaultLogManager.error(errorMessage)
            throw ValidationException.RangeValueValidationException(
                LocalizationManager.strings.input_range_error(
                    numericValue.toString(),
                    range.toString()
                )
            )
        }

        DefaultLogManager.info("Validation successful: The value of the input ($numericValue) is within the allowed range: $range.")
        // Reached only once both checks pass, and the base result is returned as is.
        return super.validate(text)
    }
}
