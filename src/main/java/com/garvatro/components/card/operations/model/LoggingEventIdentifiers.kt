/*
 * Event names for logger calls made while fetching card metadata and while tokenizing.
 */
package com.garvatro.components.card.operations.model

internal object LoggingEventIdentifiers {
    const val CARD_METADATA_RESPONSE_ERROR = "card_metadata_response_error"
    const val CARD_METADATA_REQUEST_FAILED = "card_metadata_request_failed"
    const val TOKENIZATION_FAILED = "card_tokenization_failed"
}
