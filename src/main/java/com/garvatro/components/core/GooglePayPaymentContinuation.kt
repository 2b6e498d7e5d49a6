/*
 * Builds a Google Pay pay-request payload from the configured public key, the merchant name, the
 * risk manager's result and the components' version. It then submits that payload with the wallet
 * component and callback through the shared checkout components.
 */
package com.garvatro.components.core

import com.garvatro.components.core.common.components.InternalCheckoutComponents
import com.garvatro.components.wallet.WalletComponent
import com.garvatro.components.interfaces.component.ComponentCallback
import com.garvatro.components.interfaces.model.PayRequestPayload

internal class GooglePayPaymentContinuation(
    private val components:InternalCheckoutComponents,
    private val walletComponent: WalletComponent,
    private val callback: ComponentCallback,
    private val merchantName:String,
){
    suspend operator fun invoke() = PayRequestPayload.GooglePay(
        components.config.publicKey,
        merchantName,
        components.riskManager.publishAndHandleRiskResult(
            null,
        ),
        components.version,
    ).let {
        components.submitComponentPayment(
            walletComponent,
            callback,
            it,
        )

    }
}
