package com.garvatro.components.card.operations.validator

import com.garvatro.components.interfaces.model.CardMetadata
import com.garvatro.components.interfaces.model.CardTypeName
import com.garvatro.components.interfaces.ui.ResourceProvider
import com.garvatro.components.ui.utils.extensions.buildNotSupportedErrorMessage
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Checks the card type that the metadata reports (credit, debit...) against the types the merchant
 * accepts (null accepts all); its error message is empty while the type is accepted.
 */
class CardTypeValidator(
    private val supportedCardTypes: List<CardTypeName>?,
    private val resourceProvider: ResourceProvider,
) {
    val errorMessage = MutableStateFlow("")

    @JvmName("validate\$card_standardRelease")
    internal fun validate(cardMetadata: CardMetadata) {
        val cardType = cardMetadata.cardType
        errorMessage.value = if (supportedCardTypes != null && cardType != null && cardType !in supportedCardTypes) {
            cardType.buildNotSupportedErrorMessage(resourceProvider)
        } else {
            ""
        }
    }
}
