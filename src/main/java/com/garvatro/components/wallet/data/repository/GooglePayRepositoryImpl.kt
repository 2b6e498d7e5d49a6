package com.garvatro.components.wallet.data.repository

import googlepay.GooglePayClient

/** Asks the Google Pay client whether the customer can pay, and for their payment data. */
class GooglePayRepositoryImpl(private val client: GooglePayClient = GooglePayClient()) {
    suspend fun isReadyToPay(request: String): Boolean = client.isReadyToPay(request)

    suspend fun loadPaymentData(request: String): Result<String> = client.loadPaymentData(request)
}
