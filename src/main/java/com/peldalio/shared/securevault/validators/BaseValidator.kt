/*
 * Holds an optional successor and forwards the text to it; a validator with no successor ends the
 * chain by returning true.
 */
package com.peldalio.shared.securevault.validators

// --------------------- Base Validator ---------------------
open class BaseValidator : Validator {
  private var nextValidator: Validator? = null

  fun setNextValidator(validator: Validator) {
    nextValidator = validator
  }

  override fun validate(text: String): Boolean {
    return nextValidator?.validate(text) ?: true
  }
}
