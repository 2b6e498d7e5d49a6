package com.garvatro.components.wallet

import com.garvatro.components.wallet.common.GooglePayMapper
import com.garvatro.components.wallet.data.repository.GooglePayRepositoryImpl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Between the wallet component and Google Pay: whether the customer can pay with it, and paying:
 * Google Pay's payment data gives the token that pays the session (onToken), or the error (onError).
 */
class GooglePayMediator(
    private val scope: CoroutineScope,
    private val publicKey: String,
    private val onToken: suspend (String) -> Unit,
    private val onError: (String) -> Unit,
) {
    lateinit var repository: GooglePayRepositoryImpl
    lateinit var mapper: GooglePayMapper

    suspend fun isGooglePayReady(): Boolean = repository.isReadyToPay(mapper.isReadyToPayRequest())

    fun payByGooglePay() {
        scope.launch {
            repository.loadPaymentData(mapper.paymentDataRequest(publicKey))
                .map(mapper::token)
                .fold(onSuccess = { onToken(it) }, onFailure = { onError(it.message ?: it.toString()) })
        }
    }
}
