/*
 * Builds a whole card payment form by hand in its constructor, calling each module's factory
 * methods directly. This yields style mappers, a card validator, one HTTP client and JSON parser
 * for the environment's base URL and public key, the card metadata and token repositories, and one
 * view model per field. Every view model, the token repository and pay share one
 * PaymentStateManager, which carries form validity, card metadata and payment state between them.
 * View model factories that call inject receive the instances built here. A pay runs from submit
 * or the pay button through the token repository, which reports through onTokenized and, when a
 * paymentSubmitter was given, through onPaymentRequested, which runs pay.
 */
package com.garvatro.components.card

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garvatro.components.card.di.module.CardMetaDataNetworkModule
import com.garvatro.components.card.di.module.CardMetaDataNetworkModule_ProvideCardMetaDataDetailsMapperFactory
import com.garvatro.components.card.di.module.CardMetaDataNetworkModule_ProvideCardMetaDataRepositoryFactory
import com.garvatro.components.card.di.module.ComponentStyleModule
import com.garvatro.components.card.di.module.ComponentStyleModule_ProvideCardNumberStyleFactory
import com.garvatro.components.card.di.module.ComponentStyleModule_ProvideExpiryDateStyleFactory
import com.garvatro.components.card.di.module.ComponentStyleModule_ProvidePayButtonStyleFactory
import com.garvatro.components.card.di.module.NetworkModule
import com.garvatro.components.card.di.module.NetworkModule_CagNetworkApiClientImplFactory
import com.garvatro.components.card.di.module.NetworkModule_ProvideMoshiFactory
import com.garvatro.components.card.di.module.NetworkModule_ProvideNetworkApiClientImplFactory
import com.garvatro.components.card.di.module.NetworkModule_ProvideOkHttpClientFactory
import com.garvatro.components.card.di.module.PaymentModule
import com.garvatro.components.card.di.module.PaymentModule_PaymentStateManagerFactory
import com.garvatro.components.card.di.module.StyleMapperModule
import com.garvatro.components.card.di.module.StyleMapperModule_ProvideButtonStyleMapperFactory
import com.garvatro.components.card.di.module.StyleMapperModule_ProvideContainerStyleToModifierMapperFactory
import com.garvatro.components.card.di.module.StyleMapperModule_ProvideImageStyleToComposableImageMapperFactory
import com.garvatro.components.card.di.module.StyleMapperModule_ProvideInputComponentStyleMapperFactory
import com.garvatro.components.card.di.module.StyleMapperModule_ProvideInputComponentStyleToStateMapperFactory
import com.garvatro.components.card.di.module.StyleMapperModule_ProvideTextLabelStyleToStateMapperFactory
import com.garvatro.components.card.di.module.StyleMapperModule_ProvideTextLabelStyleToViewStyleMapperFactory
import com.garvatro.components.card.di.module.TokenNetworkModule
import com.garvatro.components.card.di.module.TokenNetworkModule_ProvideTokenDetailsResponseToTokenDetailsFactory
import com.garvatro.components.card.di.module.TokenNetworkModule_ProvideTokenRepositoryFactory
import com.garvatro.components.card.di.module.ValidationModule
import com.garvatro.components.card.di.module.ValidationModule_ProvideCardValidatorFactory
import com.garvatro.components.card.operations.network.model.CardMetaDataRequest
import com.garvatro.components.card.operations.network.repository.CardMetaDataRepository
import com.garvatro.components.card.operations.PaymentOperationManager
import com.garvatro.components.card.operations.tokenisation.repository.TokenRepository
import com.garvatro.components.card.operations.validator.CardTypeValidator
import com.garvatro.components.card.di.base.InjectionClient
import com.garvatro.components.card.di.component.AddressViewModelComponent
import com.garvatro.components.card.di.component.AddressViewModelSubComponent
import com.garvatro.components.card.ui.component.address.AddressViewModel
import com.garvatro.components.card.ui.component.address.AddressViewModelFactory
import com.garvatro.components.interfaces.component.AddressConfiguration
import provider.SubComponentProvider
import com.garvatro.components.card.di.base.Injector
import com.garvatro.components.card.di.module.ComponentStyleModule_ProvideCardHolderNameStyleFactory
import com.garvatro.components.card.ui.component.base.InputComponentViewModelFactory
import com.garvatro.components.card.ui.component.cardholdername.CardHolderNameViewModel
import com.garvatro.components.card.ui.component.cardnumber.CardNumberComponent
import com.garvatro.components.card.di.module.ComponentStyleModule_ProvideErrorLabelStyleFactory
import com.garvatro.components.card.ui.component.address.AddressComponent
import com.garvatro.components.card.ui.component.cardholdername.CardHolderNameComponent
import com.garvatro.components.card.ui.component.cvv.CvvComponent
import com.garvatro.components.card.ui.component.errorlabel.ErrorLabelComponent
import com.garvatro.components.card.ui.component.errorlabel.ErrorLabelViewModel
import com.garvatro.components.card.ui.component.errorlabel.ErrorLabelViewModel_Factory
import com.garvatro.components.card.ui.component.expirydate.ExpiryDateComponent
import com.garvatro.components.card.ui.component.paybutton.PayButtonComponent
import com.garvatro.components.card.ui.component.cardnumber.CardNumberViewModel
import com.garvatro.components.card.ui.component.cardnumber.CardNumberViewModel_Factory
import com.garvatro.components.card.ui.component.cvv.CVVViewModel
import com.garvatro.components.card.ui.component.cvv.CVVViewModel_Factory
import com.garvatro.components.card.ui.component.expirydate.ExpiryDateViewModel
import com.garvatro.components.card.ui.component.expirydate.ExpiryDateViewModel_Factory
import com.garvatro.components.card.ui.component.paybutton.PayButtonViewModel
import com.garvatro.components.card.ui.component.paybutton.PayButtonViewModel_Factory
import com.garvatro.components.card.ui.manager.PaymentStateManager
import com.garvatro.components.card.utils.ResourceProviderImpl
import com.garvatro.components.interfaces.Environment
import com.garvatro.components.interfaces.api.PaymentMethodComponent
import com.garvatro.components.interfaces.component.CardConfiguration
import com.garvatro.components.interfaces.component.ComponentCallback
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.insight.LogDetails
import com.garvatro.components.interfaces.insight.Logger
import com.garvatro.components.interfaces.localisation.ComponentTranslationKey
import com.garvatro.components.interfaces.model.CardMetadata
import com.garvatro.components.interfaces.model.CardTokenDetails
import com.garvatro.components.interfaces.model.CardTypeName
import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.interfaces.model.PaymentState
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.interfaces.usecase.UseCase
import com.garvatro.components.ui.data.DisplayCvvRepository
import com.garvatro.components.ui.data.SupportedSchemesRepository
import com.garvatro.components.ui.mapper.InputFieldStyleToInputFieldStateMapper
import com.garvatro.components.ui.mapper.InputFieldStyleToViewStyleMapper
import com.garvatro.components.ui.model.CardScheme
import com.garvatro.components.ui.model.style.base.ImageStyle
import com.garvatro.components.ui.utils.extensions.normalizeSchemeName
import com.garvatro.components.ui.utils.extensions.toCardScheme
import com.garvatro.components.card.utils.constants.CardNumberConstants
import content.ComposableContent
import dagger.internal.Provider
import java.util.Locale
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers

/**
 * The card payment component: card number, expiry date and security code inputs with their rules,
 * and the pay button, which tokenizes the card at the environment's services and pays with it
 * ([CardConfiguration.paymentButtonAction] PAYMENT, through [paymentSubmitter]) or hands the token
 * to the merchant (TOKENIZE). Results and errors go to the [componentCallback].
 */
class CardComponent @JvmOverloads constructor(
    context: Context,
    publicKey: String,
    environment: Environment,
    configuration: CardConfiguration = CardConfiguration(),
    supportedSchemes: List<CardScheme> = CardScheme.entries.filter { it != CardScheme.UNKNOWN },
    supportedCardTypes: List<CardTypeName>? = null,
    designTokens: DesignTokens = DesignTokens(),
    translations: Map<ComponentTranslationKey, String>? = null,
    private val componentCallback: ComponentCallback? = null,
    private val paymentSubmitter: (suspend (CardTokenDetails) -> PaymentResult)? = null,
    private val canSubmit: (suspend () -> Boolean)? = null,
    addressConfiguration: AddressConfiguration? = null,
    logDetails: LogDetails = LogDetails(),
    private val logger: Logger = LogcatLogger(),
) : PaymentMethodComponent, Injector {
    // The component's identity in the PaymentMethodComponent contract.
    override val name: ComponentName = ComponentName.Card

    // One resource provider, holding the merchant's translations, is shared by the validator,
    // every style and every view model, so all their text comes from the same source.
    private val resourceProvider = ResourceProviderImpl(context, translations)
    // This is built before everything else because every view model, the token repository and the
    // address view model take it; it is the one state they all read and write. The supported
    // schemes and the CVV display setting are fixed here at construction.
    val paymentStateManager: PaymentStateManager = PaymentModule_PaymentStateManagerFactory.paymentStateManager(
        PaymentModule(),
        SupportedSchemesRepository(supportedSchemes),
        DisplayCvvRepository(configuration.displayCvv),
        null,
        configuration,
    )

    // Assigned in init once the HTTP clients exist; the pay button view model receives it to start
    // tokenization.
    private val tokenRepository: TokenRepository
    // Assigned in init; used by the card number view model and by onSendCardMetaDataRequest.
    private val cardMetaDataRepository: CardMetaDataRepository

    // Each field's view model is built once in init; inject hands out these same instances, never
    // new ones.
    val cardNumberViewModel: CardNumberViewModel
    val cardHolderNameViewModel: CardHolderNameViewModel
    // Copied from configuration.displayCardholderName; Render shows the name field only when true,
    // though its view model is built either way.
    private val showCardHolderName: Boolean
    val expiryDateViewModel: ExpiryDateViewModel
    val cvvViewModel: CVVViewModel
    val payButtonViewModel: PayButtonViewModel

    /** The payment's error under the form (a decline's reason). */
    val errorLabelViewModel: ErrorLabelViewModel

    /** The billing address's view model, when the merchant asks for a billing address. */
    val addressViewModel: AddressViewModel?

    init {
        // The mappers are built bottom-up, label, container and image first, because the input and
        // button mappers take them as arguments.
        val styleMappers = StyleMapperModule()
        val labelViewMapper = StyleMapperModule_ProvideTextLabelStyleToViewStyleMapperFactory.provideTextLabelStyleToViewStyleMapper(styleMappers)
        val labelStateMapper = StyleMapperModule_ProvideTextLabelStyleToStateMapperFactory.provideTextLabelStyleToStateMapper(styleMappers)
        val containerMapper = StyleMapperModule_ProvideContainerStyleToModifierMapperFactory.provideContainerStyleToModifierMapper(styleMappers)
        val imageMapper = StyleMapperModule_ProvideImageStyleToComposableImageMapperFactory.provideImageStyleToComposableImageMapper(styleMappers)
        // Input fields get two mappers built from the same label mappers: this one to view styles,
        // the next one to state.
        val inputViewMapper = StyleMapperModule_ProvideInputComponentStyleMapperFactory.provideInputComponentStyleMapper(
            styleMappers, labelViewMapper, InputFieldStyleToViewStyleMapper(), containerMapper
        )
        val inputStateMapper = StyleMapperModule_ProvideInputComponentStyleToStateMapperFactory.provideInputComponentStyleToStateMapper(
            styleMappers, labelStateMapper, InputFieldStyleToInputFieldStateMapper(imageMapper)
        )
        val buttonViewMapper = StyleMapperModule_ProvideButtonStyleMapperFactory.provideButtonStyleMapper(styleMappers, labelViewMapper, containerMapper)
        val buttonStateMapper = styleMappers.provideButtonStyleToStateMapper(labelStateMapper)

        val styles = ComponentStyleModule()
        // Read once here; the card number view model and the expiry date style receive this
        // locale.
        val locale = Locale.getDefault()
        // The validator checks against the same supported schemes the state manager was given.
        val cardValidator = ValidationModule_ProvideCardValidatorFactory.provideCardValidator(
            ValidationModule(), SupportedSchemesRepository(supportedSchemes), resourceProvider
        )

        val network = NetworkModule()
        // The base URL is read once; the client's provider and both API clients use this value.
        val baseUrl = environment.baseUrl
        // get() builds the client now rather than on first use, and the Provider always yields the
        // captured baseUrl.
        val httpClient = NetworkModule_ProvideOkHttpClientFactory.create(network, Provider { baseUrl }).get()
        val json = NetworkModule_ProvideMoshiFactory.provideMoshi(network)
        // Two API clients share one HTTP client and parser: this one serves both repositories, and
        // the second goes only to the token repository.
        val apiClient = NetworkModule_ProvideNetworkApiClientImplFactory.provideNetworkApiClientImpl(network, httpClient, json, baseUrl, publicKey)
        val cagClient = NetworkModule_CagNetworkApiClientImplFactory.cagNetworkApiClientImpl(network, httpClient, json, baseUrl, publicKey)
        val metaDataModule = CardMetaDataNetworkModule()
        // The metadata repository maps responses with its module's mapper and logs through the
        // component's logger.
        cardMetaDataRepository = CardMetaDataNetworkModule_ProvideCardMetaDataRepositoryFactory.provideCardMetaDataRepository(
            metaDataModule,
            apiClient,
            CardMetaDataNetworkModule_ProvideCardMetaDataDetailsMapperFactory.provideCardMetaDataDetailsMapper(metaDataModule),
            logger,
        )
        val tokenModule = TokenNetworkModule()
        // Network work and result delivery get separate contents on the IO and Main dispatchers.
        // Errors it raises go to componentCallback.onError with this component as source; with no
        // callback or no onError they are dropped.
        tokenRepository = TokenNetworkModule_ProvideTokenRepositoryFactory.provideTokenRepository(
            tokenModule,
            logDetails,
            apiClient,
            cagClient,
            logger,
            ComposableContent(Dispatchers.IO),
            { error: CheckoutError -> componentCallback?.onError?.invoke(this, error); Unit },
            ComposableContent(Dispatchers.Main),
            TokenNetworkModule_ProvideTokenDetailsResponseToTokenDetailsFactory.provideTokenDetailsResponseToTokenDetails(tokenModule),
            paymentStateManager,
        )
        // Each token's details are passed with this component to the merchant's onTokenized; a
        // null callback drops them.
        tokenRepository.onTokenized = { details -> componentCallback?.onTokenized?.invoke(this, details) }
        // With no paymentSubmitter this stays null; otherwise each requested payment runs pay with
        // the submitter and the token details.
        tokenRepository.onPaymentRequested = paymentSubmitter?.let { submit -> { details -> pay(submit, details) } }

        // One no-op action shared by the card number, expiry date and CVV view models.
        val onAction = {}
        // The UseCase lets the card number view model turn each card's metadata into the scheme
        // icons it may offer, through schemeChoices and the supported schemes. Card types are
        // checked separately, by CardTypeValidator with supportedCardTypes.
        cardNumberViewModel = CardNumberViewModel_Factory.newInstance(
            inputViewMapper,
            inputStateMapper,
            labelViewMapper,
            labelStateMapper,
            containerMapper,
            cardValidator,
            paymentStateManager,
            ComponentStyleModule_ProvideCardNumberStyleFactory.provideCardNumberStyle(styles, designTokens, resourceProvider),
            resourceProvider,
            cardMetaDataRepository,
            UseCase<CardMetadata?, Map<CardScheme, ImageStyle>> { metadata -> schemeChoices(metadata, supportedSchemes) },
            designTokens,
            onAction,
            null,
            locale,
            CardTypeValidator(supportedCardTypes, resourceProvider),
        )
        // Built even when the name field is hidden; inject offers it either way.
        cardHolderNameViewModel = CardHolderNameViewModel(
            inputViewMapper,
            inputStateMapper,
            paymentStateManager,
            ComponentStyleModule_ProvideCardHolderNameStyleFactory.provideCardHolderNameStyle(styles, designTokens, resourceProvider, configuration),
            resourceProvider,
        )
        showCardHolderName = configuration.displayCardholderName
        expiryDateViewModel = ExpiryDateViewModel_Factory.newInstance(
            inputViewMapper,
            inputStateMapper,
            cardValidator,
            paymentStateManager,
            ComponentStyleModule_ProvideExpiryDateStyleFactory.provideExpiryDateStyle(styles, designTokens, resourceProvider, locale),
            resourceProvider,
            onAction,
        )
        cvvViewModel = CVVViewModel_Factory.newInstance(
            inputViewMapper,
            inputStateMapper,
            cardValidator,
            paymentStateManager,
            styles.provideCvvStyle(designTokens, resourceProvider),
            resourceProvider,
            onAction,
        )
        // The pay button gets the token repository, so a tap tokenizes, and the configuration's
        // button action. canSubmit is cast to the shape a suspend lambda has on the JVM, a
        // function taking a Continuation; a null canSubmit stays null. Its errors reach onError
        // the same way as the token repository's.
        payButtonViewModel = PayButtonViewModel_Factory.newInstance(
            ComponentStyleModule_ProvidePayButtonStyleFactory.providePayButtonStyle(styles, designTokens, resourceProvider),
            buttonViewMapper,
            buttonStateMapper,
            paymentStateManager,
            tokenRepository,
            resourceProvider,
            configuration.paymentButtonAction,
            {},
            @Suppress("UNCHECKED_CAST") (canSubmit as ((kotlin.coroutines.Continuation<Boolean>) -> Any?)?),
            { error: CheckoutError -> componentCallback?.onError?.invoke(this, error); Unit },
            logDetails,
        )
        // The error label takes the shared state manager, the same one pay sets to Declined with
        // the reason.
        errorLabelViewModel = ErrorLabelViewModel_Factory.newInstance(
            ComponentStyleModule_ProvideErrorLabelStyleFactory.provideErrorLabelStyle(styles, designTokens),
            labelViewMapper,
            labelStateMapper,
            paymentStateManager,
            resourceProvider,
            null,
        )
        // Null unless an AddressConfiguration is given; null leaves the address field out of
        // Render and the address factory unset in inject.
        addressViewModel = addressConfiguration?.let { AddressViewModel(paymentStateManager, it, resourceProvider) }
        // The form's validity is worked out from the start, so the pay button reads it up to date.
        paymentStateManager.isPaymentFormValid
    }

    // Fills each view model factory that asks with providers of the instances built above, so all
    // views share one state. Separate ifs let a client implementing several factory types get
    // each; a client of none is left unchanged.
    override fun inject(client: InjectionClient) {
        val address = addressViewModel
        // The address factory is filled only when the address view model exists.
        if (client is AddressViewModelFactory && address != null) {
            client.subComponentProvider = SubComponentProvider { AddressScope(address) }
        }
        if (client is PayButtonViewModel.PayButtonFactory) client.subComponentProvider = javax.inject.Provider { payButtonViewModel }
        if (client is ErrorLabelViewModel.ErrorLabelViewModelFactory) client.subComponentProvider = javax.inject.Provider { errorLabelViewModel }
        if (client is InputComponentViewModelFactory) {
            // Keyed by view model class; each entry returns the existing instance.
            client.viewModels = mapOf(
                CardNumberViewModel::class.java to { cardNumberViewModel },
                CardHolderNameViewModel::class.java to { cardHolderNameViewModel },
                ExpiryDateViewModel::class.java to { expiryDateViewModel },
                CVVViewModel::class.java to { cvvViewModel },
            )
        }
    }

    // Answers from the current value of isPaymentFormValid without setting
    // isCardValidationTriggered; triggerOnChange does that.
    override suspend fun isValid(): Boolean = paymentStateManager.isPaymentFormValid.value

    override suspend fun isAvailable(): Boolean = true

    /** Pays or tokenizes from the merchant's code, as the pay button does. */
    val paymentOperationManager: PaymentOperationManager by lazy { PaymentOperationManager(payButtonViewModel) }

    // Goes through the pay button's view model, so a call from code takes the same path and state
    // as a tap.
    override fun submit() {
        payButtonViewModel.pay()
    }

    /**
     * Pays with the card for the signed-in remember-me customer (their token): with
     * storeForFutureUse the card is saved to their wallet with the payment; onSubmitted follows.
     */
    suspend fun submitWithRememberMe(token: String, storeForFutureUse: Boolean, onSubmitted: () -> Unit) {
        // Without storeForFutureUse the token is set to null, so one left from an earlier call
        // can't save this card.
        paymentStateManager.rememberMeJWTToken.value = token.takeIf { storeForFutureUse }
        submit()
        // Called as soon as submit() returns; it gets no outcome, which reaches componentCallback
        // instead.
        onSubmitted()
    }

    /** Validates every field of the form, showing each field's error. */
    fun triggerOnChange() {
        // If the flag is already true, setting true alone would be no change; passing through
        // false makes every call a change, so validation runs again.
        paymentStateManager.isCardValidationTriggered.value = false
        paymentStateManager.isCardValidationTriggered.value = true
    }

    /** What the card metadata service knows of the given BIN. */
    suspend fun onSendCardMetaDataRequest(cardBin: String): Result<CardMetadata> =
        cardMetaDataRepository.sendCardMetaDataRequest(CardMetaDataRequest(cardBin))

    // A null cardBin fails with NullPointerException at the !! before any request is sent.
    @JvmName("onSendCardMetaDataRequest_gIAlu_s")
    internal suspend fun onSendCardMetaDataRequestBoxed(cardBin: String?): Result<CardMetadata> =
        onSendCardMetaDataRequest(cardBin!!)

    /** Whether the pay button's tokenization or payment is running. */
    fun isTokenizationInProgress(): Boolean = paymentStateManager.paymentState.value == PaymentState.InProgress

    /** The metadata of the card's BIN, when the service knows it. */
    fun getCurrentCardMetadata(): CardMetadata? = paymentStateManager.cardMetadata.value

    // Maps the merchant's submitter result onto the shared payment state and the callback.
    // Declined and Failed both set a Declined state with the reason, but they reach onError as
    // different CheckoutError kinds: Declined as PaymentMethod with PAYMENT_REQUEST_DECLINED, and
    // Failed as Request.
    private suspend fun pay(submit: suspend (CardTokenDetails) -> PaymentResult, details: CardTokenDetails) {
        when (val result = try {
            submit(details)
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            // Any other exception becomes Failed with its message, or with toString when the
            // message is null: an IOException with no message gives java.io.IOException.
            PaymentResult.Failed(e.message ?: e.toString())
        }) {
            is PaymentResult.Approved -> {
                // Completed is set first, then onSuccess gets the id the submitter returned.
                paymentStateManager.paymentState.value = PaymentState.Completed
                componentCallback?.onSuccess?.invoke(this, result.paymentId)
            }
            is PaymentResult.Declined -> {
                paymentStateManager.paymentState.value = PaymentState.Declined(result.reason)
                componentCallback?.onError?.invoke(
                    this,
                    CheckoutError.PaymentMethod(result.reason, com.garvatro.components.interfaces.error.CheckoutErrorCode.PAYMENT_REQUEST_DECLINED),
                )
            }
            is PaymentResult.Failed -> {
                // A failed request also shows as Declined in the form's state.
                paymentStateManager.paymentState.value = PaymentState.Declined(result.reason)
                componentCallback?.onError?.invoke(this, CheckoutError.Request(result.reason))
            }
        }
    }

    /**
     * The form: card number, cardholder name (when asked for), expiry date, security code, the
     * billing address (when asked for), the payment's error and the pay button.
     */
    @Composable
    fun Render() {
        // Children are laid out top to bottom in this order; each gets this component and the name
        // card.
        Column(modifier = Modifier.fillMaxWidth()) {
            CardNumberComponent(this@CardComponent, "card")
            if (showCardHolderName) CardHolderNameComponent(this@CardComponent, "card")
            ExpiryDateComponent(this@CardComponent, "card")
            CvvComponent(this@CardComponent, "card")
            if (addressViewModel != null) AddressComponent(this@CardComponent, "card")
            ErrorLabelComponent(this@CardComponent, "card")
            PayButtonComponent(this@CardComponent, "card")
        }
    }

    /** The card form's address scope: its builder builds itself, giving the address view model. */
    private class AddressScope(private val viewModel: AddressViewModel) :
        AddressViewModelSubComponent.Builder, AddressViewModelSubComponent, AddressViewModelComponent {
        /**
         * The builder is the subcomponent itself, so build takes no arguments and returns the same
         * object each time.
         */
        override fun build(): AddressViewModelSubComponent = this

        /**
         * Returns the one address view model the component built, not a new one.
         */
        override fun getAddressViewModel(): AddressViewModel = viewModel
    }

    /** A payment's outcome at the payment service. */
    sealed class PaymentResult {
        data class Approved(val paymentId: String) : PaymentResult()
        /**
         * A refusal by the payment service; its reason becomes the error's message and the
         * Declined state.
         */
        data class Declined(val reason: String) : PaymentResult()
        /**
         * The request failed; also used for any non-cancellation exception the submitter throws.
         */
        data class Failed(val reason: String) : PaymentResult()
    }

    private companion object {
        /**
         * Matches the name Render passes to each child.
         */
        const val NAME = "card"

        /** A co-badged card (one whose metadata gives a local scheme beside its scheme) may be paid with either. */
        fun schemeChoices(metadata: CardMetadata?, supported: List<CardScheme>): Map<CardScheme, ImageStyle> {
            // No metadata or no scheme means no choice.
            val scheme = metadata?.scheme?.normalizeSchemeName()?.toCardScheme() ?: return emptyMap()
            // A card without a local scheme gets no choice either.
            val local = metadata.schemeLocal?.normalizeSchemeName()?.toCardScheme() ?: return emptyMap()
            // Both must be known schemes and must differ; the same scheme twice is no choice.
            if (scheme == CardScheme.UNKNOWN || local == CardScheme.UNKNOWN || scheme == local) return emptyMap()
            // Keeps the order scheme first and local second, dropping any the merchant doesn't
            // support.
            val choices = listOf(scheme, local).filter { it in supported }
            // If either one was unsupported, one or none remain, so no choice is offered.
            if (choices.size < 2) return emptyMap()
            // Example: if scheme maps to A and schemeLocal to B, both supported and A differing
            // from B, the result is two entries, A then B, each with its own icon at the card
            // scheme icon size.
            return choices.associateWith { ImageStyle(iconId = it.imageId, height = CardNumberConstants.CARD_SCHEME_HEIGHT, width = CardNumberConstants.CARD_SCHEME_WIDTH) }
        }
    }
}
