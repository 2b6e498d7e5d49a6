/*
 * Builds a payment component for Google Pay from a configuration whose callback writes the payment
 * id or the error into two local variables. It then checks that the component reports itself
 * unavailable and that a submit ends in the error callback alone. The factory is created while
 * StubBackend runs, but the availability check and the submit come after the backend stops. The
 * test polls the main looper until the error has arrived.
 */
package com.garvatro.components.wallet

import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import com.garvatro.components.core.CheckoutComponentsFactory
import com.garvatro.components.interfaces.Environment
import com.garvatro.components.interfaces.component.CheckoutComponentConfiguration
import com.garvatro.components.interfaces.component.ComponentCallback
import com.garvatro.components.interfaces.error.CheckoutError
import com.garvatro.components.interfaces.localisation.Locale
import com.garvatro.components.interfaces.model.ComponentName
import com.garvatro.components.interfaces.model.PaymentSessionResponse
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubs.backend.StubBackend

@RunWith(RobolectricTestRunner::class)
class GooglePayTest {
    @Test
    fun googlePayIsNotAvailableAndPayingWithItFails() {
        // Written only from the callbacks below; both stay null until one fires, so the assertions
        // read just what the component reported.
        var paymentId: String? = null
        var error: CheckoutError? = null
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
            componentCallback = ComponentCallback(onSuccess = { _, id -> paymentId = id }, onError = { _, e -> error = e }),
        )
        val backend = StubBackend.start()
        // The backend runs only while the factory is created, and finally stops it even when
        // creation throws.
        val googlePay = try {
            runBlocking { CheckoutComponentsFactory(config).create() }.create(ComponentName.GooglePay)
        } finally {
            backend.stop()
        }

        assertFalse(runBlocking { googlePay.isAvailable() })
        googlePay.submit()
        // Up to 100 rounds of 10 ms, about a second, each running what is queued on the main
        // looper; the loop ends early once onError has set error. If it runs out, error?.message
        // is null and the last assertion fails.
        for (i in 0 until 100) {
            if (error != null) break
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        assertNull(paymentId)
        assertEquals("Google Pay is not available on this device", error?.message)
    }
}
