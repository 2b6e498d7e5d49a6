package com.garvatro.components.card.operations.network.repository

import com.garvatro.components.card.operations.network.model.CardMetaDataRequest
import com.garvatro.components.interfaces.model.CardMetadata

/** Looks up what the card metadata service knows of a card's BIN. */
interface CardMetaDataRepository {
    suspend fun sendCardMetaDataRequest(cardMetaDataRequest: CardMetaDataRequest): Result<CardMetadata>
}
