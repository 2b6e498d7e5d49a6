/*
 * Builds the card metadata lookup: a mapper from the network response to the shared CardMetadata
 * model, and a repository that combines the network client, that mapper and the logger.
 */
package com.garvatro.components.card.di.module

import com.garvatro.components.card.mapper.CardMetaDataDetailsMapper
import com.garvatro.components.card.operations.network.NetworkApiClientImpl
import com.garvatro.components.card.operations.network.model.CardMetaDataResponse
import com.garvatro.components.card.operations.network.repository.CardMetaDataRepository
import com.garvatro.components.card.operations.network.repository.CardMetaDataRepositoryImpl
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.interfaces.model.CardMetadata

class CardMetaDataNetworkModule {
    fun provideCardMetaDataDetailsMapper(): Mapper<CardMetaDataResponse, CardMetadata> = CardMetaDataDetailsMapper()

    @JvmName("provideCardMetaDataRepository")
    internal fun provideCardMetaDataRepository(
        networkApiClientImpl: NetworkApiClientImpl,
        mapper: Mapper<CardMetaDataResponse, CardMetadata>,
        logger: Logger,
    ): CardMetaDataRepository = CardMetaDataRepositoryImpl(networkApiClientImpl, mapper, logger)
}
