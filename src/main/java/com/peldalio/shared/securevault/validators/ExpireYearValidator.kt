/*
 * Checks a two-digit expiry year that is not below the last two digits of the current year.
 */
package com.peldalio.shared.securevault.validators

class ExpireYearValidator : Validator {

  private val validator: Validator

  /**
   * The lower bound is read once during construction, so an instance built when getCurrentYearYY
   * returns 27 rejects "26" and accepts "27" for as long as it lives.
   */
  init {
    // Length validation
    val lengthValidator = LengthValidator(validLengthRange = 2..2)

    // Numeric Validation
    val numericValidator = NumericValidator()

    // Range validation
    val rangeValidator = RangeValueValidator(range = getCurrentYearYY()..Int.MAX_VALUE)

    numericValidator.setNextValidator(lengthValidator)
    lengthValidator.setNextValidator(rangeValidator)

    validator = numericValidator
  }

  override fun validate(text: String): Boolean {
    return validator.validate(text)
  }
}
