/*
 * Applies the Luhn checksum to a digit string and forwards passing text to the next validator;
 * blank input and failed checksums throw instead of returning false.
 */
package com.peldalio.shared.securevault.validators

import com.peldalio.shared.localization.LocalizationManager
import com.peldalio.shared.securevault.exceptions.ValidationException
import com.peldalio.shared.util.DefaultLogManager

class LuhnValidator : BaseValidator() {

  /**
   * Input containing any of these patterns anywhere in the text skips the checksum and goes
   * straight to the next validator.
   */
  private val testCardsRegex = "1111000000000000|0000111111111111|0000222222222222|4242424242424242".toRegex()

  override fun validate(text: String): Boolean {
    // The card number itself is not logged
    DefaultLogManager.info("Performing Luhn validation for input of ${text.length} characters")
    // Blank or whitespace-only text throws EmptyValueException before any digit parsing.
    return if (text.trim().isEmpty()) {
      DefaultLogManager.error(LocalizationManager.strings.input_empty)
      throw ValidationException.EmptyValueException(LocalizationManager.strings.input_empty)
    } else if (testCardsRegex.containsMatchIn(text)) {
      // bypass luhn validation for specific test card numbers.
      DefaultLogManager.info("Bypassing Luhn validation for test card number.")
      super.validate(text)
    } else {
      val cardNumber = text
      var sum = 0
      var alternate = false
      // Walks from the rightmost digit, transforming every second one; e.g. "18": 8 is kept, 1
      // becomes 2, the sum is 10 and passes.
      for (i in cardNumber.length - 1 downTo 0) {
        // digitToInt throws on a non-digit, so digits-only input is required; the table gives a
        // doubled digit's digit sum, e.g. 7 doubles to 14, giving 5.
        var n = cardNumber[i].digitToInt()
        // Doubled digit with its digits summed
        if (alternate) n = listOf(0, 2, 4, 6, 8, 1, 3, 5, 7, 9)[n]
        sum += n
        alternate = !alternate
      }
      if (sum % 10 == 0) {
        DefaultLogManager.info("Validation successful: The input text passes the Luhn check.")
        super.validate(text)
      } else {
        DefaultLogManager.error("The input text does not pass the Luhn check.")
        throw ValidationException.LuhnException(LocalizationManager.strings.input_luhn_fail)
      }
    }
  }
}
