/*
 * Checks a card number as digits only, then 13 to 19 characters long, then the Luhn checksum when
 * the shared configuration enables it.
 */
package com.peldalio.shared.securevault.validators

import com.peldalio.shared.di.PeldaLioStore

class CreditCardValidator : Validator {

  private val validator: Validator

  init {
    // Length validation
    val lengthValidator = LengthValidator(validLengthRange = 13..19)

    // Numeric validation
    val numericValidator = NumericValidator()

    // Luhn validation
    val luhnValidator = LuhnValidator()

    // Numeric runs first so the Luhn step never meets a non-digit character.
    numericValidator.setNextValidator(lengthValidator)
    if (PeldaLioStore.cardFormConfiguration.enableCardNumberValidation)
      lengthValidator.setNextValidator(luhnValidator)

    validator = numericValidator
  }

  override fun validate(text: String): Boolean {
    return validator.validate(text)
  }
}
