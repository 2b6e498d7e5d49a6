package com.ixravel.auth.views;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.ixravel.AppRun;
import com.ixravel.R;
import com.ixravel.main.MainActivity;
import com.ixravel.verification.views.CodeActivity;
import com.ixravel.verification.views.VerifiedActivity;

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
        List<JsonObject> texts = ((OrderingApi) run.backend.orderingApi()).outbox();
        assertEquals(1, texts.size());
        String code = texts.get(0).get("text").getAsString().replaceAll("\\D", "");

        CodeActivity verification = run.open(CodeActivity.class, codeScreen);
        ((TextView) verification.findViewById(R.id.code)).setText(code);
        verification.findViewById(R.id.verify).performClick();

        assertEquals(VerifiedActivity.class.getName(), AppRun.screen(run.nextScreen()));
        assertEquals("omar@example.com", UserSession.getInstance().getCustomer().getAttributes().getEmail());
    }
}
