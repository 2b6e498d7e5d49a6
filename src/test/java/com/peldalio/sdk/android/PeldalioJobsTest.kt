/*
 * Runs the SDK's card, payout and Google Pay flows against a local backend that is started before
 * each test and stopped after it, with an SDK built and given a public key in @Before. Card tests
 * pick a method with proceedWithMethod, type a card into a CardForm, collect it into a vault token
 * and pay with it. Screen tests then start the SDK's activity through IntentContract and read back
 * the IntentDetails it returns. Some tests replace the handler of the payments or vault host to
 * capture requests or force failures. The @After method restores the process-wide Google Pay
 * configuration and drains the main looper before stopping the backend.
 */
package com.peldalio.sdk.android

import android.app.Activity
import android.os.Looper
import androidx.activity.ComponentActivity
import androidx.fragment.app.FragmentActivity
import com.peldalio.sdk.android.common.IntentType
import com.peldalio.sdk.android.core.IntentContract
import com.peldalio.sdk.android.core.PeldaLioSDK
import com.peldalio.sdk.android.core.PeldaLioSDKBuilder
import com.peldalio.sdk.android.googlePay.AllowedCards
import com.peldalio.sdk.android.googlePay.GooglePayEnvironment
import com.peldalio.sdk.android.googlePay.GooglePayLauncher
import com.peldalio.sdk.android.googlePay.GooglePayResultCallback
import com.peldalio.sdk.android.googlePay.NativeGooglePayConfig
import com.peldalio.sdk.android.googlePay.SupportedMethods
import com.peldalio.sdk.android.model.IntentDetails
import com.peldalio.sdk.android.payment.PaymentActivity
import com.peldalio.sdk.android.payout.PayoutActivity
import com.peldalio.sdk.android.vault.CardForm
import com.peldalio.sdk.android.vault.CardFormBuilder
import com.peldalio.shared.datasource.network.model.payment.IntentStateDetails
import com.peldalio.shared.datasource.network.model.payment.NativePayData
import com.peldalio.shared.datasource.network.model.payment.methods.MethodType
import com.peldalio.shared.datasource.network.model.vault.Brand
import com.peldalio.shared.errorhandling.ErrorType
import com.peldalio.shared.errorhandling.MHThrowable
import com.peldalio.shared.localization.LocalizationManager
import com.peldalio.shared.securevault.fields.FieldType
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.json.JSONObject
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.util.concurrent.CopyOnWriteArrayList
import stubs.backend.PeldalioPayments
import stubs.backend.StubBackend

/**
 * The payment SDK's jobs as the app's payment screen starts them, against the stand-in payment
 * services (which answer unpaid unless a test lets payments through).
 */
@RunWith(RobolectricTestRunner::class)
class PeldalioJobsTest {
    private lateinit var backend: StubBackend
    private lateinit var payments: PeldalioPayments
    private lateinit var sdk: PeldaLioSDK

    @Before
    fun start() {
        backend = StubBackend.start()
        payments = PeldalioPayments.current()
        sdk = PeldaLioSDKBuilder.build()
        // The key is set once here; payByCard and every test reuse this sdk without setting it
        // again.
        sdk.setPublicKey("pk_test_merchant")
    }

    @After
    fun stop() {
        // The SDK's settings are the process's: the app's screens run with the default ones.
        sdk.setNativeGooglePayConfig(NativeGooglePayConfig.default())
        // Compose work that the test dispatched runs now: left queued when the looper is reset, it
        // would hold Compose's main dispatcher for every later test of the run.
        shadowOf(Looper.getMainLooper()).idle()
        backend.stop()
    }

    /**
     * Fills only the four fields the card tests need, through each field's view model; no holder
     * name is typed.
     */
    private fun typeCard(form: CardForm, number: String, month: String, year: String, cvv: String) {
        form.getViewModel(FieldType.CARD_NUMBER).onValueChanged(number)
        form.getViewModel(FieldType.EXPIRE_MONTH).onValueChanged(month)
        form.getViewModel(FieldType.EXPIRE_YEAR).onValueChanged(year)
        form.getViewModel(FieldType.CVV).onValueChanged(cvv)
    }

    /**
     * The card method is selected for the intent before the form is built, and the payment uses
     * the token that collect returns; the resulting transaction status depends on whether the
     * backend accepts payments.
     */
    private fun payByCard(intentId: String): IntentDetails? = runBlocking {
        sdk.proceedWithMethod(intentId, selectedMethodId = "CARD", methodType = MethodType.PAYMENT_METHOD, methodMetaData = null)
        val form = CardFormBuilder().build()
        typeCard(form, "4111111111111111", "12", "39", "123")
        form.pay(intentId, form.collect(), saveCard = false, billingData = null, shippingData = null)
    }

    private fun waitUntil(done: () -> Boolean) {
        // Polls for up to 15 seconds, idling the main looper between checks so callbacks posted to
        // the main thread can run; the 20 ms sleep gives background threads time for their network
        // calls.
        val end = System.currentTimeMillis() + 15_000
        while (!done()) {
            if (System.currentTimeMillis() > end) fail("timed out")
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(20)
        }
    }

    /** Starts the intent's screen through IntentContract, as the app's payment screen does. */
    private fun renderAndWait(intentId: String, type: IntentType, screen: Class<out Activity>): IntentDetails? {
        val host = Robolectric.buildActivity(ComponentActivity::class.java).create()
        var received: IntentDetails? = null
        // The launcher is registered while the host is only created, because the Activity Result
        // API requires registration before the activity reaches STARTED.
        val launcher = host.get().registerForActivityResult(IntentContract()) { received = it }
        host.start().resume()
        sdk.renderForm(intentId, type, null, launcher)
        // Robolectric records the activity start on the host instead of running it, so the test
        // checks the recorded Intent's target and builds the screen from that same Intent.
        val started = shadowOf(host.get()).nextStartedActivityForResult
        assertEquals(screen.name, started.intent.component?.className)
        val activity = Robolectric.buildActivity(screen, started.intent).setup().get()
        waitUntil { activity.isFinishing }
        // Once the screen calls finish, its result code and result Intent are handed back to the
        // host, which runs the launcher's callback and sets received.
        shadowOf(host.get()).receiveResult(started.intent, shadowOf(activity).resultCode, shadowOf(activity).resultIntent)
        return received
    }

    @Test
    fun cardFormSendsTheTypedCardToTheVaultAndIsDeclined() {
        val intentId = payments.createPaymentIntent(100.0, "SAR", "CARD")
        runBlocking {
            sdk.proceedWithMethod(intentId, selectedMethodId = "CARD", methodType = MethodType.PAYMENT_METHOD, methodMetaData = null)
        }
        val form = CardFormBuilder().build()
        typeCard(form, "4111 1111 1111 1111", "12", "39", "123")
        // The number is typed with spaces and its formatted value matches it; the collected token
        // still stores 1111 as the last four digits and the card reports 411111 as its first six.
        assertEquals("4111 1111 1111 1111", form.getViewModel(FieldType.CARD_NUMBER).formattedValue)
        assertTrue(form.validate().isValid)

        val card = runBlocking { form.collect() }
        assertEquals("1111", payments.token(card.cardToken).get("last4_digits").asString)
        assertEquals("411111", card.first6Digits)

        val details = runBlocking { form.pay(intentId, card, saveCard = false, billingData = null, shippingData = null) }
        // No test here calls acceptPayments(true), so pay returns a TransactionFailed state with
        // transaction status FAILED.
        assertTrue(details?.state is IntentStateDetails.TransactionFailed)
        assertEquals("FAILED", details?.transaction?.status)
    }

    @Test
    fun cardFormTellsItsBrandListenerTheBrandOfTheTypedNumber() {
        // The listener can be called off the test thread, so a CopyOnWriteArrayList collects the
        // brands and waitUntil polls it instead of checking once.
        val brands = CopyOnWriteArrayList<Brand>()
        val form = CardFormBuilder().setCardBrandChangeListener { brands.add(it.brand) }.build()
        form.getViewModel(FieldType.CARD_NUMBER).onValueChanged("5105105105105100")
        waitUntil { Brand.MASTERCARD in brands }
    }

    @Test
    fun paymentScreenReturnsTheProcessedIntentToTheCaller() {
        payments.acceptPayments(true)
        val intentId = payments.createPaymentIntent(50.0, "SAR", "CARD")
        // The card payment succeeds before the screen opens, so the screen returns the processed
        // intent with its 50.0 amount and a SUCCESSFUL transaction.
        payByCard(intentId)

        val result = renderAndWait(intentId, IntentType.Payment, PaymentActivity::class.java)

        assertEquals(IntentStateDetails.IntentProcessed, result?.state)
        assertEquals(50.0, result?.intent?.amount?.formatted)
        assertEquals("SUCCESSFUL", result?.transaction?.status)
    }

    @Test
    fun payoutScreenReturnsThePaidOutIntentToTheCaller() {
        payments.acceptPayments(true)
        val intentId = payments.createPayoutIntent(75.0, "SAR", "BANK_TRANSFER")
        runBlocking {
            // A payout uses the positional form with IntentType.Payout and the PAYOUT_METHOD type;
            // the returned maxPayout equals the 75.0 the intent was created with.
            sdk.proceedWithMethod(intentId, IntentType.Payout, "BANK_TRANSFER", MethodType.PAYOUT_METHOD, null)
        }

        val result = renderAndWait(intentId, IntentType.Payout, PayoutActivity::class.java)

        assertEquals(IntentStateDetails.IntentProcessed, result?.state)
        assertEquals("BANK_TRANSFER", result?.transaction?.method)
        assertEquals(75.0, result?.intent?.amount?.maxPayout)
    }

    @Test
    fun googlePayLauncherReturnsTheSubmittedReceiptsOutcome() {
        // The TEST environment with every allowed card and supported method; stop() puts the
        // default configuration back.
        sdk.setNativeGooglePayConfig(
            NativeGooglePayConfig(GooglePayEnvironment.TEST, AllowedCards.entries, SupportedMethods.entries)
        )
        val intentId = payments.createPaymentIntent(20.0, "SAR", "CARD", "GOOGLE_PAY")
        val methods = runBlocking {
            sdk.proceedWithMethod(intentId, selectedMethodId = "GOOGLE_PAY", methodType = MethodType.EXPRESS_METHOD, methodMetaData = null)
        }
        // Selecting GOOGLE_PAY as an express method answers with a NativePay state carrying the
        // Google Pay data; the casts throw if any other state comes back.
        val googlePay = (methods.intentDetails?.state as IntentStateDetails.NativePay).nativePayData as NativePayData.GooglePay
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var received: IntentDetails? = null
        val launcher = GooglePayLauncher(host, object : GooglePayResultCallback {
            override fun onResult(result: IntentDetails) {
                received = result
            }
        })

        // Every argument comes from the server's Google Pay data, and each !! throws if the server
        // left that value out.
        launcher.presentForPaymentIntent(
            intentId, googlePay.currencyCode!!, googlePay.countryCode!!, googlePay.amount!!, googlePay.gateway!!,
            googlePay.gatewayMerchantID!!, googlePay.merchantId!!, googlePay.merchantName!!,
        )
        waitUntil { received != null }

        // Payments are not accepted in this test, so the submitted receipt still ends in
        // TransactionFailed, recorded against the GOOGLE_PAY method.
        assertTrue(received?.state is IntentStateDetails.TransactionFailed)
        assertEquals("GOOGLE_PAY", received?.transaction?.method)
    }

    @Test
    fun googlePayChargesAnAmountWithAFractionInFull() {
        sdk.setNativeGooglePayConfig(
            NativeGooglePayConfig(GooglePayEnvironment.TEST, AllowedCards.entries, SupportedMethods.entries)
        )
        // The receipt that reaches the payment services (the test wallet's token names the price it was asked for).
        var receipt: String? = null
        backend.register(PeldalioPayments.API_HOST) { exchange ->
            val body = exchange.requestBody.readBytes()
            // Reading the body consumes the request stream, so setStreams puts the same bytes back
            // before the payments handler reads them; only the receipt sent to the submit-receipt
            // path is kept.
            if (exchange.requestURI.path.endsWith("/submit-receipt/")) receipt = JSONObject(String(body)).getString("receipt")
            exchange.setStreams(body.inputStream(), null)
            payments.handle(exchange)
        }
        // 12.34 has a fraction, and the receipt must name totalPrice "12.34", so the amount
        // reaches the wallet request unrounded.
        val intentId = payments.createPaymentIntent(12.34, "SAR", "CARD", "GOOGLE_PAY")
        val methods = runBlocking {
            sdk.proceedWithMethod(intentId, selectedMethodId = "GOOGLE_PAY", methodType = MethodType.EXPRESS_METHOD, methodMetaData = null)
        }
        val googlePay = (methods.intentDetails?.state as IntentStateDetails.NativePay).nativePayData as NativePayData.GooglePay
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        var received: IntentDetails? = null
        val launcher = GooglePayLauncher(host, object : GooglePayResultCallback {
            override fun onResult(result: IntentDetails) {
                received = result
            }
        })

        launcher.presentForPaymentIntent(
            intentId, googlePay.currencyCode!!, googlePay.countryCode!!, googlePay.amount!!, googlePay.gateway!!,
            googlePay.gatewayMerchantID!!, googlePay.merchantId!!, googlePay.merchantName!!,
        )
        waitUntil { received != null }

        assertEquals("GOOGLE_PAY", received?.transaction?.method)
        assertEquals("12.34", JSONObject(receipt!!).getString("totalPrice"))
    }

    @Test
    fun aMethodTheIntentDoesNotOfferComesBackAsTheServersFieldError() {
        val intentId = payments.createPaymentIntent(10.0, "SAR", "CARD")
        try {
            runBlocking {
                // The intent offers only CARD, so CASH makes the server answer with a field error.
                // It arrives as an MHThrowable of type NETWORK with the server's message and a
                // single error keyed payment_method.
                sdk.proceedWithMethod(intentId, selectedMethodId = "CASH", methodType = MethodType.PAYMENT_METHOD, methodMetaData = null)
            }
            fail("expected an error")
        } catch (e: MHThrowable) {
            assertEquals(ErrorType.NETWORK, e.type)
            assertEquals("Method not available", e.message)
            assertEquals("payment_method", e.errors.single().key)
        }
    }

    @Test
    fun aGatewayErrorPageComesBackAsTheGenericServerError() {
        val intentId = payments.createPaymentIntent(10.0, "SAR", "CARD")
        // Every request to the payments host now gets an HTML 502 page; with no JSON error body to
        // read, the SDK reports its localized generic message and an empty error list.
        backend.register(PeldalioPayments.API_HOST) { exchange ->
            val page = "<html><body><h1>502 Bad Gateway</h1></body></html>".toByteArray()
            exchange.responseHeaders.set("Content-Type", "text/html")
            exchange.sendResponseHeaders(502, page.size.toLong())
            exchange.responseBody.use { it.write(page) }
        }
        try {
            runBlocking {
                sdk.proceedWithMethod(intentId, selectedMethodId = "CARD", methodType = MethodType.PAYMENT_METHOD, methodMetaData = null)
            }
            fail("expected an error")
        } catch (e: MHThrowable) {
            assertEquals(ErrorType.NETWORK, e.type)
            assertEquals(LocalizationManager.strings.something_wrong, e.message)
            assertTrue(e.errors.isEmpty())
        }
    }

    @Test
    fun aCardTheVaultDropsWithoutAnAnswerComesBackAsAMappedError() {
        // The vault drops each connection before it answers.
        backend.register(PeldalioPayments.VAULT_HOST) { exchange -> exchange.close() }
        // collect fails before any payment call is made, and the dropped connection is typed
        // UNKNOWN, unlike the NETWORK type of the server-answered errors above.
        val form = CardFormBuilder().build()
        typeCard(form, "4111111111111111", "12", "39", "123")
        try {
            runBlocking { form.collect() }
            fail("expected an error")
        } catch (e: MHThrowable) {
            assertEquals(ErrorType.UNKNOWN, e.type)
        }
    }
}
