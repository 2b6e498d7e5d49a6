/*
 * Turns the customer's token, as it changes, into a flow of wallet screen states. invoke builds a
 * cold flow, so every collector runs the chain of wrapped flows anew over the token repository's
 * flow, and the results reach that collector through ResultCollector. toViewState maps a fetched
 * wallet into the screen's state and picks the card to preselect.
 */
package com.garvatro.components.rememberme.usecase

import Qd.s0_2
import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository
import com.garvatro.components.interfaces.insight.LogDetails
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.rememberme.FilteringFlow
import com.garvatro.components.rememberme.ResultCollector
import com.garvatro.components.rememberme.SourceFlow
import com.garvatro.components.rememberme.WalletFlow
import com.garvatro.components.rememberme.WalletMappingFlow
import com.garvatro.components.rememberme.WalletStateFlow
import com.garvatro.components.rememberme.data.ConsumerRepository
import com.garvatro.components.rememberme.model.GetWalletResponse
import com.garvatro.components.rememberme.model.WalletListItem
import com.garvatro.components.rememberme.model.WalletScreenViewState
import com.garvatro.components.rememberme.utils.JWTDecoder
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow

/**
 * The signed-in customer's wallet: each time the customer's token changes, the token is read for
 * the customer's id and their wallet fetched, as the wallet screen's state (null when it can't be had).
 */
class MapJWTTokenToWalletUseCase(
    val jwtDecoder: JWTDecoder,
    val consumerRepository: ConsumerRepository,
    private val jwtTokenRepository: PrimitiveStateFlowRepository<String?>,
    private val logDetails: LogDetails,
    val logger: Logger,
    val context: CoroutineContext = Dispatchers.IO,
) {
    /**
     * Built once with the use case; because an exception's stack trace is captured when it is
     * constructed, it points here wherever it is raised.
     */
    val consumerDecodeError = IllegalArgumentException("The customer's token names no customer")

    operator fun invoke(): Flow<WalletScreenViewState?> = flow {
        // The token flow is wrapped innermost-first by SourceFlow, FilteringFlow,
        // WalletMappingFlow, WalletFlow and WalletStateFlow, and the outer three are handed this
        // use case. The collector cast to Any? is unchecked.
        WalletStateFlow(WalletFlow(WalletMappingFlow(FilteringFlow(SourceFlow(s0_2.of(jwtTokenRepository.flow))), this@MapJWTTokenToWalletUseCase), this@MapJWTTokenToWalletUseCase), this@MapJWTTokenToWalletUseCase)
            .collect(ResultCollector(this, this@MapJWTTokenToWalletUseCase) as FlowCollector<Any?>)
    }

    /** The wallet screen's state for a fetched wallet: its cards, the default one chosen. */
    fun toViewState(wallet: GetWalletResponse): WalletScreenViewState {
        // Copies every field of each saved method one to one; showCvvInputField keeps its default
        // of false, so no card asks for its code from this mapping alone.
        val items = wallet.paymentMethods.map { method ->
            WalletListItem(
                id = method.id,
                scheme = method.scheme,
                last4 = method.last4,
                bin = method.bin,
                expiryMonth = method.expiryMonth,
                expiryYear = method.expiryYear,
                isDefault = method.isDefault,
            )
        }
        // Preselects the first default card, otherwise the first card, otherwise none. For
        // example, cards a and b with only b default gives b; with no default it gives a; an empty
        // wallet gives null.
        return WalletScreenViewState(
            walletListItems = items,
            selectedMethodId = (items.firstOrNull { it.isDefault } ?: items.firstOrNull())?.id,
            email = wallet.email,
        )
    }
}
