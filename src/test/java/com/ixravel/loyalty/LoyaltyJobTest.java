/*
 * Exercises the loyalty screens against the test backend. Each test first earns points with an
 * order posted over HTTP, then opens the loyalty screen from the main screen's side menu. From
 * there it taps through the balance card, the redeem dialog, the QR screen, the points history or
 * the learn-more dialog. The redeem dialog's apply button starts the QR screen with the points in
 * its intent. The backend's endpoints are called directly where a cashier's scan or a second order
 * is needed. Loaded values arrive after a screen opens, so the tests poll with run.waitFor.
 */
package com.ixravel.loyalty;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.ixravel.AppRun;
import com.ixravel.base.BaseActivity;
import com.ixravel.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.stream.Collectors;

import app.cart.UserSession;
import app.loyalty.ui.RedeemLoyaltyDialog;
import databinding.RedeemLoyaltyBinding;

/** The loyalty card (balance, tier, the way to the next one), the customer's own QR code, the points history and redeeming points in store. */
@RunWith(RobolectricTestRunner.class)
public class LoyaltyJobTest {
    @Rule
    public final AppRun run = new AppRun();

    /**
     * Signs in and places a pickup order of 24 x 2.500 KD with the backend (600 points at 10 a dinar),
     * then opens the loyalty screen from the main screen's side menu.
     */
    private LoyaltyActivity openWith600Points() throws Exception {
        // Sign-in comes first, because the order is posted with the session's bearer token.
        run.signIn();
        // The order goes in before the screen opens, so the first load already carries the points.
        order();
        MainActivity main = run.open(MainActivity.class, new Intent(run.app, MainActivity.class));
        // The side menu's loyalty entry starts the loyalty screen; its intent is taken as the next
        // screen and opened by hand.
        main.getBinding().getSideMenu().getLoyaltyText().performClick();
        Intent next = run.nextScreen();
        assertEquals(LoyaltyActivity.class.getName(), AppRun.screen(next));
        LoyaltyActivity screen = run.open(LoyaltyActivity.class, next);
        // The bar's max becomes 1000 once the next tier has loaded, and only then is the screen
        // handed back for its values to be read.
        run.waitFor("the next tier", () -> screen.progress.getMax() == 1000);
        return screen;
    }

    /** Redeems points in store with the backend, as the cashier's scan of a code does. */
    private void redeem(int points) throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(run.backend.baseUrl() + "/loyalty/customers/me/pos-redemptions").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        post.setRequestProperty("Authorization", "Bearer " + UserSession.getInstance().getToken());
        try (OutputStream out = post.getOutputStream()) {
            out.write(("{\"points\": " + points + "}").getBytes(StandardCharsets.UTF_8));
        }
        // Only a 200 answer passes; any other answer fails the calling test.
        assertEquals(200, post.getResponseCode());
    }

    /**
     * Posts a pickup order of 24 of item 1000 at location 10 with the session's token; each call
     * earns another 600 points, and the test fails unless the backend answers 200.
     */
    private void order() throws Exception {
        HttpURLConnection post = (HttpURLConnection) new URL(run.backend.baseUrl() + "/orders").openConnection();
        post.setRequestMethod("POST");
        post.setDoOutput(true);
        post.setRequestProperty("Content-Type", "application/json");
        post.setRequestProperty("Authorization", "Bearer " + UserSession.getInstance().getToken());
        try (OutputStream out = post.getOutputStream()) {
            out.write("{\"type\": \"pickup\", \"location\": \"10\", \"items\": [{\"id\": \"1000\", \"quantity\": 24}]}".getBytes(StandardCharsets.UTF_8));
        }
        assertEquals(200, post.getResponseCode());
    }

    @Test
    public void theBalanceIsShownWithTheTierAndTheWayToTheNext() throws Exception {
        LoyaltyActivity screen = openWith600Points();
        // The 600 points show as a value of 6, that is, 600 / 100.
        assertEquals("600", screen.tvPoints.getText().toString());
        assertEquals("6", screen.tvSarValue.getText().toString());
        assertEquals("Classic", screen.tier.getText().toString());
        assertEquals("Sara Ahmad", screen.customerName.getText().toString());
        // The bar is filled to 600 of 1000, and 1000 - 600 = 400 is the count in the label.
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
        // Apply is enabled only once the typed amount passes the dialog's checks.
        run.waitFor("the apply button", () -> ((RedeemLoyaltyBinding) dialog.getBinding()).applyButton.isEnabled());
        ((RedeemLoyaltyBinding) dialog.getBinding()).applyButton.performClick();

        Intent qr = run.nextScreen();
        assertEquals(LoyaltyQrActivity.class.getName(), AppRun.screen(qr));
        // An amount of 1 is handed on as 500 points, which the 600 balance covers.
        assertEquals(500, qr.getIntExtra("points", 0));
        // Any non-empty code is accepted here; the code itself comes from the backend.
        assertTrue(qr.getStringExtra("code").length() > 0);
        LoyaltyQrActivity shown = run.open(LoyaltyQrActivity.class, qr);
        run.waitFor("the QR code", () -> shown.getBinding().qrImage.getDrawable() != null);
        // The code expires 15 minutes on: its countdown shows the time left.
        TextView left = shown.getBinding().getCountdownText();
        // Just after opening, 15 minutes minus a few seconds reads 14:xx or 15:00, so the pattern
        // accepts either 14 or 15 as the minutes.
        run.waitFor("the time left", () -> left.isShown() && left.getText().toString().matches("1[45]:\\d\\d"));
    }

    @Test
    public void aNewCodeRedeemsThePointsAgain() throws Exception {
        LoyaltyActivity screen = openWith600Points();
        // A second order earns 600 more, so once the first code has taken 500 the balance still
        // covers another 500.
        order();
        run.waitFor("the redeem button", () -> screen.btnRedeem.getVisibility() == View.VISIBLE);
        screen.btnRedeem.performClick();
        run.waitFor("the redeem dialog", () -> screen.dialog != null && screen.dialog.getView() != null);
        RedeemLoyaltyBinding form = (RedeemLoyaltyBinding) screen.dialog.getBinding();
        form.amountInput.setText("1");
        run.waitFor("the apply button", () -> form.applyButton.isEnabled());
        form.applyButton.performClick();
        LoyaltyQrActivity shown = run.open(LoyaltyQrActivity.class, run.nextScreen());
        // The first code is kept to tell the new one apart from it.
        String first = shown.code;

        shown.getBinding().generateNewCodeText.performClick();
        run.waitFor("the new code", () -> !shown.code.equals(first));
        // The new code is for the same 500 points as the first.
        assertEquals(500, shown.points);
    }

    @Test
    public void theRemoteSettingsTurnRedeemingInStoreOff() throws Exception {
        // Remote config is a single instance shared by the tests, so the switch is set back to
        // true in finally for the tests that follow.
        remoteconfig.RemoteConfig.getInstance().setDefaults(java.util.Map.of("is_store_redemption_enable", "false"));
        try {
            LoyaltyActivity screen = openWith600Points();
            run.waitFor("the QR button", () -> screen.qrImageToolbar.getVisibility() == View.VISIBLE);
            // With store redemption off, the QR button still shows but the redeem button is gone.
            run.waitFor("the redeem button hidden", () -> screen.btnRedeem.getVisibility() == View.GONE);
        } finally {
            remoteconfig.RemoteConfig.getInstance().setDefaults(java.util.Map.of("is_store_redemption_enable", "true"));
        }
    }

    @Test
    public void moreThanTheBalanceIsNotRedeemed() throws Exception {
        LoyaltyActivity screen = openWith600Points();
        run.waitFor("the redeem button", () -> screen.btnRedeem.getVisibility() == View.VISIBLE);
        screen.btnRedeem.performClick();
        run.waitFor("the redeem dialog", () -> screen.dialog != null && screen.dialog.getView() != null);
        RedeemLoyaltyBinding form = (RedeemLoyaltyBinding) screen.dialog.getBinding();
        // 2 asks for more than the 600 points held, whereas 1, worth 500 points, fits.
        form.amountInput.setText("2");
        run.waitFor("the apply button", () -> form.applyButton.isEnabled());
        form.applyButton.performClick();

        // The refusal shows as an error on the field; the dialog stays added and no screen is
        // started.
        run.waitFor("the error", () -> form.amountInput.getError() != null);
        assertTrue(screen.dialog.isAdded());
        assertNull(shadowOf(run.app).getNextStartedActivity());
    }

    @Test
    public void anAmountTypedAfterALoneDecimalPointIsCheckedAgain() throws Exception {
        LoyaltyActivity screen = openWith600Points();
        run.waitFor("the redeem button", () -> screen.btnRedeem.getVisibility() == View.VISIBLE);
        screen.btnRedeem.performClick();
        run.waitFor("the redeem dialog", () -> screen.dialog != null && screen.dialog.getView() != null);
        RedeemLoyaltyBinding form = (RedeemLoyaltyBinding) screen.dialog.getBinding();
        form.amountInput.setText("0");
        // 0 points brings up the error message.
        run.waitFor("the zero points message", () -> form.errorText.isShown());
        // A lone decimal point is no number: the message goes, and the amount typed next is checked.
        form.amountInput.setText(".");
        run.waitFor("the message gone", () -> !form.errorText.isShown());
        // Once the lone point has cleared the message, 1 is checked again and enables apply.
        form.amountInput.setText("1");
        run.waitFor("the apply button", () -> form.applyButton.isEnabled());
    }

    @Test
    public void theHistoryListsThePointsEarnedAndRedeemed() throws Exception {
        LoyaltyActivity screen = openWith600Points();
        // Redeeming 500 through the backend leaves the history with one earning and one
        // redemption.
        redeem(500);
        screen.btnHistory.performClick();
        Intent next = run.nextScreen();
        assertEquals(LoyaltyPointsHistory.class.getName(), AppRun.screen(next));
        LoyaltyPointsHistory history = run.open(LoyaltyPointsHistory.class, next);
        // Three rows: the day first, then its two transactions. Both texts are joined and
        // searched, so their order does not matter.
        run.waitFor("the day and its transactions", () -> history.list.getChildCount() == 3);
        String rows = text(history.list.getChildAt(1)) + text(history.list.getChildAt(2));
        assertTrue(rows, rows.contains("Collected 600 pts"));
        assertTrue(rows, rows.contains("500 pts redeemed"));
    }

    @Test
    public void theCustomersOwnQrCodeIsOfferedOnceTheLoyaltyLoads() throws Exception {
        LoyaltyActivity screen = openWith600Points();
        run.waitFor("the QR button", () -> screen.qrImageToolbar.getVisibility() == View.VISIBLE);
        screen.qrImageToolbar.performClick();
        run.waitFor("the customer's QR dialog", () -> screen.navigator != null && screen.navigator.getView() != null);
        // The dialog's title is IX followed by the customer's id.
        assertEquals("IX" + UserSession.getInstance().getCustomer().getId(), screen.navigator.title);
        // The code is drawn at a size that a scanner reads (the redeeming screen's 200dp).
        ImageView code = (ImageView) screen.navigator.binding.image;
        run.waitFor("the code drawn", () -> code.getDrawable() != null);
        assertTrue(code.isShown());
        // 200dp is 200 times the screen density in pixels; the width in px is given as the failure
        // message.
        assertTrue(code.getWidth() + " px", code.getWidth() >= 200 * run.app.getResources().getDisplayMetrics().density);
    }

    @Test
    public void aRefusedNewCodeClosesTheWaitWithTheBackendsReason() throws Exception {
        LoyaltyActivity screen = openWith600Points();
        run.waitFor("the redeem button", () -> screen.btnRedeem.getVisibility() == View.VISIBLE);
        screen.btnRedeem.performClick();
        run.waitFor("the redeem dialog", () -> screen.dialog != null && screen.dialog.getView() != null);
        RedeemLoyaltyBinding form = (RedeemLoyaltyBinding) screen.dialog.getBinding();
        form.amountInput.setText("1");
        run.waitFor("the apply button", () -> form.applyButton.isEnabled());
        form.applyButton.performClick();
        LoyaltyQrActivity shown = run.open(LoyaltyQrActivity.class, run.nextScreen());

        // 100 points are left: the same 500 again are refused.
        shown.getBinding().generateNewCodeText.performClick();
        // The refusal shows as the activity's alert dialog, carrying the backend's message.
        run.waitFor("the backend's reason", () -> BaseActivity.getAlertDialog(shown) != null && BaseActivity.getAlertDialog(shown).isShowing());
        Dialog alert = BaseActivity.getAlertDialog(shown);
        assertEquals("Not enough points.", ((TextView) alert.findViewById(android.R.id.message)).getText().toString());
        // The wait is closed: the reason is the only alert left (the redeem form's dialog stays below).
        assertEquals(List.of(alert), ShadowDialog.getShownDialogs().stream()
                .filter(open -> open.isShowing() && open instanceof AlertDialog).collect(Collectors.toList()));
    }

    @Test
    public void learningAboutPointsTellsTheTiersEarningAndExpiry() throws Exception {
        LoyaltyActivity screen = openWith600Points();
        screen.btnLearnMore.performClick();
        // The dialog is added with its class's toString as its tag and looked up by the same tag.
        run.waitFor("the points dialog", () -> screen.getSupportFragmentManager().findFragmentByTag(LearnPointsDialog.class.toString()) != null);
        LearnPointsDialog dialog = (LearnPointsDialog) screen.getSupportFragmentManager().findFragmentByTag(LearnPointsDialog.class.toString());
        run.waitFor("its text", () -> dialog.getView() != null);
        // The dialog's selected tier is the customer's own, Classic at 600 points.
        assertEquals("Classic", dialog.selectedTier.getName());
        assertEquals("The points expire in 365 day(s).", dialog.expiry.getText().toString());
        assertTrue(dialog.description.getText().toString().contains("You will earn 10 points for every"));
    }

    /** The texts that a row shows, one after another. */
    private static String text(View view) {
        // A TextView gives its own text, and a ViewGroup gives its children's texts in order, each
        // followed by a space. Any other view gives an empty string.
        if (view instanceof TextView) {
            return ((TextView) view).getText().toString();
        }
        StringBuilder all = new StringBuilder();
        // The instanceof check in the loop condition ends the loop at once for a view that is not
        // a group.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(text(((ViewGroup) view).getChildAt(i))).append(' ');
        }
        return all.toString();
    }
}
