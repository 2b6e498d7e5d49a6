/*
 * Builds the remember-me use cases and the saved-card payment request from repositories typed with
 * star projections. Each repository is cast to the element type its consumer expects. The casts
 * are unchecked, with the warning suppressed, so a repository holding the wrong type is not caught
 * here; it fails only when a wrong-typed value is read. The module keeps no state, and every call
 * constructs a new instance.
 */
package com.garvatro.components.rememberme.di

import com.garvatro.components.interfaces.data.PrimitiveSharedFlowRepository
import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository
import com.garvatro.components.interfaces.data.PrimitiveStateRepository
import com.garvatro.components.interfaces.insight.LogDetails
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.interfaces.mapper.Mapper
import com.garvatro.components.interfaces.model.TokenDetails
import com.garvatro.components.interfaces.model.TokenDetailsResponse
import com.garvatro.components.interfaces.usecase.SuspendUseCase
import com.garvatro.components.kmp.rememberme.shared.CheckoutKMPRememberMe
import com.garvatro.components.rememberme.data.ConsumerRepository
import com.garvatro.components.rememberme.data.TokeniseRepository
import com.garvatro.components.rememberme.model.GetWalletResponse
import com.garvatro.components.rememberme.model.RememberMeCallback
import com.garvatro.components.rememberme.model.RememberMeScreen
import com.garvatro.components.rememberme.model.SubmitSavedCardUseCaseRequest
import com.garvatro.components.rememberme.model.WalletScreenViewState
import com.garvatro.components.rememberme.ui.manager.RMStateManager
import com.garvatro.components.rememberme.usecase.CheckIsAccountAvailablePrefilledUseCase
import com.garvatro.components.rememberme.usecase.CheckIsAccountAvailableUseCase
import com.garvatro.components.rememberme.usecase.LogoutUseCase
import com.garvatro.components.rememberme.usecase.MapJWTTokenToWalletUseCase
import com.garvatro.components.rememberme.utils.JWTDecoder

/** The remember-me screens' use cases. */
@Suppress("UNCHECKED_CAST")
class UseCaseModule {
    /**
     * screenEvents is cast to a flow of RememberMeScreen? values, and the result is exposed only
     * as a SuspendUseCase taking a nullable email.
     */
    fun checkIsAccountAvailableUseCase(
        kmpRememberMe: CheckoutKMPRememberMe,
        screenEvents: PrimitiveSharedFlowRepository<*>,
    ): SuspendUseCase<String?, Unit> =
        CheckIsAccountAvailableUseCase(kmpRememberMe, screenEvents as PrimitiveSharedFlowRepository<RememberMeScreen?>)

    /**
     * The returned use case's execute hands itself and the email to
     * PrefilledAccountAvailabilityCheck, which reads availabilityState as Boolean?.
     */
    fun checkIsAccountAvailablePrefilledUseCase(
        kmpRememberMe: CheckoutKMPRememberMe,
        availabilityState: PrimitiveStateFlowRepository<*>,
    ): SuspendUseCase<String, Unit> =
        CheckIsAccountAvailablePrefilledUseCase(kmpRememberMe, availabilityState as PrimitiveStateFlowRepository<Boolean?>)

    /**
     * The return type is inferred as the concrete LogoutUseCase, and both repositories are cast
     * here.
     */
    fun logoutUseCase(walletRepository: PrimitiveStateFlowRepository<*>, jwtTokenRepository: PrimitiveStateFlowRepository<*>) =
        LogoutUseCase(
            walletRepository as PrimitiveStateFlowRepository<GetWalletResponse?>,
            jwtTokenRepository as PrimitiveStateFlowRepository<String?>,
        )

    /**
     * Only the token repository needs a cast; the decoder, consumer repository and logging pass
     * through unchanged.
     */
    fun mapJWTTokenToWalletUseCase(
        jwtDecoder: JWTDecoder,
        consumerRepository: ConsumerRepository,
        jwtTokenRepository: PrimitiveStateFlowRepository<*>,
        logDetails: LogDetails,
        logger: Logger,
    ) = MapJWTTokenToWalletUseCase(jwtDecoder, consumerRepository, jwtTokenRepository as PrimitiveStateFlowRepository<String?>, logDetails, logger)

    /**
     * Returns the request bundle, not a use case; SubmitSavedCardUseCase takes it. onError is cast
     * to a one-String function, and onPayRememberMe passes uncast because it is later called with
     * the payload and a continuation.
     */
    fun provideSubmitSavedCardUseCaseRequest(
        jwtDecoder: JWTDecoder,
        consumerRepository: ConsumerRepository,
        tokeniseRepository: TokeniseRepository,
        jwtTokenRepository: PrimitiveStateFlowRepository<*>,
        publicKey: String,
        onPayRememberMe: (Any?, Any?) -> Any?,
        walletStateRepository: PrimitiveStateFlowRepository<*>,
        cvvRepository: PrimitiveStateFlowRepository<*>,
        tokenDetailsMapper: Mapper<*, *>,
        onError: Function1<*, *>,
        logDetails: LogDetails,
        rememberMeCallback: RememberMeCallback,
        rmStateManager: RMStateManager,
        logger: Logger,
        configuration: PrimitiveStateRepository,
    ) = SubmitSavedCardUseCaseRequest(
        jwtDecoder,
        consumerRepository,
        tokeniseRepository,
        jwtTokenRepository as PrimitiveStateFlowRepository<String?>,
        publicKey,
        onPayRememberMe,
        walletStateRepository as PrimitiveStateFlowRepository<WalletScreenViewState?>,
        cvvRepository as PrimitiveStateFlowRepository<String?>,
        tokenDetailsMapper as Mapper<TokenDetailsResponse, TokenDetails>,
        onError as (String) -> Unit,
        logDetails,
        rememberMeCallback,
        rmStateManager,
        logger,
        configuration,
    )
}
