/*
 * Exposes the generic error message, read again from LocalizationManager on every access.
 */
package com.peldalio.shared.errorhandling

import com.peldalio.shared.localization.LocalizationManager

internal object ErrorMapperConstants {
    val SOMETHING_WRONG_MESSAGE: String
        get() = LocalizationManager.strings.something_wrong
}
