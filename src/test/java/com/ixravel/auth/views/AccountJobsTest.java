package com.ixravel.auth.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixravel.AppRun;
import com.ixravel.R;
import com.ixravel.main.MainActivity;
import com.ixravel.verification.views.CodeActivity;
import com.ixravel.verification.views.VerifiedActivity;
import com.ixravel.verification.views.VerifyCodeDialogFragment;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import app.cart.UserSession;
import app.solo.util.SoloCallbackHandler;
import stubs.backend.OrderingApi;

/** The account's jobs, each through its own screens against the stand-in backend. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
    @Rule public final AppRun run = new AppRun();

    @Test
    public void theSeededCustomerSignsInAndTheMenuOpens() {
        run.startFromSplash();
        SignInActivity screen = run.open(SignInActivity.class, new Intent());
        screen.email.setText(AppRun.EMAIL);
        screen.password.setText(AppRun.PASSWORD);
        screen.signIn.performClick();

        Intent next = run.nextScreen();
        assertEquals(MainActivity.class.getName(), AppRun.screen(next));
        assertTrue(next.getBooleanExtra("sign_in", false));
        assertEquals(AppRun.EMAIL, UserSession.getInstance().getCustomer().getAttributes().getEmail());
        assertFalse(SoloCallbackHandler.getInstance().getToken().isEmpty());
    }

    @Test
    public void aNewCustomerSignsUpAndIsVerifiedByTheTextedCode() {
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
        assertEquals(1, api().outbox().size());
        String code = lastText().replaceAll("\\D", "");

        CodeActivity verification = run.open(CodeActivity.class, codeScreen);
        ((TextView) verification.findViewById(R.id.code)).setText(code);
        verification.findViewById(R.id.verify).performClick();

        assertEquals(VerifiedActivity.class.getName(), AppRun.screen(run.nextScreen()));
        assertEquals("omar@example.com", UserSession.getInstance().getCustomer().getAttributes().getEmail());
    }
    @Test
    public void aGuestIsVerifiedByTheTextedCodeAndTheMenuOpens() {
        run.startFromSplash();
        GuestActivity screen = run.open(GuestActivity.class, new Intent());
        screen.firstName.setText("Lina Saad");
        screen.phoneNumber.setText("55598765");
        screen.guest.performClick();

        run.waitFor("the code dialog", () -> screen.verifyCodeDialog != null && screen.verifyCodeDialog.getView() != null);
        VerifyCodeDialogFragment dialog = screen.verifyCodeDialog;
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
        run.waitFor("the new password", () -> !api().outbox().isEmpty());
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
        assertFalse(forgot.emailError.getText().toString().isEmpty());
        assertTrue(api().outbox().isEmpty());
    }

    private OrderingApi api() {
        return (OrderingApi) run.backend.orderingApi();
    }

    /** The text of the last message that the backend "sent". */
    private String lastText() {
        List<JsonObject> texts = api().outbox();
        return texts.get(texts.size() - 1).get("text").getAsString();
    }
}
