package com.garvatro.components.rememberme

import com.garvatro.components.interfaces.data.PrimitiveSharedFlowRepository
import com.garvatro.components.kmp.rememberme.shared.model.ClickTarget
import com.garvatro.components.rememberme.model.GetWalletResponse
import com.garvatro.components.rememberme.model.RememberMeScreen
import com.garvatro.components.rememberme.model.WalletScreenViewState
import com.garvatro.components.rememberme.usecase.MapJWTTokenToWalletUseCase
import com.garvatro.components.rememberme.utils.KMPRememberMeClickHandler
import kotlinx.coroutines.flow.FlowCollector

/** Hands each tapped link to the click handler. */
internal class ActionCollector(private val clickHandler: KMPRememberMeClickHandler) : FlowCollector<ClickTarget> {
    override suspend fun emit(value: ClickTarget) = clickHandler.onClick(value)
}

/** Sends each screen on to the screens' event repository. */
internal class FlowEmitter(
    private val screenEvents: PrimitiveSharedFlowRepository<RememberMeScreen?>,
) : FlowCollector<RememberMeScreen?> {
    override suspend fun emit(value: RememberMeScreen?) {
        if (value != null) screenEvents.emit(value)
    }
}

/** Pairs each customer token with the customer id read from it (null when none can be read). */
internal class WalletMappingCollector(
    private val next: FlowCollector<Pair<String?, String>>,
    private val useCase: MapJWTTokenToWalletUseCase,
) : FlowCollector<String> {
    override suspend fun emit(value: String) = next.emit(useCase.jwtDecoder.decodeConsumerId(value) to value)
}

/** Passes the customer id with the token; without an id the token is dropped, so the wallet fetch fails. */
internal class WalletFlowCollector(
    private val next: FlowCollector<Pair<String, String?>>,
    private val useCase: MapJWTTokenToWalletUseCase,
) : FlowCollector<Pair<String?, String>> {
    override suspend fun emit(value: Pair<String?, String>) {
        val (customerId, jwtToken) = value
        if (customerId == null) {
            useCase.logger.logWarning("The customer's token names no customer", "remember_me_token_unreadable", "")
        }
        next.emit((customerId ?: "") to jwtToken.takeIf { customerId != null })
    }
}

/** Turns each fetched wallet into the wallet screen's state; a failed fetch is logged and gives null. */
internal class ResultCollector(
    private val next: FlowCollector<WalletScreenViewState?>,
    private val useCase: MapJWTTokenToWalletUseCase,
) : FlowCollector<Result<GetWalletResponse>> {
    override suspend fun emit(value: Result<GetWalletResponse>) {
        value.exceptionOrNull()?.let {
            useCase.logger.logWarning("The customer's wallet could not be fetched", "remember_me_wallet_failed", it.toString())
        }
        next.emit(value.getOrNull()?.let(useCase::toViewState))
    }
}
