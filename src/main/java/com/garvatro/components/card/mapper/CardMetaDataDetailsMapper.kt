/*
 * Copies card metadata response fields unchanged into CardMetadata, except the card type, which is
 * matched to a CardTypeName entry.
 */
package com.garvatro.components.card.mapper

import com.garvatro.components.card.operations.network.model.CardMetaDataResponse
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.interfaces.model.CardMetadata
import com.garvatro.components.interfaces.model.CardTypeName

class CardMetaDataDetailsMapper : Mapper<CardMetaDataResponse, CardMetadata> {
    /**
     * Underscores and spaces are removed and case is ignored, so "prepaid card" becomes
     * "prepaidcard" and matches an entry named PrepaidCard if one exists. The first match wins,
     * and a null type or no match gives null.
     */
    override fun map(from: CardMetaDataResponse): CardMetadata = CardMetadata(
        bin = from.bin,
        scheme = from.scheme,
        schemeLocal = from.schemeLocal,
        cardType = from.cardType?.let { type ->
            CardTypeName.entries.firstOrNull { it.name.equals(type.replace("_", "").replace(" ", ""), ignoreCase = true) }
        },
        cardCategory = from.cardCategory,
        issuer = from.issuer,
        issuerCountry = from.issuerCountry,
    )
}
