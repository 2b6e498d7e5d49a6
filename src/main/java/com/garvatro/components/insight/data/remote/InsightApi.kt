/*
 * Describes the Retrofit call that posts an Events batch as JSON to /v1/insights and returns the
 * bare Response.
 */
package com.garvatro.components.insight.data.remote

import com.garvatro.components.insight.data.dto.Events
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Header
import retrofit2.http.POST

internal interface InsightApi {
    /**
     * Only publicKey and body lack defaults, and publicKey goes out unchanged as the Authorization
     * header.
     */
    @POST("/v1/insights")
    suspend fun sendLogBatch(
        @Header("Content-Type") contentType: String = "application/json",
        @Header("Authorization") publicKey: String,
        @Header("Cko-Service-Name") ckoServiceName: String = "CheckoutAndroidComponents",
        @Header("Cko-Service-Version") ckoServiceVersion: String = "1.12.0",
        @Body body: Events
    ): Response<Unit>
}
