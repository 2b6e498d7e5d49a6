/*
 * Declares a Retrofit POST to /tokens that sends a CVV payload and returns the raw Response,
 * leaving status checks to the caller. The Authorization header carries whatever value the caller
 * passes, and the service headers fall back to defaults.
 */
package com.garvatro.components.rememberme.data

import androidx.annotation.Keep
import com.garvatro.components.rememberme.model.CvvTokenPayload
import com.garvatro.components.rememberme.model.CvvTokenResponse
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

@Keep
interface TokeniseApi {

    @POST("/tokens")
    suspend fun createCvvToken(
        @Header("Authorization") authorization: String,
        @Header("Cko-Service-Name") ckoServiceName: String = "CheckoutAndroidComponents",
        @Header("Cko-Service-Version") ckoServiceVersion: String = "1.12.0",
        @Body body: CvvTokenPayload
    ): Response<CvvTokenResponse>
}
