/*
 * Checks that the input length lies in a given range, or that it is empty when emptiness is
 * allowed, and hands passing text to the next validator.
 */
package com.peldalio.shared.securevault.validators

import com.peldalio.shared.localization.LocalizationManager
import com.peldalio.shared.securevault.exceptions.ValidationException
import com.peldalio.shared.util.DefaultLogManager

// --------------------- Length Validator ---------------------
class LengthValidator(
  private val validLengthRange: IntRange,
  private val allowEmpty: Boolean = false,
) : BaseValidator() {

  override fun validate(text: String): Boolean {
    // The input may be a card number or CVV, so only its length is logged
    DefaultLogManager.info("Validating length for input of ${text.length} characters")
    // Only the exact empty string takes this branch; whitespace such as "  " is measured against
    // the range like any other text.
    return if (text.isEmpty() && allowEmpty) {
      DefaultLogManager.info(
        "Validation successful: The length of the input text (${text.length}) is valid.",
      )
      super.validate(text)
    } else if (validLengthRange.contains(text.length)) {
      DefaultLogManager.info(
        "Validation successful: The length of the input text (${text.length}) is valid.",
      )
      super.validate(text)
    } else {
      // Failure throws instead of returning false, so callers get a LengthException whose
      // localized message carries the length and range, e.g. "4" and "13..19".
      val errorMsg = LocalizationManager.strings.input_length_error(text.length.toString(), validLengthRange.toString())
      DefaultLogManager.error(errorMsg)
      throw ValidationException.LengthException(errorMsg)
    }
  }
}
