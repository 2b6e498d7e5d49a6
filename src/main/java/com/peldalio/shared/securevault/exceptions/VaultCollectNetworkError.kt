package com.peldalio.shared.securevault.exceptions

import com.peldalio.shared.errorhandling.ErrorType
import com.peldalio.shared.errorhandling.MHThrowable
import com.peldalio.shared.localization.LocalizationManager

/**
 * Failures of sending a card to the vault before any card data leaves the device.
 */
internal sealed class VaultCollectNetworkError(message: String) :
    MHThrowable(message = message, type = ErrorType.NETWORK) {
    object MissingPublicKey : VaultCollectNetworkError(LocalizationManager.strings.required_public_api_key_generate_token)
    object TokenizationError : VaultCollectNetworkError(LocalizationManager.strings.tokenizing_card_error)
}
