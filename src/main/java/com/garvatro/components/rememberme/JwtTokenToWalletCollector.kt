/*
 * Turns each pair of customer id and optional JWT token into a wallet Result. It fetches the
 * wallet from the use case's consumer repository on the use case's context and emits the result
 * downstream.
 */
package com.garvatro.components.rememberme

import com.garvatro.components.rememberme.usecase.MapJWTTokenToWalletUseCase
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.withContext

internal class JwtTokenToWalletCollector(
    private val collector: FlowCollector<Result<Wallet>>,
    private val useCase: MapJWTTokenToWalletUseCase
) : FlowCollector<Pair<String, String?>> {
    override suspend fun emit(value: Pair<String, String?>) {
        val (customerId, jwtToken) = value

        // A null token skips the repository call and emits a failure that holds the use case's
        // decode error instead.
        val result = jwtToken?.let {
            withContext(useCase.context) {
                useCase.consumerRepository.getWallet(it, customerId)
            }
        } ?: Result.failure(useCase.consumerDecodeError)
        collector.emit(result)
    }
}
