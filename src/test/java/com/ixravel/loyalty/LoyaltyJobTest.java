package com.ixravel.loyalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.ixravel.AppRun;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import app.cart.UserSession;
import app.loyalty.ui.RedeemLoyaltyDialog;
import databinding.RedeemLoyaltyBinding;

/** The loyalty card (balance, tier, the way to the next one) and redeeming points in store. */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyJobTest {
    @Rule
    public final AppRun run = new AppRun();

    /** Signs in and places a pickup order of 24 x 2.500 KD with the backend: 600 points at 10 a dinar. */
    private LoyaltyActivity openWith600Points() throws Exception {
        run.signIn();
        HttpURLConnection post = (HttpURLConnection) new URL(run.backend.baseUrl() + "/orders").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        post.setRequestProperty("Authorization", "Bearer " + UserSession.getInstance().getToken());
        try (OutputStream out = post.getOutputStream()) {
            out.write("{\"type\": \"pickup\", \"location\": \"10\", \"items\": [{\"id\": \"1000\", \"quantity\": 24}]}".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
        LoyaltyActivity screen = run.open(LoyaltyActivity.class, new Intent(run.app, LoyaltyActivity.class));
        run.waitFor("the next tier", () -> screen.progress.getMax() == 1000);
        return screen;
    }

    @Test
    public void theBalanceIsShownWithTheTierAndTheWayToTheNext() throws Exception {
        LoyaltyActivity screen = openWith600Points();
        assertEquals("600", screen.tvPoints.getText().toString());
        assertEquals("6", screen.tvSarValue.getText().toString());
        assertEquals("Classic", screen.tier.getText().toString());
        assertEquals("Sara Ahmad", screen.customerName.getText().toString());
        assertEquals(600, screen.progress.getProgress());
        assertEquals("400 points till you reach Gold Tier", screen.progressLabel.getText().toString());
    }

    @Test
    public void redeemingInStoreShowsTheCodeToScan() throws Exception {
        LoyaltyActivity screen = openWith600Points();
        run.waitFor("the redeem button", () -> screen.btnRedeem.getVisibility() == View.VISIBLE);
        screen.btnRedeem.performClick();
        run.waitFor("the redeem dialog", () -> screen.dialog != null && screen.dialog.getView() != null);
        RedeemLoyaltyDialog dialog = screen.dialog;
        ((RedeemLoyaltyBinding) dialog.getBinding()).amountInput.setText("1");
        run.waitFor("the apply button", () -> ((RedeemLoyaltyBinding) dialog.getBinding()).applyButton.isEnabled());
        ((RedeemLoyaltyBinding) dialog.getBinding()).applyButton.performClick();

        Intent qr = run.nextScreen();
        assertEquals(LoyaltyQrActivity.class.getName(), AppRun.screen(qr));
        assertEquals(500, qr.getIntExtra("points", 0));
        assertTrue(qr.getStringExtra("code").length() > 0);
        LoyaltyQrActivity shown = run.open(LoyaltyQrActivity.class, qr);
        run.waitFor("the QR code", () -> shown.getBinding().qrImage.getDrawable() != null);
    }
}
