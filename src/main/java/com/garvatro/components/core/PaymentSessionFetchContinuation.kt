/*
 * Fetches a payment session through the use case's repository, passing the token prefixed with
 * "Bearer ", then the secret key, session id and environment.
 */
package com.garvatro.components.core

import com.garvatro.components.core.usecase.GetPaymentSessionUseCase

internal class PaymentSessionFetchContinuation(
    private val useCase: GetPaymentSessionUseCase,
    private val token:String,
    private val secretKey:String,
    private val sessionId:String,
    private val environment:String,
) {
    suspend operator fun invoke() = useCase.repository.getPaymentSession(
        "Bearer $token",
        secretKey,
        sessionId,
        environment,
    )
}
