/*
 * Exercises a card component that accepts Visa and Mastercard, requires a security code and has a
 * tokenizing pay button. Each test types into the number, expiry and security-code view models,
 * idles the main looper, then presses pay through the pay-button view model. The callbacks record
 * either a token or an error in atomic holders. A stub backend is started before each test and
 * stopped after it, so tokenization requests have a service to reach.
 */
package com.garvatro.components.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.garvatro.components.interfaces.Environment;
import com.garvatro.components.interfaces.component.CardConfiguration;
import com.garvatro.components.interfaces.component.ComponentCallback;
import com.garvatro.components.interfaces.component.PaymentButtonAction;
import com.garvatro.components.interfaces.error.CheckoutError;
import com.garvatro.components.interfaces.model.TokenDetails;
import com.garvatro.components.ui.data.DisplayCvv;

import java.util.Calendar;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.Unit;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.StubBackend;

@RunWith(RobolectricTestRunner.class)
public class CardComponentTest {
    private StubBackend backend;
    /**
     * The callbacks write these holders and the test thread reads them after its polling loop;
     * atomic references give that read a consistent view.
     */
    private final AtomicReference<TokenDetails> token = new AtomicReference<>();
    private final AtomicReference<CheckoutError> error = new AtomicReference<>();

    @Before
    public void setUp() throws Exception {
        backend = StubBackend.start();
    }

    @After
    public void tearDown() {
        // Compose work that the test dispatched runs now: left queued when the looper is reset, it
        // would hold Compose's main dispatcher for every later test of the run.
        shadowOf(Looper.getMainLooper()).idle();
        backend.stop();
    }

    private CardComponent component() {
        Context context = ApplicationProvider.getApplicationContext();
        // The first callback slot is left null; the second stores any error and the third stores
        // the token details.
        ComponentCallback callback = new ComponentCallback(
                null,
                (component, checkoutError) -> {
                    error.set(checkoutError);
                    // Kotlin function types called from Java must return Unit, which is why each
                    // lambda returns Unit.INSTANCE.
                    return Unit.INSTANCE;
                },
                (component, details) -> {
                    token.set(details);
                    return Unit.INSTANCE;
                });
        // PaymentButtonAction.TOKENIZE means pressing pay is expected to deliver token details
        // through the token callback.
        return new CardComponent(context, "pk_test_key", Environment.PRODUCTION,
                new CardConfiguration(false, DisplayCvv.REQUIRED, PaymentButtonAction.TOKENIZE),
                java.util.Arrays.asList(com.garvatro.components.ui.model.CardScheme.VISA,
                        com.garvatro.components.ui.model.CardScheme.MASTERCARD),
                null, new com.garvatro.components.interfaces.uicustomisation.designtoken.DesignTokens(),
                null, callback, null);
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static String nextYear() {
        // Takes the year after the current one, reduced to its last two digits, so that month 12
        // of that year lies in the future. For example, a current year ending in 24 gives 25.
        return String.valueOf((Calendar.getInstance().get(Calendar.YEAR) + 1) % 100);
    }

    @Test
    public void payingWithInvalidCardDetailsShowsEachFieldsError() {
        CardComponent card = component();
        // The last digit differs from the valid test number, which breaks the checksum.
        card.getCardNumberViewModel().onInputTextChanged("4242 4242 4242 4241");
        // Month 13 does not exist.
        card.getExpiryDateViewModel().onInputTextChanged("1320");
        // Two digits is too short for a Visa security code, which takes three.
        card.getCvvViewModel().onInputTextChanged("12");
        idle();

        card.getPayButtonViewModel().pay();
        idle();

        assertEquals("Card number is invalid", card.getCardNumberViewModel().getErrorMessage());
        assertEquals("Expiry date is invalid", card.getExpiryDateViewModel().getErrorMessage());
        assertEquals("Security code is invalid", card.getCvvViewModel().getErrorMessage());
        // A failed validation delivers no token.
        assertNull(token.get());
    }

    @Test
    public void payButtonTokenizesTheCardAtTheServiceAndHandsTheTokenOn() throws Exception {
        CardComponent card = component();
        card.getCardNumberViewModel().onInputTextChanged("4242424242424242");
        card.getExpiryDateViewModel().onInputTextChanged("12" + nextYear());
        card.getCvvViewModel().onInputTextChanged("123");
        idle();
        // The form must be valid before pay is pressed; otherwise the test would only exercise
        // validation.
        assertTrue(card.getPaymentStateManager().isPaymentFormValid().getValue());

        card.getPayButtonViewModel().pay();
        // Polls for up to 200 rounds of 25 ms, about five seconds, idling the looper each round so
        // main-thread callbacks can fire. It stops early once either holder is set.
        for (int i = 0; i < 200 && token.get() == null && error.get() == null; i++) {
            Thread.sleep(25);
            idle();
        }

        assertNull(error.get());
        assertNotNull(token.get());
        // The token starts with tok_, and the details carry the last four digits of the typed
        // number and the detected scheme name.
        assertTrue(token.get().getToken().startsWith("tok_"));
        assertEquals("4242", token.get().getLast4());
        assertEquals("Visa", token.get().getScheme());
        // A successful tokenization leaves no error on the number field.
        assertNull(card.getCardNumberViewModel().getErrorMessage());
    }
}
