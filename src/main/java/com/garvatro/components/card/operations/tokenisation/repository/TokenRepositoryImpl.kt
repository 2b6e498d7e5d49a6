/*
 * Tokenizes the card form's card on an IO scope and routes the service's answer. A token is either
 * paid with through onPaymentRequested or given to the merchant through onTokenized. A failure
 * declines the payment and reports a CheckoutError. Each send sets the shared payment state to
 * InProgress before any work starts. Success then leaves it InProgress (while the payment callback
 * runs), or sets it to Completed or Default. Failure sets it to Declined. tokenRequestCoroutine
 * does the request and hands the answer back to handleSuccess or handleFailure, with
 * tokenRepositoryCoroutine used for the routing.
 */
package com.garvatro.components.card.operations.tokenisation.repository

import com.garvatro.components.card.operations.network.NetworkApiClient
import com.garvatro.components.card.operations.tokenisation.network.model.CardTokenRequest
import com.garvatro.components.card.tokenRequestCoroutine
import com.garvatro.components.card.ui.manager.PaymentStateManager
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.error.CheckoutErrorCode
import com.garvatro.components.interfaces.error.toPaymentMethodErrorDetails
import com.garvatro.components.interfaces.insight.LogDetails
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.interfaces.model.CardTokenDetails
import com.garvatro.components.interfaces.model.PaymentState
import com.garvatro.components.interfaces.model.TokenDetails
import com.garvatro.components.interfaces.model.TokenDetailsResponse
import com.garvatro.components.card.operations.network.model.NetworkApiResponse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch

/**
 * Sends the card to the tokenization service off the main thread, then on the main thread hands
 * the token on: to the payment's submission, or to the merchant. A failure declines the payment
 * with the reason and goes to the error handler.
 */
internal class TokenRepositoryImpl(
    private val logDetails: LogDetails,
    internal val networkApiClient: NetworkApiClient,
    private val secondNetworkApiClient: NetworkApiClient,
    private val logger: Logger,
    ioDispatcher: CoroutineDispatcher,
    private val errorHandler: (CheckoutError) -> Unit,
    internal val mainDispatcher: CoroutineDispatcher,
    private val tokenDetailsMapper: Mapper<TokenDetailsResponse, TokenDetails>,
    private val paymentStateManager: PaymentStateManager,
) : TokenRepository {
    /**
     * The SupervisorJob means one failed tokenization does not cancel the scope or any other send
     * running in it.
     */
    private val scope = CoroutineScope(SupervisorJob() + ioDispatcher)

    /**
     * When null, a payment-mode token is treated as a plain tokenization (see handleSuccess).
     */
    override var onPaymentRequested: (suspend (CardTokenDetails) -> Unit)? = null
    override var onTokenized: ((TokenDetails) -> Unit)? = null

    /**
     * Payment mode: the token goes to onPaymentRequested when that is set.
     */
    override fun sendCardTokenRequest(cardTokenRequest: CardTokenRequest) = send(cardTokenRequest, storeCard = true)

    /**
     * Tokenize-only mode: the token always goes to onTokenized.
     */
    override fun sendCardTokenOnly(cardTokenRequest: CardTokenRequest) = send(cardTokenRequest, storeCard = false)

    private fun send(cardTokenRequest: CardTokenRequest, storeCard: Boolean) {
        // This is set synchronously, so the UI shows progress even before the coroutine is
        // scheduled.
        paymentStateManager.paymentState.value = PaymentState.InProgress
        scope.launch {
            try {
                // Passes this launched scope, the repository's client, the request, null, this
                // repository and the mode on to tokenRequestCoroutine.
                tokenRequestCoroutine(this, networkApiClient, cardTokenRequest, null, this@TokenRepositoryImpl, storeCard)
            } catch (e: Exception) {
                // Any exception becomes a decline on the main dispatcher, where the state and the
                // error handler are touched. The exception's message is the reason, or its
                // toString() when there is no message.
                launch(mainDispatcher) { handleFailure(e.message ?: e.toString()) }
            }
        }
    }

    /** A token for the given request: paid with when storeCard (the pay button pays), else handed to the merchant. */
    internal suspend fun handleSuccess(
        response: TokenDetailsResponse,
        cardTokenRequest: CardTokenRequest,
        networkApiClient: NetworkApiClient,
        storeCard: Boolean,
    ) {
        val tokenDetails = tokenDetailsMapper.map(response)
        // In payment mode the state stays InProgress here, because the payment callback owns what
        // happens next.
        if (storeCard) {
            val payment = onPaymentRequested
            // With no payment callback set, the token still completes the flow and reaches the
            // merchant.
            if (payment == null) {
                paymentStateManager.paymentState.value = PaymentState.Completed
                onTokenized?.invoke(tokenDetails)
                return
            }
            // The billing address and phone come from the original request, not from the token
            // response. The preferred scheme is sent as its name in lower case, or null.
            payment(
                CardTokenDetails(
                    token = tokenDetails.token,
                    bin = tokenDetails.bin,
                    billingAddress = cardTokenRequest.tokenRequest.billingAddress,
                    phone = cardTokenRequest.tokenRequest.phone,
                    preferredScheme = cardTokenRequest.preferredScheme?.name?.lowercase(),
                )
            )
        } else {
            // Returns the form to its idle state, since tokenizing alone does not pay.
            paymentStateManager.paymentState.value = PaymentState.Default
            onTokenized?.invoke(tokenDetails)
        }
    }

    /**
     * Runs whichever thread the caller is on. The exception path in send puts it on the main
     * dispatcher.
     */
    internal fun handleFailure(reason: String) {
        paymentStateManager.paymentState.value = PaymentState.Declined(reason)
        // The error carries the TOKENIZATION_FAILED code and details built from the form's log
        // details.
        val error = CheckoutError.PaymentMethod(reason, CheckoutErrorCode.TOKENIZATION_FAILED, logDetails.toPaymentMethodErrorDetails())
        // Logging happens before the error handler runs, so the error is logged even if the
        // handler throws.
        logger.logError(error)
        errorHandler(error)
    }

    companion object {
        /**
         * Static entry point that calls handleSuccess in its continuation-passing form. The result
         * can be the suspension marker rather than a finished value.
         */
        @JvmStatic
        @JvmName("_access\$handleSuccess")
        @Suppress("UNCHECKED_CAST")
        internal fun accessHandleSuccess(
            repository: TokenRepositoryImpl,
            response: TokenDetailsResponse?,
            cardTokenRequest: CardTokenRequest?,
            networkApiClient: NetworkApiClient?,
            storeCard: Boolean,
            continuation: Continuation<*>,
        ): Any? = (repository::handleSuccess as (TokenDetailsResponse?, CardTokenRequest?, NetworkApiClient?, Boolean, Continuation<*>) -> Any?)(
            response, cardTokenRequest, networkApiClient, storeCard, continuation
        )
    }
}

/** Hands the tokenization service's answer to the repository. */
internal suspend fun tokenRepositoryCoroutine(
    response: NetworkApiResponse<TokenDetailsResponse>,
    tokenRepository: TokenRepositoryImpl,
    cardTokenRequest: CardTokenRequest,
    storeCard: Boolean,
    networkApiClient: NetworkApiClient,
) {
    // An error answer with a null or blank body becomes a fixed reason with the status. For
    // example, a 502 gives "Tokenization failed with HTTP 502".
    when (response) {
        is NetworkApiResponse.Success -> tokenRepository.handleSuccess(response.body, cardTokenRequest, networkApiClient, storeCard)
        is NetworkApiResponse.Error -> tokenRepository.handleFailure(
            response.errorBody?.takeIf { it.isNotBlank() } ?: "Tokenization failed with HTTP ${response.code}"
        )
    }
}
