/*
 * Checks a cardholder name by chaining a minimum length of six characters to a digit check,
 * allowing an empty name only when the shared card form configuration does not require it.
 */
package com.peldalio.shared.securevault.validators

import com.peldalio.shared.di.PeldaLioStore

class CardHolderNameValidator : Validator {

  private val validator: Validator

  init {
    val lengthValidator =
      LengthValidator(
        validLengthRange = 6..Int.MAX_VALUE,
        allowEmpty = !PeldaLioStore.cardFormConfiguration.isCardHolderNameRequired,
      )
    lengthValidator.setNextValidator(OnlyAlphabetValidator())
    validator = lengthValidator
  }

  override fun validate(text: String): Boolean {
    return validator.validate(text)
  }
}
