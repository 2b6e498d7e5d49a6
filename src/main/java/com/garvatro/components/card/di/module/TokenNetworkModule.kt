/*
 * Builds tokenisation: a mapper from the token response to TokenDetails, and a token repository
 * built from two network clients, logging, two content dispatchers, an error callback, that mapper
 * and the payment state manager.
 */
package com.garvatro.components.card.di.module

import com.garvatro.components.card.mapper.TokenDetailsResponseToTokenDetails
import com.garvatro.components.card.operations.network.NetworkApiClientImpl
import com.garvatro.components.card.operations.tokenisation.repository.TokenRepository
import com.garvatro.components.card.operations.tokenisation.repository.TokenRepositoryImpl
import com.garvatro.components.card.ui.manager.PaymentStateManager
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.insight.LogDetails
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.interfaces.model.TokenDetails
import com.garvatro.components.interfaces.model.TokenDetailsResponse
import content.ComposableContent

class TokenNetworkModule {
    fun provideTokenDetailsResponseToTokenDetails(): Mapper<TokenDetailsResponse, TokenDetails> =
        TokenDetailsResponseToTokenDetails()

    @JvmName("provideTokenRepository")
    internal fun provideTokenRepository(
        logDetails: LogDetails,
        networkApiClient: NetworkApiClientImpl,
        secondNetworkApiClient: NetworkApiClientImpl,
        logger: Logger,
        ioDispatcher: ComposableContent,
        errorHandler: (CheckoutError) -> Unit,
        mainDispatcher: ComposableContent,
        tokenDetailsMapper: Mapper<TokenDetailsResponse, TokenDetails>,
        paymentStateManager: PaymentStateManager,
    ): TokenRepository = TokenRepositoryImpl(
        logDetails,
        networkApiClient,
        secondNetworkApiClient,
        logger,
        ioDispatcher,
        errorHandler,
        mainDispatcher,
        tokenDetailsMapper,
        paymentStateManager,
    )
}
