package com.garvatro.components.rememberme.model

import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository
import com.garvatro.components.interfaces.data.PrimitiveStateRepository
import com.garvatro.components.interfaces.insight.LogDetails
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.interfaces.model.TokenDetails
import com.garvatro.components.interfaces.model.TokenDetailsResponse
import com.garvatro.components.rememberme.data.ConsumerRepository
import com.garvatro.components.rememberme.data.TokeniseRepository
import com.garvatro.components.rememberme.ui.manager.RMStateManager
import com.garvatro.components.rememberme.utils.JWTDecoder

/**
 * What paying with a saved card needs: the customer's token, the services that turn the saved card
 * (and its security code) into tokens, and onPayRememberMe, the suspend function that pays.
 */
data class SubmitSavedCardUseCaseRequest(
    val jwtDecoder: JWTDecoder,
    val consumerRepository: ConsumerRepository,
    val tokeniseRepository: TokeniseRepository,
    val jwtTokenRepository: PrimitiveStateFlowRepository<String?>,
    val publicKey: String,
    val onPayRememberMe: (Any?, Any?) -> Any?,
    val walletStateRepository: PrimitiveStateFlowRepository<WalletScreenViewState?>,
    val cvvRepository: PrimitiveStateFlowRepository<String?>,
    val tokenDetailsMapper: Mapper<TokenDetailsResponse, TokenDetails>,
    val onError: (String) -> Unit,
    val logDetails: LogDetails,
    val rememberMeCallback: RememberMeCallback,
    val rmStateManager: RMStateManager,
    val logger: Logger,
    val configuration: PrimitiveStateRepository,
)
