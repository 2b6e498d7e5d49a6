/*
 * Logs out by clearing the stored wallet response and JWT token.
 */
package com.garvatro.components.rememberme.usecase

import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository
import com.garvatro.components.rememberme.model.GetWalletResponse

class LogoutUseCase(
    private val walletRepository: PrimitiveStateFlowRepository<GetWalletResponse?>,
    private val jwtTokenRepository: PrimitiveStateFlowRepository<String?>
) {
    internal operator fun invoke(): Unit =
        walletRepository.run {
            // run makes walletRepository the receiver, so the wallet is cleared before the token.
            update(null)
            jwtTokenRepository.update(null)
        }
}
