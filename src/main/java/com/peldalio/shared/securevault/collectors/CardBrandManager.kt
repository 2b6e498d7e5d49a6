/*
 * Works out a card brand from an entered card number and supplies that brand's formatter and
 * validator for a field type. Lookups recompute the brand from the number passed in and do not
 * read the stored brand. updateBrand publishes a CardBrand through a StateFlow that starts as
 * UNKNOWN.
 */
package com.peldalio.shared.securevault.collectors

import com.peldalio.shared.datasource.network.model.vault.CardBrand
import com.peldalio.shared.securevault.fields.FieldType
import com.peldalio.shared.securevault.formatters.TextFormatter
import com.peldalio.shared.securevault.models.CardBrandInternal
import com.peldalio.shared.securevault.validators.Validator
import com.peldalio.shared.util.DefaultLogManager
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update

internal class CardBrandManager {
    /**
     * Read only by the log message in updateBrand, to show the previous brand.
     */
    private var lastCardBrandInternal: CardBrandInternal? = null
    private val _brandChangeFlow: MutableStateFlow<CardBrand> = MutableStateFlow(CardBrandInternal.UNKNOWN.getCardBrand(""))
    val brandChangeFlow: StateFlow<CardBrand> = _brandChangeFlow.asStateFlow()

    fun getCardBrandInternal(cardNumber: String?): CardBrandInternal {
        // A null number falls back to UNKNOWN without calling fromCardNumber.
        return cardNumber?.let { CardBrandInternal.Companion.fromCardNumber(it) } ?: CardBrandInternal.UNKNOWN
    }

    fun getFormatter(type: FieldType, cardNumber: String?): TextFormatter {
        val cardBrandInternal = getCardBrandInternal(cardNumber)
        DefaultLogManager.info("Retrieving formatter for type: $type")
        return cardBrandInternal.formatter(type)
    }

    fun getValidator(type: FieldType, cardNumber: String?): Validator {
        val cardBrandInternal = getCardBrandInternal(cardNumber)
        DefaultLogManager.info("Retrieving validator for type: $type")
        return cardBrandInternal.validator(type)
    }

    fun updateBrand(cardNumber: String?) {
        val newBrand = getCardBrandInternal(cardNumber)
        DefaultLogManager.info("Card brand changed from $lastCardBrandInternal to $newBrand")
        lastCardBrandInternal = newBrand
        // Passes at most six leading characters on; a null number becomes an empty string.
        val digits = cardNumber?.take(6) ?: ""
        _brandChangeFlow.update {
            // A full six-character prefix is needed to publish the resolved brand. For example,
            // "42424" has five characters, so UNKNOWN is published with that number even if
            // fromCardNumber matched a brand.
            if (digits.length > 5) {
                newBrand.getCardBrand(digits)
            } else {
                CardBrandInternal.UNKNOWN.getCardBrand(cardNumber.orEmpty())
            }
        }
    }
}
