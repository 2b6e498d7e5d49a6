/*
 * Covers the saved-card flow end to end against a stub backend that accepts payments. A customer
 * confirms their email with a one-time code and pays with a card while saving it; a wallet then
 * lists that card and can pay the session with it. setUp builds the checkout components and the
 * card component. saveCard wires the save-card view model by hand, signs up, pays and returns a
 * consumer repository; wallet wires the wallet view model on that repository. The JWT repository
 * and the screen-state repository are single instances, so both halves of the flow share one token
 * store and one stream of screen events.
 */
package com.garvatro.components.rememberme

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.garvatro.components.card.CardComponent
import com.garvatro.components.card.LogcatLogger
import com.garvatro.components.core.CheckoutComponentsFactory
import com.garvatro.components.core.RememberMePaymentReference
import com.garvatro.components.core.common.components.InternalCheckoutComponents
import com.garvatro.components.interfaces.Environment
import com.garvatro.components.interfaces.component.CheckoutComponentConfiguration
import com.garvatro.components.interfaces.component.ComponentCallback
import com.garvatro.components.interfaces.component.RememberMeConfiguration
import com.garvatro.components.interfaces.data.PrimitiveStateFlowRepository
import com.garvatro.components.interfaces.insight.LogDetails
import com.garvatro.components.interfaces.localisation.Locale
import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.interfaces.model.PaymentSessionResponse
import com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens
import com.garvatro.components.card.mapper.TokenDetailsResponseToTokenDetails
import com.garvatro.components.interfaces.data.PrimitiveStateRepository
import com.garvatro.components.rememberme.data.ConsumerRepository
import com.garvatro.components.rememberme.data.TokeniseRepository
import com.garvatro.components.rememberme.di.NetworkModule
import com.garvatro.components.rememberme.di.RememberMeModule
import com.garvatro.components.rememberme.di.ResourceProviderImpl
import com.garvatro.components.rememberme.di.StyleModule
import com.garvatro.components.rememberme.di.UseCaseModule
import com.garvatro.components.rememberme.logger.RememberMeLoggerImpl
import com.garvatro.components.rememberme.model.RememberMeCallback
import com.garvatro.components.rememberme.savecard.SaveCardViewModel
import com.garvatro.components.rememberme.savecard.SaveCardViewStateRepository
import com.garvatro.components.rememberme.ui.manager.RMStateManagerImpl
import com.garvatro.components.rememberme.usecase.MapJWTTokenToWalletUseCase
import com.garvatro.components.rememberme.usecase.SubmitSavedCardUseCase
import com.garvatro.components.rememberme.utils.JWTDecoder
import com.garvatro.components.rememberme.utils.JWTTokenEncoder
import com.garvatro.components.rememberme.utils.KMPRememberMeClickHandler
import com.garvatro.components.rememberme.wallet.WalletScreenViewModel
import com.garvatro.components.ui.mapper.InputFieldStyleToInputFieldStateMapper
import com.garvatro.components.ui.mapper.InputFieldStyleToViewStyleMapper
import com.garvatro.components.ui.mapper.TextLabelStyleToStateMapper
import com.garvatro.components.ui.mapper.TextLabelStyleToViewStyleMapper
import com.garvatro.components.ui.mapper.ContainerStyleToModifierMapper
import com.garvatro.components.ui.mapper.ImageStyleToComposableImageMapper
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.GarvatroPayments
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class RememberMeTest {
    private val email = "ana@mail.example"
    private lateinit var backend: StubBackend
    /**
     * Set by the checkout components' success callback; both the card payment and the wallet
     * payment report here.
     */
    private var paymentId: String? = null
    private lateinit var components: InternalCheckoutComponents
    private lateinit var card: CardComponent
    /**
     * Starts empty; this one instance goes to the click handler, the remember-me module, the
     * wallet use case and the saved-card submit request.
     */
    private val jwtTokenRepository = EmptyPrimitiveStateFlowRepository() as PrimitiveStateFlowRepository<String?>
    /**
     * Shared by the click handler, the account-check use case, the save-card view model and the
     * wallet view model.
     */
    private val screenEvents = ScreenStateRepository()

    @Before
    fun setUp() {
        backend = StubBackend.start()
        // Payments succeed throughout this class; tearDown sets the flag back.
        GarvatroPayments.setPaid(true)
        val config = CheckoutComponentConfiguration.Payment(
            context = ApplicationProvider.getApplicationContext(),
            publicKey = "pk_test_key",
            environment = Environment.PRODUCTION,
            locale = Locale.En,
            translations = null,
            appearance = null,
            paymentSession = PaymentSessionResponse("ps_1", "token", "secret"),
            componentOptions = emptyMap(),
            flowCoordinators = emptyMap(),
            componentCallback = ComponentCallback(onSuccess = { _, id -> paymentId = id }),
        )
        // Cast to the internal type so that wallet can pass it to RememberMePaymentReference.
        components = runBlocking { CheckoutComponentsFactory(config).create() } as InternalCheckoutComponents
        card = components.create(ComponentName.Card) as CardComponent
    }

    @After
    fun tearDown() {
        // Compose work that the test dispatched runs now: left queued when the looper is reset, it
        // would hold Compose's main dispatcher for every later test of the run.
        shadowOf(Looper.getMainLooper()).idle()
        GarvatroPayments.setPaid(false)
        backend.stop()
    }

    /**
     * Polls for up to 400 rounds of 25 ms, about ten seconds, idling the main looper each round.
     * On timeout it returns quietly and leaves failure to the caller's later checks.
     */
    private fun waitFor(done: () -> Boolean) {
        for (i in 0 until 400) {
            if (done()) return
            Thread.sleep(25)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The customer signs up with the one-time code sent to their email and pays, saving the card. */
    private fun saveCard(): ConsumerRepository {
        val context = ApplicationProvider.getApplicationContext<android.content.Context>()
        val logger = LogcatLogger()
        // Built with the shared click handler and token repository, the test key and the
        // production environment; the first argument is left null.
        val kmp = RememberMeModule().kmpRememberMe(
            null, Locale.En, KMPRememberMeClickHandler(jwtTokenRepository, screenEvents), Environment.PRODUCTION,
            DesignTokens(), "pk_test_key", jwtTokenRepository, RememberMeLoggerImpl(logger),
        )
        val resources = ResourceProviderImpl(context, null)
        // This object later supplies the customer token and the save-card choice that are passed
        // to submitWithRememberMe.
        val rememberMe = CheckoutRememberMeFactory().create(RememberMeConfiguration(email), resources)
        val styles = StyleModule()
        val styleProvider = styles.styleProvider(
            resources,
            styles.buttonStyleToInternalStyleMapper(TextLabelStyleToViewStyleMapper(), ContainerStyleToModifierMapper()),
            styles.inputComponentViewStyleMapper(TextLabelStyleToViewStyleMapper(), InputFieldStyleToViewStyleMapper(), ContainerStyleToModifierMapper()),
            styles.inputComponentStateMapper(TextLabelStyleToStateMapper(), InputFieldStyleToInputFieldStateMapper(ImageStyleToComposableImageMapper())),
            TextLabelStyleToStateMapper(),
            DesignTokens(),
        )
        // The lambda passed in writes the checkbox value straight into the remember-me object's
        // saveCardChecked.
        val saveCard = SaveCardViewModel(
            kmp,
            UseCaseModule().checkIsAccountAvailableUseCase(kmp, screenEvents),
            screenEvents,
            rememberMe,
            SaveCardViewStateRepository(false, styleProvider, JWTTokenEncoder(), { rememberMe.saveCardChecked.value = it }, LogDetails(), logger),
        )
        saveCard.onEmailChanged(email)
        saveCard.onContinue()
        waitFor { saveCard.isOtpShown.value }
        // The code is the one the stub recorded as sent to this email, read only after the code
        // step has appeared.
        saveCard.onCodeEntered(GarvatroPayments.sentCode(email))
        // Sign-up is complete once the remember-me object holds a customer token.
        waitFor { rememberMe.customerJWTToken != null }

        card.cardNumberViewModel.onInputTextChanged("5555555555554444")
        card.expiryDateViewModel.onInputTextChanged("06" + (Calendar.getInstance().get(Calendar.YEAR) + 2) % 100)
        card.cvvViewModel.onInputTextChanged("321")
        shadowOf(Looper.getMainLooper()).idle()
        // Pays with the customer token and the save-card choice; the completion lambda is empty
        // because the outcome is read from paymentId.
        runBlocking { card.submitWithRememberMe(rememberMe.customerJWTToken!!, rememberMe.isSaveCardChecked) {} }
        waitFor { paymentId != null }
        assertNotNull(paymentId)
        // Cleared so that the wallet payment test waits for a fresh id, not the one left from
        // saving the card.
        paymentId = null
        val network = NetworkModule()
        return ConsumerRepository(network.consumerApi(network.httpClient(network.loggingInterceptor()), network.moshi(), Environment.PRODUCTION))
    }

    private fun wallet(consumers: ConsumerRepository): WalletScreenViewModel {
        val network = NetworkModule()
        val logger = LogcatLogger()
        val walletUseCase = MapJWTTokenToWalletUseCase(JWTDecoder(), consumers, jwtTokenRepository, LogDetails(), logger)
        // One CVV store is shared by the submit request and the wallet view model, as is
        // walletState, so both read the same entered code and view state.
        val cvvRepository = EmptyPrimitiveStateFlowRepository() as PrimitiveStateFlowRepository<String?>
        val walletState = ViewStateRepository()
        val request = UseCaseModule().provideSubmitSavedCardUseCaseRequest(
            JWTDecoder(), consumers,
            TokeniseRepository(network.tokeniseApi(network.httpClient(network.loggingInterceptor()), network.moshi(), Environment.PRODUCTION)),
            jwtTokenRepository, "pk_test_key",
            { payload, continuation -> (RememberMePaymentReference(components) as (Any?, Any?) -> Any?)(payload, continuation) },
            walletState, cvvRepository, TokenDetailsResponseToTokenDetails(), { _: String -> }, LogDetails(),
            RememberMeCallback(), RMStateManagerImpl(), logger, PrimitiveStateRepository(emptyMap<Any, Any>()),
        )
        return WalletScreenViewModel(
            walletUseCase, card::onSendCardMetaDataRequest, SubmitSavedCardUseCase(request),
            RMStateManagerImpl(), cvvRepository, screenEvents, stateRepository = walletState,
        )
    }

    @Test
    fun savedCardIsStoredAndTheWalletOffersItAgain() {
        val wallet = wallet(saveCard())

        // Waits on the metadata rather than only on the list, because the scheme check below needs
        // it.
        waitFor { wallet.cardMetadataState.value.isNotEmpty() }
        val items = wallet.state.value!!.walletListItems
        // Exactly one card was saved, so exactly one entry is listed.
        assertEquals(1, items.size)
        // These are the last four digits of the Mastercard number typed in saveCard.
        assertEquals("4444", items[0].last4)
        // The only card is selected without any user action.
        assertEquals(items[0].id, wallet.state.value!!.selectedMethodId)
        assertEquals("Mastercard", wallet.cardMetadataState.value[items[0].id]?.scheme)
    }

    @Test
    fun payingWithTheSavedCardPaysTheSession() {
        val wallet = wallet(saveCard())
        // Paying needs a selected method, so the test first waits for the default selection.
        waitFor { wallet.state.value?.selectedMethodId != null }

        wallet.onPayClick()
        waitFor { paymentId != null }

        // The same session id as in setUp's configuration, which shows that the saved card paid
        // that session.
        assertTrue(paymentId!!.startsWith("pay_ps_1_"))
    }
}
