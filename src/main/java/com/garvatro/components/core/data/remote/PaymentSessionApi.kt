/*
 * Declares the Retrofit calls for payment sessions: one GET reads a session by its id, and three
 * POSTs send a payment to the same submit path, differing only in the body type they carry. Every
 * call sends the public key as the Authorization header and the session secret in its own header.
 * Content type, service name, service version and cko-version have Kotlin defaults, so callers
 * pass only credentials, the id and the body. Results come back as Retrofit Response wrappers, so
 * HTTP error statuses reach the caller as data rather than as exceptions.
 */
package com.garvatro.components.core.data.remote

import retrofit2.Response

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

import com.garvatro.components.core.network.model.request.PayPaymentSessionRequest
import com.garvatro.components.core.network.model.response.PayPaymentSessionResponse
import com.garvatro.components.interfaces.model.paymentsession.PaymentSession

internal interface PaymentSessionApi {

    companion object {
        private const val CONTENT_TYPE_HEADER = "Content-Type"
        /**
         * The leading slash makes Retrofit resolve these paths from the host root of the base URL,
         * so any path segment in the base URL is dropped.
         */
        private const val BASE_ENDPOINT = "/payment-sessions"
    }

    /**
     * For id ps_1 this requests /payment-sessions/ps_1. Only this call also sends the mobile
     * session id header, which has no default and must always be given.
     */
    @GET("$BASE_ENDPOINT/{payment_session_id}")
    suspend fun getPaymentSession(
        @Header(CONTENT_TYPE_HEADER) contentType: String = "application/json",
        @Header("Authorization") publicKey: String,
        @Header("cko-payment-session-secret") paymentSessionSecret: String,
        @Header("cko-version") ckoVersion: String = "0.0.0",
        @Header("Cko-Service-Name") ckoServiceName: String = "CheckoutAndroidComponents",
        @Header("Cko-Service-Version") ckoServiceVersion: String = "1.12.0",
        @Path("payment_session_id") paymentSessionId: String,
        @Header("Cko-Mobile-Session-Id") ckoMobileSessionId: String
    ): Response<PaymentSession>

    /**
     * The three submit methods share this path and header set, and differ only in the declared
     * body subtype that the converter serializes.
     */
    @POST("$BASE_ENDPOINT/{id}/submit")
    suspend fun submitPaymentSessionByCard(
        @Header(CONTENT_TYPE_HEADER) contentType: String = "application/json",
        @Header("Cko-Service-Name") ckoServiceName: String = "CheckoutAndroidComponents",
        @Header("Cko-Service-Version") ckoServiceVersion: String = "1.12.0",
        @Header("Authorization") publicKey: String,
        @Header("cko-payment-session-secret") paymentSessionSecret: String,
        @Header("cko-version") ckoVersion: String = "0.0.0",
        @Path("id") paymentSessionId: String,
        @Body body: PayPaymentSessionRequest.Card
    ): Response<PayPaymentSessionResponse>

    @POST("$BASE_ENDPOINT/{id}/submit")
    suspend fun submitPaymentSessionByGooglePay(
        @Header(CONTENT_TYPE_HEADER) contentType: String = "application/json",
        @Header("Cko-Service-Name") ckoServiceName: String = "CheckoutAndroidComponents",
        @Header("Cko-Service-Version") ckoServiceVersion: String = "1.12.0",
        @Header("Authorization") publicKey: String,
        @Header("cko-payment-session-secret") paymentSessionSecret: String,
        @Header("cko-version") ckoVersion: String = "0.0.0",
        @Path("id") paymentSessionId: String,
        @Body body: PayPaymentSessionRequest.GooglePay
    ): Response<PayPaymentSessionResponse>

    @POST("$BASE_ENDPOINT/{id}/submit")
    suspend fun submitPaymentSessionByRememberMe(
        @Header(CONTENT_TYPE_HEADER) contentType: String = "application/json",
        @Header("Cko-Service-Name") ckoServiceName: String = "CheckoutAndroidComponents",
        @Header("Cko-Service-Version") ckoServiceVersion: String = "1.12.0",
        @Header("Authorization") publicKey: String,
        @Header("cko-payment-session-secret") paymentSessionSecret: String,
        @Header("cko-version") ckoVersion: String = "0.0.0",
        @Path("id") paymentSessionId: String,
        @Body body: PayPaymentSessionRequest.RememberMe
    ): Response<PayPaymentSessionResponse>
}
