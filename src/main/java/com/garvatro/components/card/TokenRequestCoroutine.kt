package com.garvatro.components.card

import com.garvatro.components.card.operations.network.NetworkApiClient
import com.garvatro.components.card.operations.tokenisation.network.model.CardTokenRequest
import com.garvatro.components.card.operations.tokenisation.repository.TokenRepositoryImpl
import com.garvatro.components.card.operations.tokenisation.repository.tokenRepositoryCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

/**
 * Sends the token request of the given [CardTokenRequest] and hands the network response
 * to [tokenRepositoryCoroutine] in a coroutine launched in [scope] on the main dispatcher
 *
 * @param scope scope whose call is running
 * @param networkApiClient network API for the operation
 * @param cardTokenRequest Single Card Tokenization call
 * @param tokenRequestCallback passed on to the token request
 * @param tokenRepository repository to handle the network response
 * @param storeCard flag passed on with the response
 */
internal suspend fun tokenRequestCoroutine(
    scope: CoroutineScope,
    networkApiClient: NetworkApiClient,
    cardTokenRequest: CardTokenRequest,
    tokenRequestCallback: okhttp3.Headers?,
    tokenRepository: TokenRepositoryImpl,
    storeCard: Boolean
) {
    // The network call runs in the caller's coroutine context. If it throws, nothing is launched.
    val cardTokenResponse =
        networkApiClient.sendCardTokenRequest(
            cardTokenRequest.tokenRequest,
            tokenRequestCallback
        )
    // launch returns at once, so this function finishes before the response is handled. Failures
    // in that handling go to scope, not the caller.
    scope.launch(Dispatchers.Main) {
        tokenRepositoryCoroutine(
            response = cardTokenResponse,
            tokenRepository = tokenRepository,
            cardTokenRequest = cardTokenRequest,
            storeCard = storeCard,
            networkApiClient = networkApiClient
        )
    }
}
