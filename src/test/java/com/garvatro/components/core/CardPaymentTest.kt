/*
 * Runs a full card payment through the checkout components factory against a stub backend and
 * checks both outcomes. The payment is declined when the stub is set unpaid and completes when it
 * is set paid. The payWithCard helper fills a valid Mastercard test number with an expiry two
 * years ahead, submits it, and polls until a callback records a payment id or an error. Each test
 * then inspects those callback values and the component's payment state.
 */
package com.garvatro.components.core

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.garvatro.components.card.CardComponent
import com.garvatro.components.interfaces.Environment
import com.garvatro.components.interfaces.component.CheckoutComponentConfiguration
import com.garvatro.components.interfaces.component.ComponentCallback
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.localisation.Locale
import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.interfaces.model.PaymentSessionResponse
import com.garvatro.components.interfaces.model.PaymentState
import java.util.Calendar
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.GarvatroPayments
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class CardPaymentTest {
    private lateinit var backend: StubBackend
    /**
     * Set by the success callback; null means no payment completed.
     */
    private var paymentId: String? = null
    private var error: CheckoutError? = null

    @Before
    fun setUp() {
        backend = StubBackend.start()
    }

    @After
    fun tearDown() {
        // Compose work that the test dispatched runs now: left queued when the looper is reset, it
        // would hold Compose's main dispatcher for every later test of the run.
        idle()
        // Resets the stub's paid flag, so a later test starts unpaid, which is the state
        // unpaidPaymentIsDeclinedWithItsReason expects without setting it.
        GarvatroPayments.setPaid(false)
        backend.stop()
    }

    /** The card component of a payment session, filled with a valid card, after pressing pay. */
    private fun payWithCard(): CardComponent {
        // The payment id later embeds this session id, ps_1.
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
            componentCallback = ComponentCallback(
                onSuccess = { _, id -> paymentId = id },
                onError = { _, checkoutError -> error = checkoutError },
            ),
        )
        // create is a suspending call, run to completion with runBlocking before any component is
        // taken from it.
        val components = runBlocking { CheckoutComponentsFactory(config).create() }
        val card = components.create(ComponentName.Card) as CardComponent
        card.cardNumberViewModel.onInputTextChanged("5555555555554444")
        // June of the year two ahead, with a two-digit year; a current year ending in 24 gives
        // 0626.
        card.expiryDateViewModel.onInputTextChanged("06" + (Calendar.getInstance().get(Calendar.YEAR) + 2) % 100)
        card.cvvViewModel.onInputTextChanged("321")
        idle()
        // Submitting the card starts the session payment whose outcome the two callbacks record.
        card.submit()
        // Waits for at most 200 rounds of 25 ms, about five seconds, idling the main looper each
        // round so posted callbacks run. On timeout it returns without failing and leaves the
        // tests' assertions to report the problem.
        for (i in 0 until 200) {
            if (paymentId != null || error != null) break
            Thread.sleep(25)
            idle()
        }
        return card
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun unpaidPaymentIsDeclinedWithItsReason() {
        val card = payWithCard()

        assertNull(paymentId)
        assertEquals("Payment declined, please try again", error?.message)
        // The decline reason is kept in the payment state and repeated as the UI error message.
        assertEquals(PaymentState.Declined("Payment declined, please try again"), card.paymentStateManager.paymentState.value)
        assertEquals("Payment declined, please try again", card.paymentStateManager.uiPaymentErrorMessage.value)
        // After a decline, the pay button is enabled again so the customer can retry.
        assertTrue(card.payButtonViewModel.buttonEnabled.value)
    }

    @Test
    fun paidPaymentCompletesWithItsId() {
        GarvatroPayments.setPaid(true)

        val card = payWithCard()

        assertNull(error)
        // The id starts with pay_ followed by the session id from the configuration.
        assertTrue(paymentId!!.startsWith("pay_ps_1_"))
        assertEquals(PaymentState.Completed, card.paymentStateManager.paymentState.value)
        // Completion also changes the pay button's label.
        assertEquals("Payment complete", card.payButtonViewModel.buttonState.textState.text.value)
    }
}
