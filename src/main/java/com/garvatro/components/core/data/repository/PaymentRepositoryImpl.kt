/*
 * Implements the payment repository by delegating to the payment session API, passing through
 * credentials and ids and leaving every other header at the API defaults. Submission picks the API
 * method that matches the runtime subtype of the request body.
 */
package com.garvatro.components.core.data.repository

import retrofit2.Response

import com.garvatro.components.core.data.remote.PaymentSessionApi
import com.garvatro.components.core.domain.repository.PaymentRepository
import com.garvatro.components.core.network.model.request.PayPaymentSessionRequest
import com.garvatro.components.core.network.model.response.PayPaymentSessionResponse
import com.garvatro.components.interfaces.model.paymentsession.PaymentSession

internal class PaymentRepositoryImpl(
  private val api: PaymentSessionApi
) : PaymentRepository {

    override suspend fun getPaymentSession(
        publicKey: String,
        paymentSessionSecret: String,
        paymentSessionId: String,
        mobileSessionId: String
    ): Response<PaymentSession> {
        // The mobile session id is passed to the API's header parameter under its other name; the
        // remaining arguments keep their names.
        return api.getPaymentSession(
            publicKey = publicKey,
            paymentSessionSecret = paymentSessionSecret,
            paymentSessionId = paymentSessionId,
            ckoMobileSessionId = mobileSessionId
        )
    }

    override suspend fun submitPaymentSession(
        publicKey: String,
        paymentSessionSecret: String,
        paymentSessionId: String,
        body: PayPaymentSessionRequest,
    ): Response<PayPaymentSessionResponse> {
        // This when has no else branch, so it compiles only while the request type is sealed to
        // these three subtypes, and adding a subtype makes the compiler demand a new branch. Each
        // branch smart-casts body to the subtype that the matching API method expects.
        return when (body) {
            is PayPaymentSessionRequest.Card -> api.submitPaymentSessionByCard(
                publicKey = publicKey,
                paymentSessionSecret = paymentSessionSecret,
                paymentSessionId = paymentSessionId,
                body = body
            )

            is PayPaymentSessionRequest.GooglePay -> api.submitPaymentSessionByGooglePay(
                publicKey = publicKey,
                paymentSessionSecret = paymentSessionSecret,
                paymentSessionId = paymentSessionId,
                body = body
            )

            is PayPaymentSessionRequest.RememberMe -> api.submitPaymentSessionByRememberMe(
                publicKey = publicKey,
                paymentSessionSecret = paymentSessionSecret,
                paymentSessionId = paymentSessionId,
                body = body
            )
        }
    }
}
