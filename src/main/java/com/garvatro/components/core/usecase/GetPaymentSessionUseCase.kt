/*
 * Reads a session on the injected dispatcher and wraps the read in a Result. Repository exceptions
 * and failed responses both arrive as a failed Result, not a throw.
 */
package com.garvatro.components.core.usecase

import com.garvatro.components.core.domain.repository.PaymentRepository
import com.garvatro.components.interfaces.model.paymentsession.PaymentSession
import kotlinx.coroutines.withContext
import runtime.Dispatcher

/** Reads a payment session at the payment service, off the main thread. */
internal class GetPaymentSessionUseCase(
    private val dispatcher: Dispatcher,
    internal val repository: PaymentRepository,
) {
    suspend fun execute(
        publicKey: String,
        paymentSessionSecret: String,
        paymentSessionId: String,
        mobileSessionId: String,
    ): Result<PaymentSession> = withContext(dispatcher) {
        runCatching {
            // The public key is sent as a Bearer token.
            val response = repository.getPaymentSession("Bearer $publicKey", paymentSessionSecret, paymentSessionId, mobileSessionId)
            // A body counts only for a 2xx status. An error status such as 404, or an empty body,
            // becomes an IllegalStateException naming the session id and the HTTP code.
            response.body()?.takeIf { response.isSuccessful }
                ?: throw IllegalStateException("Payment session ${paymentSessionId} could not be read (HTTP ${response.code()})")
        }
    }
}
