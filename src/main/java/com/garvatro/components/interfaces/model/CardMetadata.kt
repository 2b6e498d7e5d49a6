package com.garvatro.components.interfaces.model

/** What the card metadata service knows of a card's BIN. */
data class CardMetadata(
    val bin: String,
    val scheme: String? = null,
    val schemeLocal: String? = null,
    val cardType: CardTypeName? = null,
    val cardCategory: String? = null,
    val issuer: String? = null,
    val issuerCountry: String? = null,
)
