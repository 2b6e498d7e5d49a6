/*
 * Declares Retrofit suspend endpoints for consumer calls: a POST that creates a merchant token for
 * one of a consumer's payment methods, and a GET that reads the consumer's wallet. Each call sends
 * the caller's Authorization value unchanged plus service name and version headers that callers
 * may omit. Both return the raw Retrofit Response, so status checks happen in the caller.
 */
package com.garvatro.components.rememberme.data

import androidx.annotation.Keep
import com.garvatro.components.interfaces.model.TokenDetailsResponse
import com.garvatro.components.rememberme.model.CreateMerchantTokenRequest
import com.garvatro.components.rememberme.model.GetWalletResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

@Keep
interface ConsumerApi {

    @POST("/consumers/{consumer_id}/payment-methods/{payment_method_id}/merchant-token")
    suspend fun createMerchantToken(
        @Header("Authorization") jwtToken: String,
        @Header("Cko-Service-Name") ckoServiceName: String = "CheckoutAndroidComponents",
        @Header("Cko-Service-Version") ckoServiceVersion: String = "1.12.0",
        @Body body: CreateMerchantTokenRequest,
        @Path("consumer_id") consumerId: String,
        @Path("payment_method_id") paymentMethodId: String
    ): Response<TokenDetailsResponse>

    @GET("/consumers/{consumer_id}")
    suspend fun getWallet(
        @Header("Authorization") jwtToken: String,
        @Path("consumer_id") consumerId: String,
        @Header("Cko-Service-Name") ckoServiceName: String = "CheckoutAndroidComponents",
        @Header("Cko-Service-Version") ckoServiceVersion: String = "1.12.0"
    ): Response<GetWalletResponse>
}
