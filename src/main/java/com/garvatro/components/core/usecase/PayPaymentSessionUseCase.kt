package com.garvatro.components.core.usecase

import com.garvatro.components.core.domain.repository.PaymentRepository
import com.garvatro.components.core.network.model.request.PayPaymentSessionRequest
import com.garvatro.components.core.network.model.response.PayPaymentSessionResponse
import kotlinx.coroutines.withContext
import runtime.Dispatcher

/** Pays a payment session at the payment service, off the main thread. */
internal class PayPaymentSessionUseCase(
    private val dispatcher: Dispatcher,
    internal val repository: PaymentRepository,
) {
    /** The service's answer, or the failure with its HTTP status and error body. */
    suspend fun execute(
        publicKey: String,
        paymentSessionSecret: String,
        paymentSessionId: String,
        request: PayPaymentSessionRequest,
    ): Result<PayPaymentSessionResponse> = withContext(dispatcher) {
        runCatching {
            val response = repository.submitPaymentSession("Bearer $publicKey", paymentSessionSecret, paymentSessionId, request)
            response.body()?.takeIf { response.isSuccessful }
                ?: throw IllegalStateException(
                    "Payment failed (HTTP ${response.code()}): ${response.errorBody()?.string().orEmpty()}"
                )
        }
    }
}
