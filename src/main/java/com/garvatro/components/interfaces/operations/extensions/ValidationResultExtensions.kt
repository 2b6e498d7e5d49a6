/*
 * isValid is true only for Success, whatever the value type.
 */
package com.garvatro.components.interfaces.operations.extensions

import com.garvatro.components.interfaces.operations.ValidationResult

fun ValidationResult<*>.isValid(): Boolean = this is ValidationResult.Success
