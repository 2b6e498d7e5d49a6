/*
 * Drives the account flows of the app end to end under Robolectric. Each test starts the app
 * through AppRun, opens a screen, fills its views and clicks, then checks the next started intent,
 * the UserSession singleton, and the texts that the backend's OrderingApi records in its outbox.
 * Codes and new passwords are read back from the newest outbox entry, so they can only be read
 * after the send that produced them. Two tests wrap the ordering handler to count requests to
 * paths ending in "/verify" while still passing each exchange on. Private helpers reach the side
 * menu's sign-in tab, its forgot password dialog and the alert on its activity.
 */
package com.ixravel.auth.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.test.platform.app.InstrumentationRegistry;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.ixravel.AppRun;
import com.ixravel.R;
import com.ixravel.base.BaseActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.verification.views.CodeActivity;
import com.ixravel.verification.views.PhoneNumberActivity;
import com.ixravel.verification.views.VerifyCodeAdapter;
import com.ixravel.verification.views.VerifiedActivity;
import com.ixravel.verification.views.VerifyCodeDialogFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.analytics2.ApiClient;

import app.auth.ui.SignInFragment;
import app.cart.AppPrefs;

import app.cart.UserSession;
import app.solo.util.SoloCallbackHandler;
import stubs.backend.OrderingApi;
import stubs.start.DeviceAccount;

/** The account's jobs, each through its own screens against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    /**
     * A new rule instance per test gives each test its own app run; its backend, app context,
     * screen opener and waiting helper are used by every test and helper below.
     */
    @Rule public final AppRun run = new AppRun();

    @Test
    public void theSeededCustomerSignsInAndTheMenuOpens() {
        run.startFromSplash();
        SignInActivity screen = run.open(SignInActivity.class, new Intent());
        screen.email.setText(AppRun.EMAIL);
        screen.password.setText(AppRun.PASSWORD);
        screen.signIn.performClick();

        // The "sign_in" extra is read with a default of false, so the check also fails if the
        // sign-in screen starts MainActivity without that extra.
        Intent next = run.nextScreen();
        assertEquals(MainActivity.class.getName(), AppRun.screen(next));
        assertTrue(next.getBooleanExtra("sign_in", false));
        assertEquals(AppRun.EMAIL, UserSession.getInstance().getCustomer().getAttributes().getEmail());
        // A non-empty token in SoloCallbackHandler shows that the sign-in reply was stored, not
        // only that the screen moved on.
        assertFalse(SoloCallbackHandler.getInstance().getToken().isEmpty());
    }

    @Test
    public void aNewCustomerSignsUpAndIsVerifiedByTheTextedCode() {
        run.startFromSplash();
        SignUpActivity signUp = run.open(SignUpActivity.class, new Intent());
        // With every field empty, only the first name's message is checked; the other fields'
        // errors are not asserted here.
        signUp.signUp.performClick();
        assertEquals("First name is required", signUp.firstNameError.getText().toString());
        // A single digit in an otherwise valid name is enough to get the second, different
        // message.
        signUp.firstName.setText("Omar2");
        signUp.signUp.performClick();
        assertEquals("Name fields should not accept numbers and special character.", signUp.firstNameError.getText().toString());
        signUp.firstName.setText("Omar");
        signUp.lastName.setText("Khalid");
        signUp.phoneNumber.setText("55512345");
        signUp.email.setText("omar@example.com");
        signUp.password.setText("longsecret1");
        signUp.repeatPassword.setText("longsecret1");
        signUp.signUp.performClick();

        Intent codeScreen = run.nextScreen();
        assertEquals(CodeActivity.class.getName(), AppRun.screen(codeScreen));
        // Exactly one text is expected, which is the code sent for the new number, so lastText
        // below reads that code.
        assertEquals(1, api().outbox().size());
        // Every non-digit character is stripped, so a text like "code: 4821" gives "4821". Any
        // other digits in the message would be joined into the code.
        String code = lastText().replaceAll("\\D", "");

        CodeActivity verification = run.open(CodeActivity.class, codeScreen);
        ((TextView) verification.findViewById(R.id.code)).setText(code);
        verification.findViewById(R.id.verify).performClick();

        assertEquals(VerifiedActivity.class.getName(), AppRun.screen(run.nextScreen()));
        assertEquals("omar@example.com", UserSession.getInstance().getCustomer().getAttributes().getEmail());
    }

    @Test
    public void sixDigitsTypedAfterLeavingTheCodeScreenTwiceAreCheckedOnce() {
        // The OrderingApi is fetched before the handler is replaced, so the wrapper below has it
        // to forward to.
        OrderingApi api = api();
        List<String> checks = new CopyOnWriteArrayList<>();
        // Each request is recorded only if its path ends in "/verify" and is then handed to the
        // same OrderingApi, so replies do not change. The list is copy-on-write because the
        // handler adds from the backend's thread while the test reads it.
        run.backend.orderingApi(exchange -> {
            if (exchange.getRequestURI().getPath().endsWith("/verify")) {
                checks.add(exchange.getRequestURI().getPath());
            }
            api.handle(exchange);
        });
        run.startFromSplash();
        SignUpActivity signUp = run.open(SignUpActivity.class, new Intent());
        signUp.firstName.setText("Omar");
        signUp.lastName.setText("Khalid");
        signUp.phoneNumber.setText("55512345");
        signUp.email.setText("omar@example.com");
        signUp.password.setText("longsecret1");
        signUp.repeatPassword.setText("longsecret1");
        signUp.signUp.performClick();
        Intent codeScreen = run.nextScreen();
        assertEquals(CodeActivity.class.getName(), AppRun.screen(codeScreen));

        CodeActivity verification = run.open(CodeActivity.class, codeScreen);
        // He leaves the screen twice and comes back to it.
        for (int i = 0; i < 2; i++) {
            // Two pause and resume cycles run on the same activity instance before any typing. The
            // final count shows that these cycles do not multiply the check.
            InstrumentationRegistry.getInstrumentation().callActivityOnPause(verification);
            InstrumentationRegistry.getInstrumentation().callActivityOnResume(verification);
        }
        // He types six digits (not the texted code) one by one: the sixth sends them without a tap on verify.
        TextView field = verification.findViewById(R.id.code);
        // Typing is only meaningful if the code field is actually on screen after the resumes.
        assertTrue(field.isShown());
        for (char digit : "123456".toCharArray()) {
            // Appending one character at a time fires a text change at each length from 1 to 6, so
            // the send is triggered by the sixth digit alone.
            field.append(String.valueOf(digit));
        }

        // The refusal arrives asynchronously, so the wait polls until BaseActivity has an alert
        // for this screen and that alert is showing.
        run.waitFor("the refusal", () -> BaseActivity.getAlertDialog(verification) != null && BaseActivity.getAlertDialog(verification).isShowing());
        // Waiting until the HTTP client's dispatcher has no running calls means a second /verify
        // request, if any, would already be counted.
        run.waitFor("the calls to end", () -> ApiClient.httpClient.dispatcher().runningCallsCount() == 0);
        assertEquals("The verification code is not valid.", ((TextView) BaseActivity.getAlertDialog(verification).findViewById(android.R.id.message)).getText().toString());
        // One recorded check means the six digits reached the backend once, even after the two
        // pause and resume cycles.
        assertEquals(1, checks.size());
    }

    @Test
    public void aGuestIsVerifiedByTheTextedCodeAndTheMenuOpens() {
        run.startFromSplash();
        SignInActivity signIn = run.open(SignInActivity.class, new Intent());
        // The guest button must be visible on the sign-in screen for this path to be open to a
        // user.
        assertTrue(signIn.guest.isShown());
        signIn.guest.performClick();
        GuestActivity screen = run.open(GuestActivity.class, run.nextScreen());
        // An empty name and a name with digits are each refused with their own message.
        screen.phoneNumber.setText("55598765");
        screen.guest.performClick();
        assertEquals("First name is required", screen.firstNameError.getText().toString());
        screen.firstName.setText("Lina 2");
        screen.guest.performClick();
        // "Lina 2" is refused, while "Lina Saad" below is accepted, so a space alone does not fail
        // the name check but a digit does.
        assertEquals("Name fields should not accept numbers and special character.", screen.firstNameError.getText().toString());
        screen.firstName.setText("Lina Saad");
        screen.guest.performClick();

        // The dialog is created after the backend replies, so the wait needs both the fragment and
        // its view.
        run.waitFor("the code dialog", () -> screen.verifyCodeDialog != null && screen.verifyCodeDialog.getView() != null);
        VerifyCodeDialogFragment dialog = screen.verifyCodeDialog;
        // Measuring and laying out the dialog's view at 1080 by 400 gives its children sizes
        // before the code is set and confirm is clicked.
        dialog.getView().measure(1080, 400);
        dialog.getView().layout(0, 0, 1080, 400);
        dialog.setOtp(lastText().replaceAll("\\D", ""));
        dialog.confirm.performClick();

        assertEquals(MainActivity.class.getName(), AppRun.screen(run.nextScreen()));
        assertTrue(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void aForgottenPasswordIsReplacedByATextedOneThatSignsIn() {
        run.startFromSplash();
        ForgotPasswordActivity forgot = run.open(ForgotPasswordActivity.class, new Intent());
        forgot.email.setText(AppRun.EMAIL);
        forgot.submit.performClick();
        // The reset reply is asynchronous; the wait ends as soon as any text is in the outbox.
        run.waitFor("the new password", () -> !api().outbox().isEmpty());
        // The new password is taken as the last space-separated word of the text. For example,
        // "password: k3x9" gives "k3x9".
        String password = lastText().substring(lastText().lastIndexOf(' ') + 1);

        SignInActivity signIn = run.open(SignInActivity.class, new Intent());
        signIn.email.setText(AppRun.EMAIL);
        signIn.password.setText(password);
        signIn.signIn.performClick();
        assertEquals(MainActivity.class.getName(), AppRun.screen(run.nextScreen()));
    }

    @Test
    public void anUnknownEmailIsShownUnderItsFieldAndNoPasswordIsSent() {
        run.startFromSplash();
        ForgotPasswordActivity forgot = run.open(ForgotPasswordActivity.class, new Intent());
        forgot.email.setText("nobody@example.com");
        forgot.submit.performClick();

        run.waitFor("the email's error", () -> forgot.emailError.getVisibility() == View.VISIBLE);
        assertEquals("No customer with this login name.", forgot.emailError.getText().toString());
        assertTrue(api().outbox().isEmpty());
    }

    @Test
    public void aForgottenPasswordIsTextedToTheCustomersPhoneAndSignsInByPhone() {
        SignInFragment signIn = signInFromTheSideMenu();
        ForgotPasswordDialogFragment dialog = forgotPasswordDialog(signIn);
        dialog.phoneNumber.setText("50000001");
        dialog.submit.performClick();
        run.waitFor("the new password", () -> !api().outbox().isEmpty());
        // Index 0 is this run's first text. Its recipient is the typed "50000001" with "+965" put
        // in front.
        assertEquals("+96550000001", api().outbox().get(0).get("to").getAsString());
        String password = lastText().substring(lastText().lastIndexOf(' ') + 1);

        // getPasswordHint is the view the password is typed into on this form.
        signIn.getBinding().getPhoneInput().setText("50000001");
        signIn.getBinding().getPasswordHint().setText(password);
        signIn.getBinding().getSignInButton().performClick();
        // Sign-in by phone completes asynchronously, and the session's logged-in state is the
        // signal that it finished.
        run.waitFor("the sign-in by phone", () -> UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void theForgotPasswordDialogShowsTheBackendsRefusalAndTakesAnotherNumber() {
        SignInFragment signIn = signInFromTheSideMenu();
        ForgotPasswordDialogFragment dialog = forgotPasswordDialog(signIn);
        // An empty number is refused before any request, so the alert is already up right after
        // the click and the field stays enabled.
        dialog.submit.performClick();
        assertEquals(AppPrefs.getInstance().translate("phone_number_required"), alertMessage(signIn));
        assertTrue(dialog.phoneNumber.isEnabled());

        dialog.phoneNumber.setText("59999999");
        dialog.submit.performClick();
        // The number field being enabled again is taken as the sign that the backend's refusal has
        // arrived.
        run.waitFor("the refusal", () -> dialog.phoneNumber.isEnabled());
        assertEquals("No customer with this login name.", alertMessage(signIn));
        // An empty outbox shows that the refused number got no new password.
        assertTrue(api().outbox().isEmpty());
    }

    @Test
    public void theSignInScreenShowsEachEmptyFieldsMessageUnderIt() {
        run.startFromSplash();
        SignInActivity screen = run.open(SignInActivity.class, new Intent());
        screen.signIn.performClick();

        assertEquals(View.VISIBLE, screen.emailError.getVisibility());
        // The expected messages are looked up through AppPrefs.translate, so the assertions follow
        // the app's current translation of each key.
        assertEquals(AppPrefs.getInstance().translate("email_required"), screen.emailError.getText().toString());
        assertEquals(View.VISIBLE, screen.passwordError.getVisibility());
        assertEquals(AppPrefs.getInstance().translate("password_required"), screen.passwordError.getText().toString());
    }

    @Test
    public void anEmptyPhoneNumberIsRefusedWithoutItsDialCode() {
        SignInFragment signIn = signInFromTheSideMenu();
        signIn.getBinding().getPasswordHint().setText(AppRun.PASSWORD);
        // Only the password is filled in. The empty phone must be refused with the plain required
        // message, not one built from a dial code alone.
        signIn.getBinding().getSignInButton().performClick();

        assertEquals(AppPrefs.getInstance().translate("phone_number_required"), signIn.getBinding().getInfoText().getText().toString());
    }

    @Test
    public void anEmptyPasswordIsRefusedOnTheSideMenusForm() {
        SignInFragment signIn = signInFromTheSideMenu();
        signIn.getBinding().getPhoneInput().setText("50000001");
        signIn.getBinding().getSignInButton().performClick();

        // This refusal uses the form's warning text, while the empty phone's refusal in the
        // previous test is read from its info text.
        assertEquals(View.VISIBLE, signIn.getBinding().getWarningText().getVisibility());
        assertEquals(AppPrefs.getInstance().translate("password_required"), signIn.getBinding().getWarningText().getText().toString());
    }

    @Test
    public void theSeededCustomerSignsInWithTheDevicesFacebookAccount() {
        run.startFromSplash();
        SignInActivity screen = run.open(SignInActivity.class, new Intent());
        screen.facebook.performClick();

        assertEquals(MainActivity.class.getName(), AppRun.screen(run.nextScreen()));
        assertEquals(AppRun.EMAIL, UserSession.getInstance().getCustomer().getAttributes().getEmail());
    }

    @Test
    public void theSeededCustomerSignsInWithTheDevicesGoogleAccount() {
        run.startFromSplash();
        SignInActivity screen = run.open(SignInActivity.class, new Intent());
        screen.google.performClick();
        // DeviceAccount.answerGoogle delivers the device account picker's answer to the screen,
        // which the Google click waits for.
        DeviceAccount.answerGoogle(screen);

        assertEquals(MainActivity.class.getName(), AppRun.screen(run.nextScreen()));
        assertEquals(AppRun.EMAIL, UserSession.getInstance().getCustomer().getAttributes().getEmail());
    }

    @Test
    public void theSeededCustomerSignsInWithGoogleOnTheSideMenusSignInTab() {
        SignInFragment signIn = signInFromTheSideMenu();
        signIn.getBinding().getGoogleButton().performClick();
        // The side menu's Google sign-in finishes asynchronously, so the test waits on the session
        // before checking its email.
        run.waitFor("the sign-in with Google", () -> UserSession.getInstance().isLoggedIn());
        assertEquals(AppRun.EMAIL, UserSession.getInstance().getCustomer().getAttributes().getEmail());
    }

    @Test
    public void googleOnTheSignInTabLeavesNoDialogWhenTheDeviceHasNoAccount() {
        // All device accounts are removed before the tab is opened, so the Google click finds
        // none.
        shadowOf(AccountManager.get(run.app)).removeAllAccounts();
        SignInFragment signIn = signInFromTheSideMenu();
        assertTrue(signIn.getBinding().getGoogleButton().isShown());
        signIn.getBinding().getGoogleButton().performClick();
        // getShownDialogs lists every dialog shown during the run; the wait ends once none of them
        // is still showing.
        run.waitFor("the dialog to go", () -> ShadowDialog.getShownDialogs().stream().noneMatch(Dialog::isShowing));
        assertFalse(UserSession.getInstance().isLoggedIn());
    }

    @Test
    public void aNewGoogleCustomerIsVerifiedOnTheNumberSheEntersAndACorrectedBoxIsCheckedOnce() {
        OrderingApi api = api();
        List<String> checks = new CopyOnWriteArrayList<>();
        run.backend.orderingApi(exchange -> {
            if (exchange.getRequestURI().getPath().endsWith("/verify")) {
                checks.add(exchange.getRequestURI().getPath());
            }
            api.handle(exchange);
        });
        // A device account that the backend does not know: its sign-in makes a new customer, unverified and with no number.
        shadowOf(AccountManager.get(run.app)).removeAllAccounts();
        // Only this "com.google" account is left on the device, so the sign-in uses an email the
        // backend's seed does not hold.
        shadowOf(AccountManager.get(run.app)).addAccount(new Account("nadia@example.com", "com.google"));
        SignInFragment signIn = signInFromTheSideMenu();
        // The verify code dialog is kept by the parent AuthFragment, not by the sign-in tab.
        AuthFragment auth = (AuthFragment) signIn.requireParentFragment();
        signIn.getBinding().getGoogleButton().performClick();
        run.waitFor("the number's dialog", () -> auth.getVerifyCodeDialog() != null && auth.getVerifyCodeDialog().getView() != null);
        VerifyCodeDialogFragment dialog = auth.getVerifyCodeDialog();
        // SEND CODE with the number field empty is refused, and no number is stored.
        dialog.sendCode.performClick();
        run.waitFor("the refusal", () -> dialog.error.isShown());
        assertEquals("A mobile number is needed.", dialog.error.getText().toString());
        // With the field empty, the dial code alone would give the recipient "965". No text to
        // that recipient shows that nothing was sent or stored.
        assertFalse(api.outbox().stream().anyMatch(sent -> sent.get("to").getAsString().equals("965")));
        dialog.phoneNumber.setText("55512399");
        dialog.sendCode.performClick();
        run.waitFor("the code's boxes", () -> dialog.codeContainer.getVisibility() == View.VISIBLE);
        assertFalse(dialog.error.isShown());
        JsonObject text = api.outbox().get(api.outbox().size() - 1);
        // Here the recipient is "965" followed by the typed number, with no "+", unlike the forgot
        // password text.
        assertEquals("96555512399", text.get("to").getAsString());
        String code = text.get("text").getAsString().replaceAll("\\D", "");

        // A wrong first digit is refused; she corrects that box and the code is checked once more.
        dialog.setOtp((code.charAt(0) == '1' ? "2" : "1") + code.substring(1));
        run.waitFor("the refusal", () -> dialog.error.getVisibility() == View.VISIBLE);
        // The first box is reached through the code list's view holder at adapter position 0.
        EditText first = ((VerifyCodeAdapter.ViewHolderData) dialog.codeList.findViewHolderForAdapterPosition(0)).otp;
        assertTrue(first.isShown() && first.getWidth() > 0);
        // Clearing the box before setting the right digit gives two text changes, as a user
        // deleting and retyping would.
        first.setText("");
        first.setText(code.substring(0, 1));
        run.waitFor("the sign-in", () -> UserSession.getInstance().isLoggedIn());
        run.waitFor("the calls to end", () -> ApiClient.httpClient.dispatcher().runningCallsCount() == 0);
        // Two checks are expected: the wrong code, then the corrected one. A third would mean the
        // correction was sent twice.
        assertEquals(2, checks.size());
        // The customer's stored mobile is the full number that the code was sent to.
        assertEquals("96555512399", UserSession.getInstance().getCustomer().getAttributes().getMobile());
    }

    @Test
    public void aNewFacebookCustomerOnTheSignInScreenGivesHerNumberAndIsVerifiedOnIt() {
        shadowOf(AccountManager.get(run.app)).removeAllAccounts();
        // The device holds only an account the backend lacks, which leads the Facebook click to
        // the phone number screen.
        shadowOf(AccountManager.get(run.app)).addAccount(new Account("nadia@example.com", "com.google"));
        run.startFromSplash();
        SignInActivity screen = run.open(SignInActivity.class, new Intent());
        screen.facebook.performClick();
        PhoneNumberActivity phone = run.open(PhoneNumberActivity.class, run.nextScreen());
        // SEND CODE with the number field empty is refused with the backend's message.
        phone.findViewById(R.id.send).performClick();
        run.waitFor("the refusal", () -> BaseActivity.getAlertDialog(phone) != null && BaseActivity.getAlertDialog(phone).isShowing());
        assertEquals("A mobile number is needed.", ((TextView) BaseActivity.getAlertDialog(phone).findViewById(android.R.id.message)).getText().toString());
        // The first alert is dismissed before the second send, so it cannot hide the next screen's
        // start.
        BaseActivity.getAlertDialog(phone).dismiss();
        // On this screen the number is typed with its "965" code, and the text goes to exactly
        // that number.
        phone.phoneNumber.setText("96555512399");
        phone.findViewById(R.id.send).performClick();

        Intent codeScreen = run.nextScreen();
        assertEquals(CodeActivity.class.getName(), AppRun.screen(codeScreen));
        assertEquals("96555512399", api().outbox().get(api().outbox().size() - 1).get("to").getAsString());
        CodeActivity verification = run.open(CodeActivity.class, codeScreen);
        ((TextView) verification.findViewById(R.id.code)).setText(lastText().replaceAll("\\D", ""));
        verification.findViewById(R.id.verify).performClick();
        assertEquals(VerifiedActivity.class.getName(), AppRun.screen(run.nextScreen()));
        assertEquals("nadia@example.com", UserSession.getInstance().getCustomer().getAttributes().getEmail());
    }

    /** The side menu's sign-in screen, on its sign-in tab. */
    private SignInFragment signInFromTheSideMenu() {
        run.startFromSplash();
        AuthActivity screen = run.open(AuthActivity.class, new Intent().putExtra("sign_in", false).putExtra("guest", false));
        // The AuthFragment is taken as the first child fragment of the nav host.
        AuthFragment auth = (AuthFragment) screen.getSupportFragmentManager().findFragmentById(R.id.nav_host_fragment)
                .getChildFragmentManager().getFragments().get(0);
        ((ViewPager) auth.binding.pager).setCurrentItem(0);
        // Idling the main looper lets the page change and any posted work run before the tab's
        // fragment is returned.
        ShadowLooper.idleMainLooper();
        return (SignInFragment) auth.getPagerAdapter().getItem(0);
    }

    /** The forgot password dialog that the sign-in form's link opens. */
    private ForgotPasswordDialogFragment forgotPasswordDialog(SignInFragment signIn) {
        signIn.getBinding().getForgotPassword().performClick();
        // The dialog is shown through posted work, so the looper is idled before its getter is
        // read.
        ShadowLooper.idleMainLooper();
        return signIn.getForgotPasswordDialog();
    }

    /** The message of the alert that the side menu's sign-in screen shows. */
    private static String alertMessage(SignInFragment signIn) {
        // Precondition: an alert must already exist on the fragment's activity, which is cast to
        // BaseActivity to look it up.
        return ((TextView) BaseActivity.getAlertDialog((BaseActivity) signIn.requireActivity()).findViewById(android.R.id.message)).getText().toString();
    }

    private OrderingApi api() {
        // The handler is cast to OrderingApi, so this helper is used in the two wrapping tests
        // only before the handler is replaced.
        return (OrderingApi) run.backend.orderingApi();
    }

    /** The text of the last message that the backend "sent". */
    private String lastText() {
        List<JsonObject> texts = api().outbox();
        // Precondition: the outbox must hold at least one text, since an empty list makes the
        // index -1.
        return texts.get(texts.size() - 1).get("text").getAsString();
    }
}
