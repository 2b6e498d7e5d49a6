package com.garvatro.components.card.operations.validator.contract

import com.garvatro.components.interfaces.operations.ValidationResult

/** Validates an input, giving its result or the error that the input breaks. */
internal interface Validator<in T, out R> {
    fun validate(data: T): ValidationResult<R>
}
