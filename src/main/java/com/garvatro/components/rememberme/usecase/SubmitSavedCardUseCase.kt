/*
 * Pays with a saved card chosen by id. It reads the current token and wallet state, gets the
 * merchant token and an optional CVV token, and suspends on onPayRememberMe. It returns false
 * after reporting through onError, or true once the payment call returns.
 */
package com.garvatro.components.rememberme.usecase

import com.garvatro.components.interfaces.model.PayRequestPayload
import com.garvatro.components.interfaces.usecase.SuspendUseCase
import com.garvatro.components.rememberme.CvvTokenCreator
import com.garvatro.components.rememberme.SavedCardTokenCreator
import com.garvatro.components.rememberme.model.SubmitSavedCardUseCaseRequest
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

/**
 * Pays with the chosen saved card: the card's token for this merchant (and a token of its security
 * code, when asked for) go to the payment; whether it could be paid for.
 */
class SubmitSavedCardUseCase(private val request: SubmitSavedCardUseCaseRequest) : SuspendUseCase<String, Boolean> {
    override suspend fun execute(data: String): Boolean {
        val jwtToken = request.jwtTokenRepository.value
        // Null when the token can't be read or has no "sub" claim.
        val consumerId = jwtToken?.let(request.jwtDecoder::decodeConsumerId)
        val item = request.walletStateRepository.value?.walletListItems?.firstOrNull { it.id == data }
        // A missing token, customer or card all give one error and stop before any tokenising.
        if (jwtToken == null || consumerId == null || item == null) {
            request.onError("No saved card is chosen")
            return false
        }
        // The failure's message, or its text, is reported, and the return inside getOrElse leaves
        // execute itself.
        val merchantToken = SavedCardTokenCreator(request, jwtToken, consumerId, data).getOrElse {
            request.onError(it.message ?: it.toString())
            return false
        }.second
        // A CVV token is made only when the card asks for one and a code is typed; otherwise the
        // payment goes without it.
        val cvvToken = request.cvvRepository.value?.takeIf { item.showCvvInputField }?.let { cvv ->
            CvvTokenCreator(request, cvv).getOrElse {
                request.onError(it.message ?: it.toString())
                return false
            }.second.token
        }
        val payload = PayRequestPayload.RememberMe(
            token = jwtToken,
            tokenReference = merchantToken.token,
            bin = item.bin,
            cvvToken = cvvToken,
        )
        // A one-argument suspend function is, on the JVM, a function of that argument and a
        // continuation; passing the continuation makes this a real suspend call. Its result is
        // discarded.
        suspendCoroutineUninterceptedOrReturn<Any?> { continuation -> request.onPayRememberMe.invoke(payload, continuation) }
        return true
    }
}
