package com.peldalio.shared.securevault.validators

import com.peldalio.shared.localization.LocalizationManager
import com.peldalio.shared.securevault.exceptions.ValidationException
import com.peldalio.shared.util.DefaultLogManager

class NumericValidator : BaseValidator() {

  override fun validate(text: String): Boolean {
    // The input may be a card number or CVV, so only its length is logged
    DefaultLogManager.info("Validating numeric value for input of ${text.length} characters")
    // Whitespace-only input counts as empty and throws before the digit check.
    return if (text.trim().isEmpty()) {
      DefaultLogManager.error(LocalizationManager.strings.input_empty)
      throw ValidationException.EmptyValueException(LocalizationManager.strings.input_empty)
    } else if (text.any { !it.isDigit() }) { // Check if any character is not a digit
      DefaultLogManager.error("The input text contains non-numeric characters.")
      throw ValidationException.NumericValidationException(LocalizationManager.strings.input_non_numeric)
    } else {
      DefaultLogManager.info("Validation successful: The input text is purely numeric.")
      super.validate(text)
    }
  }
}
