/*
 * Checks a two-character expiry month: digits only, exact length 2, then a value within 1 to 12.
 */
package com.peldalio.shared.securevault.validators

class ExpireMonthValidator : Validator {

  private val validator: Validator

  init {
    // Length validation
    val lengthValidator = LengthValidator(validLengthRange = 2..2)

    // Numeric Validation
    val numericValidator = NumericValidator()

    // Range validation
    val rangeValidator = RangeValueValidator(range = 1..12)

    numericValidator.setNextValidator(lengthValidator)
    // Because the length must be exactly 2, "1" is rejected and January must be entered as "01"
    // before the range step sees it.
    lengthValidator.setNextValidator(rangeValidator)
    validator = numericValidator
  }

  override fun validate(text: String): Boolean {
    return validator.validate(text)
  }
}
