package com.ixravel.mukafaa_otp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.google.gson.JsonObject;
import com.ixravel.AppRun;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import stubs.backend.OrderingApi;

/** Paying part of an order with Mukafa'a points: the provider's texted code confirms the redemption. */
@RunWith(RobolectricTestRunner.class)
public class MukafaaOtpJobTest {
    @Rule public final AppRun run = new AppRun();

    @Test
    public void theTextedCodeRedeemsTheAmountAndTheCheckoutGetsTheTransaction() {
        run.signIn();
        Intent intent = new Intent().putExtra("number", "96550000001").putExtra("total", "4.5").putExtra("cart", "{\"items\":[]}");
        MukafaaOTPActivity screen = run.open(MukafaaOTPActivity.class, intent);
        OrderingApi api = (OrderingApi) run.backend.orderingApi();
        run.waitFor("the provider's code", () -> !api.outbox().isEmpty());
        List<JsonObject> texts = api.outbox();
        assertEquals("96550000001", texts.get(0).get("to").getAsString());

        screen.otp.setText(texts.get(0).get("text").getAsString().replaceAll("\\D", ""));
        screen.amount.setText("2");
        screen.submit.performClick();

        run.waitFor("the redemption", screen::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertFalse(shadowOf(screen).getResultIntent().getStringExtra("transaction_id").isEmpty());
    }
}
