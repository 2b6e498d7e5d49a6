/*
 * Wraps ConsumerApi calls in runRequest so each endpoint returns a Kotlin Result rather than a raw
 * Retrofit response, and leaves the service headers at the API defaults.
 */
package com.garvatro.components.rememberme.data

import com.garvatro.components.rememberme.model.CreateMerchantTokenRequest
import com.garvatro.components.rememberme.model.GetWalletResponse
import com.garvatro.components.rememberme.runRequest

class ConsumerRepository(internal val api: ConsumerApi) {

    @JvmName("createMerchantToken_yxL6bBk")
    suspend fun createMerchantToken(
        jwtToken: String,
        publicKey: String,
        consumerId: String,
        paymentMethodId: String
    ) = runRequest {
        // The public key travels inside the request body, while the JWT goes into the
        // Authorization header unchanged.
        api.createMerchantToken(
            jwtToken = jwtToken,
            body = CreateMerchantTokenRequest(publicKey),
            consumerId = consumerId,
            paymentMethodId = paymentMethodId,
        )
    }

    @JvmName("getWallet_0E7RQCE")
    suspend fun getWallet(
        jwtToken: String,
        consumerId: String,
    ): Result<GetWalletResponse> {
        return runRequest {
            // A failed runRequest result passes through unchanged, and mapCatching turns any
            // exception thrown in the transform into a failure.
            api.getWallet(jwtToken = jwtToken, consumerId = consumerId)
        }.mapCatching { response ->
            // Keep only the parsed wallet body of the request result
            response.second
        }
    }
}
