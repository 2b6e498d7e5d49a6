package com.peldalio.shared.securevault.validators

class CVVValidator : Validator {
  private val validator: Validator

  init {
    // Length validation: CVV typically has 3 or 4 digits, must not be empty
    val lengthValidator = LengthValidator(validLengthRange = 3..4)

    // Numeric validation
    val numericValidator = NumericValidator()

    // Numeric runs first, so empty input fails with EmptyValueException rather than a length
    // error.
    numericValidator.setNextValidator(lengthValidator)

    validator = numericValidator
  }

  override fun validate(text: String): Boolean {
    return validator.validate(text)
  }
}
