/*
 * Declares the two suspending calls to the payment service. Both return Retrofit's Response, so
 * the caller checks the status and reads the body or error body itself.
 */
package com.garvatro.components.core.domain.repository

import com.garvatro.components.core.network.model.request.PayPaymentSessionRequest
import com.garvatro.components.core.network.model.response.PayPaymentSessionResponse
import com.garvatro.components.interfaces.model.paymentsession.PaymentSession
import retrofit2.Response

/** The payment service's payment sessions: reading one, and paying it. */
internal interface PaymentRepository {
    /**
     * Only the read takes the mobile session id; paying takes the request body instead.
     */
    suspend fun getPaymentSession(
        publicKey: String,
        paymentSessionSecret: String,
        paymentSessionId: String,
        mobileSessionId: String,
    ): Response<PaymentSession>

    suspend fun submitPaymentSession(
        publicKey: String,
        paymentSessionSecret: String,
        paymentSessionId: String,
        body: PayPaymentSessionRequest,
    ): Response<PayPaymentSessionResponse>
}
