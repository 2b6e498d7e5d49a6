package com.peldalio.shared.securevault.validators

/**
 * A check of a field's text: true when it passes; a failing check may throw a
 * ValidationException that tells why.
 */
interface Validator {
    fun validate(text: String): Boolean
}
