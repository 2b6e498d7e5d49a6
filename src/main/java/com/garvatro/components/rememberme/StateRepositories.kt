package com.garvatro.components.rememberme

import com.garvatro.components.interfaces.component.RememberMeConfiguration
import com.garvatro.components.interfaces.data.PrimitiveSharedFlowRepository
import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository
import com.garvatro.components.interfaces.model.CardMetadata
import com.garvatro.components.kmp.rememberme.shared.model.ClickTarget
import com.garvatro.components.rememberme.model.CustomerInfo
import com.garvatro.components.rememberme.model.RememberMeScreen
import com.garvatro.components.rememberme.model.WalletScreenViewState

// The remember-me screens' shared values, one repository each, made by RepositoryModule's providers.

/** The links the customer taps in the remember-me views. */
class ActionStateRepository : PrimitiveSharedFlowRepository<ClickTarget>()

/** The screens to go to. */
class ScreenStateRepository : PrimitiveSharedFlowRepository<RememberMeScreen?>()

/** The screen shown when the customer pays without a saved card. */
class AlternativeScreenStateRepository(screen: RememberMeScreen) : PrimitiveStateFlowRepository<RememberMeScreen>(screen)

/** The customer the merchant knows (email, phone), to look their account up with. */
class ConfigurationStateRepository(configuration: RememberMeConfiguration?) :
    PrimitiveStateFlowRepository<RememberMeConfiguration?>(configuration)

/** The contact details the customer typed to sign up with. */
class DetailStateRepository : PrimitiveStateFlowRepository<CustomerInfo?>(null)

/** The error shown on the remember-me screens, or null. */
class ErrorStateRepository : PrimitiveStateFlowRepository<String?>(null)

/** What the card metadata service tells of each saved card, by the card's id. */
class RememberMeStateRepository(metadata: Map<String, CardMetadata?>) :
    PrimitiveStateFlowRepository<Map<String, CardMetadata?>>(metadata)

/** The wallet screen's state, null until the wallet is fetched. */
class ViewStateRepository : PrimitiveStateFlowRepository<WalletScreenViewState?>(null)

/** Provides one flag given when the screens are set up (whether the save card option starts checked). */
class BooleanFlagProvider(private val flag: Boolean) : dagger.internal.Provider<Boolean> {
    override fun get(): Boolean = flag
}

/** The customer's wallet as the service gives it. */
typealias Wallet = com.garvatro.components.rememberme.model.GetWalletResponse
