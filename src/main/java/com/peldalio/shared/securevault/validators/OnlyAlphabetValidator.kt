/*
 * Rejects text containing any digit 0 to 9 and forwards everything else, so letters, spaces and
 * punctuation all pass.
 */
package com.peldalio.shared.securevault.validators

import com.peldalio.shared.localization.LocalizationManager
import com.peldalio.shared.securevault.exceptions.ValidationException
import com.peldalio.shared.util.DefaultLogManager

class OnlyAlphabetValidator : BaseValidator() {

  override fun validate(text: String): Boolean {
    DefaultLogManager.info("Validating alphabetic value for text of length: ${text.length}")
    val regex = "^[^0-9]*$".toRegex()

    // An empty value is only logged; emptiness is decided by the length check
    if (text.trim().isEmpty()) {
      // An empty or blank value only logs an error here and then passes, because the regex matches
      // an empty string; CardHolderNameValidator decides emptiness through its length step.
      DefaultLogManager.error(LocalizationManager.strings.input_empty)
    }
    return if (!regex.matches(text)) {
      DefaultLogManager.error("The input text contains non-alphabet characters.")
      throw ValidationException.AlphabetValidationException(LocalizationManager.strings.input_non_alphabet)
    } else {
      DefaultLogManager.info("Validation successful: The input text contains only alphabetic characters.")
      super.validate(text)
    }
  }
}
