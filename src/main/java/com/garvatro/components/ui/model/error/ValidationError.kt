package com.garvatro.components.ui.model.error

/**
 * An input that breaks a validation rule: the rule's code (e.g. "ValidationError:1004") and the
 * message shown under the field.
 */
class ValidationError(
    val errorCode: String,
    override val message: String,
) : Exception(message)
