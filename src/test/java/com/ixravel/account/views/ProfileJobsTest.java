/*
 * Drives the signed-in customer's profile, password and saved-card screens under Robolectric and
 * checks the outcome in the session, AppPrefs and the backend. Every test first signs the seeded
 * customer in through the AppRun rule. It then opens screens with run.open, or from the intent
 * that run.nextScreen returns, sets fields, clicks buttons and waits with run.waitFor, because
 * replies come from the backend's own threads. Backend state is read or written directly through
 * OrderJobTest's get and send, and alertMessage reads the text of whichever BaseActivity alert is
 * showing.
 */
package com.ixravel.account.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.test.platform.app.InstrumentationRegistry;

import com.ixravel.AppRun;
import com.ixravel.R;
import com.ixravel.account.adapters.AccountDeleteSavedCardsAdapter$ViewHolderData;
import com.ixravel.auth.views.SignInActivity;
import com.ixravel.base.BaseActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.payment.views.OrderJobTest;

import com.sun.net.httpserver.HttpHandler;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.cart.AppPrefs;
import app.cart.UserSession;
import dialogs.AnalyticsTracker;

/** The signed-in customer's profile: edited on its screen and kept by the backend. */
@RunWith(RobolectricTestRunner.class)
public class ProfileJobsTest {
    /**
     * JUnit 4 makes a new instance, and so a new AppRun, for each test. before() runs ahead of the
     * test, and after() closes its screens and clears the app's singletons, so no test starts with
     * another's session.
     */
    @Rule public final AppRun run = new AppRun();

    @Test
    public void theCustomerRenamesHerselfOnTheProfileScreen() {
        run.signIn();
        EditProfileActivity screen = run.open(EditProfileActivity.class, new Intent().putExtra("locations", ""));
        // The form fills in once the profile loads; "Sara" is the seeded first name, and waiting
        // for it puts the edits below after the load.
        run.waitFor("the profile", () -> screen.firstName.getText().toString().equals("Sara"));
        // A member's own account: she may delete it.
        assertEquals(View.VISIBLE, screen.delete.getVisibility());
        screen.firstName.setText("Sarah");
        screen.lastName.setText("Ahmed");
        screen.update.performClick();

        // The screen finishing marks the update as done; the session's customer must then hold
        // both new names.
        run.waitFor("the update", screen::isFinishing);
        assertEquals("Sarah", UserSession.getInstance().getCustomer().getAttributes().getFirstName());
        assertEquals("Ahmed", UserSession.getInstance().getCustomer().getAttributes().getLastName());

        // The form sends the number without its "+": she still signs in by phone.
        SignInActivity signIn = run.open(SignInActivity.class, new Intent());
        signIn.email.setText("+96550000001");
        signIn.password.setText(AppRun.PASSWORD);
        signIn.signIn.performClick();
        // A successful sign-in opens the main screen. AppRun.screen turns a null intent into "no
        // screen", so a refusal fails with that text rather than a null pointer.
        assertEquals(MainActivity.class.getName(), AppRun.screen(run.nextScreen()));
    }

    @Test
    public void backOnTheProfileScreenHerNameIsShownOnce() {
        run.signIn();
        EditProfileActivity screen = run.open(EditProfileActivity.class, new Intent().putExtra("locations", ""));
        run.waitFor("the profile", () -> screen.firstName.getText().toString().equals("Sara"));
        // She leaves the screen for a moment and comes back to it.
        InstrumentationRegistry.getInstrumentation().callActivityOnPause(screen);
        // Pausing and resuming runs the screen's resume step again; the first name must still read
        // exactly "Sara".
        InstrumentationRegistry.getInstrumentation().callActivityOnResume(screen);
        assertEquals("Sara", screen.firstName.getText().toString());
        assertTrue(screen.update.isShown());
        // Submitting the unchanged form still closes the screen and leaves the stored first name
        // as it was.
        screen.update.performClick();

        run.waitFor("the update", screen::isFinishing);
        assertEquals("Sara", UserSession.getInstance().getCustomer().getAttributes().getFirstName());
    }

    @Test
    public void aMistypedNewPasswordIsNotSaved() {
        run.signIn();
        EditProfileActivity screen = run.open(EditProfileActivity.class, new Intent().putExtra("locations", ""));
        run.waitFor("the profile", () -> screen.firstName.getText().toString().equals("Sara"));
        screen.newPassword.setText("newsecret99");
        // The two entries differ only in their last digit, 99 against 98.
        screen.confirmPassword.setText("newsecret98");
        assertTrue(screen.update.isShown());
        screen.update.performClick();

        run.waitFor("the refusal", () -> screen.confirmPasswordError.isShown()
                && screen.confirmPasswordError.getText().toString().equals("The passwords do not match"));
        // The refusal keeps the screen open, and the sign-in below with the seed's password must
        // still reach the main screen.
        assertFalse(screen.isFinishing());
        // Her password is still the old one.
        SignInActivity signIn = run.open(SignInActivity.class, new Intent());
        signIn.email.setText(AppRun.EMAIL);
        signIn.password.setText(AppRun.PASSWORD);
        signIn.signIn.performClick();
        assertEquals(MainActivity.class.getName(), AppRun.screen(run.nextScreen()));
    }

    @Test
    public void aWrongCurrentPasswordShowsTheBackendsWords() {
        run.signIn();
        AccountActivity account = run.open(AccountActivity.class, new Intent());
        account.changePassword.performClick();
        // Robolectric records the intent that the button starts without opening its screen, so the
        // test opens ChangePasswordActivity with that intent itself.
        ChangePasswordActivity screen = run.open(ChangePasswordActivity.class, run.nextScreen());
        screen.currentPassword.setText("notmypassword");
        screen.newPassword.setText("newsecret99");
        screen.confirmNewPassword.setText("newsecret99");
        screen.save.performClick();

        // alertMessage gives "" until an alert is showing, so the wait ends when the backend's
        // reply has put one up; its text must be the backend's own sentence.
        run.waitFor("the refusal", () -> alertMessage(screen).length() > 0);
        assertEquals("The current password is wrong.", alertMessage(screen));
    }

    @Test
    public void oneOfTwoAddressesIsDeletedFromTheProfile() throws Exception {
        run.signIn();
        // Adds a second address at the backend; with the seed's, the profile then lists the two
        // that the wait below expects.
        OrderJobTest.send("POST", "/customers/me/addresses", "{\"label\":\"Work\",\"line1\":\"Block 4, Street 12\",\"country\":\"KW\"}");
        AccountActivity account = run.open(AccountActivity.class, new Intent());
        account.editProfile.performClick();
        EditProfileActivity profile = run.open(EditProfileActivity.class, run.nextScreen());
        run.waitFor("the two addresses", () -> profile.rvAddresses.getAdapter() != null && profile.rvAddresses.getAdapter().getItemCount() == 2);
        // A RecyclerView makes its row views only when laid out. An exact 1080-pixel width and an
        // unspecified height let every row be laid out, so the view holder at position 1 exists.
        profile.rvAddresses.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        profile.rvAddresses.layout(0, 0, 1080, profile.rvAddresses.getMeasuredHeight());
        // Position 1 is the second row; its delete button asks for confirmation before anything is
        // removed.
        profile.rvAddresses.findViewHolderForAdapterPosition(1).itemView.findViewById(R.id.delete).performClick();
        run.waitFor("the confirmation", () -> alertMessage(profile).length() > 0);
        BaseActivity.getAlertDialog(profile).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        // The success alert follows the confirmation; after it, the screen's list and the backend
        // each hold one address.
        run.waitFor("the deletion", () -> alertMessage(profile).equals("Address successfully deleted"));
        assertEquals(1, profile.rvAddresses.getAdapter().getItemCount());
        assertEquals(1, OrderJobTest.get("/customers/me/addresses").getAsJsonArray("data").size());
    }

    @Test
    public void afterSigningOutTheNextSignInCarriesNoOldToken() {
        run.signIn();
        AccountActivity account = run.open(AccountActivity.class, new Intent());
        account.logout.performClick();
        assertEquals(MainActivity.class.getName(), AppRun.screen(run.nextScreen()));

        // The handler below runs on the backend's threads while the test thread reads, hence a
        // thread-safe list.
        List<String> sent = new CopyOnWriteArrayList<>();
        HttpHandler api = run.backend.orderingApi();
        // Wraps the current handler. Each request is logged as its path and its Authorization
        // header, which is "null" when absent, and is then answered as before.
        run.backend.orderingApi(exchange -> {
            sent.add(exchange.getRequestURI().getPath() + " " + exchange.getRequestHeaders().getFirst("Authorization"));
            api.handle(exchange);
        });
        SignInActivity signIn = run.open(SignInActivity.class, new Intent());
        signIn.email.setText(AppRun.EMAIL);
        signIn.password.setText(AppRun.PASSWORD);
        signIn.signIn.performClick();
        assertEquals(MainActivity.class.getName(), AppRun.screen(run.nextScreen()));
        // The account screen's own loads, sent before the sign-out, may still reach the backend after it.
        assertEquals("/login null", sent.stream().filter(line -> line.startsWith("/login ")).findFirst().orElse("no sign-in"));
    }

    /** The message of the screen's alert while it shows, or "". */
    private static String alertMessage(BaseActivity screen) {
        // Null before any alert was made; a dialog that exists but is not showing counts as none.
        android.app.Dialog shown = BaseActivity.getAlertDialog(screen);
        // android.R.id.message is the standard alert's message view, so this reads the alert's
        // text.
        TextView message = shown == null || !shown.isShowing() ? null : shown.findViewById(android.R.id.message);
        return message == null ? "" : message.getText().toString();
    }

    @Test
    public void theSavedCardsShowOnTheAccountAndOneIsDeleted() {
        run.signIn();
        AccountActivity account = run.open(AccountActivity.class, new Intent());
        // Waits until the account screen's load has put the customer's cards into AppPrefs before
        // the profile opens.
        run.waitFor("the saved cards", () -> !AppPrefs.getInstance().getCustomerCards().isEmpty());
        account.editProfile.performClick();
        EditProfileActivity profile = run.open(EditProfileActivity.class, run.nextScreen());
        // Laying the card list out creates its view holders, which
        // findViewHolderForAdapterPosition needs below.
        profile.rvSavedCards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        profile.rvSavedCards.layout(0, 0, 1080, profile.rvSavedCards.getMeasuredHeight());
        // The account's addresses are listed there too, a row each, once they load.
        run.waitFor("the addresses", () -> profile.rvAddresses.getAdapter() != null && profile.rvAddresses.getAdapter().getItemCount() > 0);
        profile.rvAddresses.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
        profile.rvAddresses.layout(0, 0, 1080, profile.rvAddresses.getMeasuredHeight());
        // With an unspecified height every address gets a laid-out row, so the child count equals
        // the item count.
        assertEquals(profile.rvAddresses.getAdapter().getItemCount(), profile.rvAddresses.getChildCount());

        AccountDeleteSavedCardsAdapter$ViewHolderData row = (AccountDeleteSavedCardsAdapter$ViewHolderData) profile.rvSavedCards.findViewHolderForAdapterPosition(0);
        // The first row shows the seeded card's number as "4242".
        assertEquals("4242", row.number.getText().toString());
        row.btnDelete.performClick();
        // Running the looper lets the confirmation dialog fragment show before its positive button
        // is pressed.
        ShadowLooper.idleMainLooper();
        ((AlertDialog) profile.tracker.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();

        run.waitFor("the deletion", profile.savedCards::isEmpty);
        // With no card left, the label is GONE and the cards kept in AppPrefs are empty too.
        assertEquals(View.GONE, profile.savedCardsLabel.getVisibility());
        assertTrue(AppPrefs.getInstance().getCustomerCards().isEmpty());
    }

    @Test
    public void aCardsConfirmationKeptOverARotationDeletesNothing() throws Exception {
        run.signIn();
        AccountActivity account = run.open(AccountActivity.class, new Intent());
        run.waitFor("the saved cards", () -> !AppPrefs.getInstance().getCustomerCards().isEmpty());
        account.editProfile.performClick();
        // Built here rather than through run.open so that it can be recreated. AppRun.after()
        // closes only the screens that open added, so finally destroys this one.
        ActivityController<EditProfileActivity> screen = Robolectric.buildActivity(EditProfileActivity.class, run.nextScreen()).setup();
        try {
            EditProfileActivity profile = screen.get();
            profile.rvSavedCards.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.UNSPECIFIED);
            profile.rvSavedCards.layout(0, 0, 1080, profile.rvSavedCards.getMeasuredHeight());
            run.waitFor("the addresses", () -> profile.rvAddresses.getAdapter() != null && profile.rvAddresses.getAdapter().getItemCount() > 0);
            AccountDeleteSavedCardsAdapter$ViewHolderData row = (AccountDeleteSavedCardsAdapter$ViewHolderData) profile.rvSavedCards.findViewHolderForAdapterPosition(0);
            assertTrue(row.btnDelete.isShown());
            row.btnDelete.performClick();
            ShadowLooper.idleMainLooper();

            // She turns the phone while the confirmation is open: the screen is made anew and the confirmation comes back.
            screen.recreate();
            EditProfileActivity rotated = screen.get();
            run.waitFor("the addresses again", () -> rotated.rvAddresses.getAdapter() != null && rotated.rvAddresses.getAdapter().getItemCount() > 0);
            // The lookup uses the tag AnalyticsTracker.class.toString(), the tag the restored
            // confirmation carries.
            AnalyticsTracker confirmation = (AnalyticsTracker) rotated.getSupportFragmentManager().findFragmentByTag(AnalyticsTracker.class.toString());
            Button yes = ((AlertDialog) confirmation.getDialog()).getButton(DialogInterface.BUTTON_POSITIVE);
            assertTrue(yes.isShown());
            yes.performClick();
            // Runs what the click posted, so the checks below see its effect.
            ShadowLooper.idleMainLooper();

            // The app goes on; the card is still listed and still at the backend.
            assertFalse(rotated.isFinishing());
            assertEquals(1, rotated.savedCards.size());
            assertFalse(AppPrefs.getInstance().getCustomerCards().isEmpty());
            assertEquals(1, OrderJobTest.get("/customers/me/cards").getAsJsonArray("data").size());
        } finally {
            screen.pause().stop().destroy();
        }
    }
}
