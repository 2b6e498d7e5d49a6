/*
 * Pays part of an order with Mukafa'a points against the stubbed ordering backend, which is
 * switched to authorise. The test fills the cart and picks Mukafa'a on the payment screen, then
 * enters a phone number and requests a code. It follows the payment screen to the OTP screen,
 * reads the text the backend sent, and submits its digits with an amount. It then hands the OTP
 * screen's result back to the payment screen and checks that the total drops by that amount.
 */
package com.ixravel.mukafaa_otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.ixravel.AppRun;
import com.ixravel.payment.views.OrderJobTest;
import com.ixravel.payment.views.PaymentActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.cart.AppPrefs;
import app.cart.CartStore;
import stubs.backend.OrderingApi;

/** Paying part of an order with Mukafa'a points: the provider's texted code confirms the redemption. */
@RunWith(RobolectricTestRunner.class)
public class MukafaaOtpJobTest {
    @Rule public final AppRun run = new AppRun();

    @Test
    public void thePaymentScreensMukafaaStepRedeemsTheAmountByTheTextedCode() throws Exception {
        run.signIn();
        OrderingApi api = (OrderingApi) run.backend.orderingApi();
        // The backend is switched before the payment screen opens, so each of its calls meets the
        // authorising provider.
        api.setProviderAuthorising(true);
        CartStore.cartItems = null;
        // Two burgers of the regular size, as the menu puts one in the cart (a size is always chosen).
        OrderJobTest.putInCart("1000", 2, "Regular");
        PaymentActivity checkout = run.open(PaymentActivity.class, new Intent());
        // Mukafa'a is offered only once the payment types have loaded, so the visibility check
        // waits for them.
        run.waitFor("the payment types", checkout::getPaymentTypesLoaded);
        assertEquals(View.VISIBLE, checkout.mukafaaPayment.getVisibility());
        // With two items the total reads 5.000 before any redemption.
        run.waitFor("the total", () -> checkout.total.getText().toString().contains("5.000"));
        checkout.cardMukafaaContainer.performClick();
        checkout.phoneNumber.setText("96550000001");
        checkout.requestOTP.performClick();

        Intent step = run.nextScreen();
        assertEquals(MukafaaOTPActivity.class.getName(), AppRun.screen(step));
        MukafaaOTPActivity screen = run.open(MukafaaOTPActivity.class, step);
        // The code is sent asynchronously, so this waits until the outbox holds a message.
        run.waitFor("the provider's code", () -> !api.outbox().isEmpty());
        List<JsonObject> texts = api.outbox();
        assertEquals("96550000001", texts.get(0).get("to").getAsString());

        // replaceAll("\\D", "") strips every non-digit, so a text such as "Code: 1234" leaves
        // "1234".
        screen.otp.setText(texts.get(0).get("text").getAsString().replaceAll("\\D", ""));
        screen.amount.setText("2");
        screen.submit.performClick();
        run.waitFor("the redemption", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        Intent result = shadowOf(screen).getResultIntent();
        assertEquals("2", result.getStringExtra("alrajhi_amount"));

        // This hands the OTP result to the payment screen as if it came back for the step intent,
        // which stores the transaction id.
        shadowOf(checkout).receiveResult(step, Activity.RESULT_OK, result);
        assertFalse(AppPrefs.getInstance().getMukafaaTransactionId().isEmpty());
        assertEquals(View.VISIBLE, checkout.placeOrder.getVisibility());
        // The redeemed amount comes off the total.
        run.waitFor("the total less the redemption", () -> checkout.total.getText().toString().contains("3.000"));
        OrderJobTest.settle();
    }
}
