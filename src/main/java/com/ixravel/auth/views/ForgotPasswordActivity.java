/*
 * Screen for requesting a password reset by email. It acts as a LoginView for an AuthPresenter
 * that is created in onCreate and started on every resume. Most view callbacks are empty; the ones
 * in use show an inline email error, an error alert or a notice alert. ButterKnife binds the views
 * right after the layout is set, so every field is filled before the presenter exists.
 */
package com.ixravel.auth.views;

import account.ui.listeners.ActionClickListener;

import app.cart.AppPrefs;
import auth.DialogButtonListener;

import helpers.ViewUtils;

import auth.ui.LoginView;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.internal.measurement.AuthPresenter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixravel.R;
import com.ixravel.base.BaseActivity;

import java.util.HashMap;

public class ForgotPasswordActivity extends BaseActivity implements LoginView {
    @BindView
    ImageButton back;
    @BindView
    TextView message;
    @BindView
    TextView emailError;
    @BindView
    TextInputEditText email;
    @BindView
    MaterialButton submit;
    public AuthPresenter presenter;

    @Override
    public final void clearInputs() {
    }

    @Override
    public final void logEvent(String str, HashMap hashMap, String str2, double d) {
        // Only the attribute map is passed on. The event is always logged as Login with an empty
        // string and a zero value, whatever arguments arrive.
        logEventAttributesMetric("Login", hashMap, "", 0.0);
    }

    @Override
    public final void navigateToRegister(String str) {
        // Serves as the inline email error: an empty message hides it, and any other text is shown
        // while open dialogs are closed.
        if (str.isEmpty()) {
            this.emailError.setVisibility(View.GONE);
        } else {
            this.emailError.setText(str);
            this.emailError.setVisibility(View.VISIBLE);
            dismissDialogs();
        }
    }

    @Override
    public final void onLoginResult(boolean mresult, String mfirstName, String mlastName, String mEmail, String mMobileNumber) {
    }

    @Override
    public final void onUserLoggedIn(String str) {
    }

    @Override
    public final void openVerification(String str) {
    }

    @Override
    public final void promptMobileNumber(String str, String str2, String str3) {
    }

    @Override
    public final void setPresenter(Object obj) {
        // Replaces the presenter made in onCreate; the object must be an AuthPresenter, or the
        // cast throws.
        this.presenter = (AuthPresenter) obj;
    }

    @Override
    public final void setupFonts() {
    }

    @Override
    public final void setupTranslations() {
        ViewUtils.setTranslatedText(this.message, "forgot_password_message");
        this.email.setHint(AppPrefs.getInstance().translate("enter_email"));
        ViewUtils.setTranslatedButton("submit", this.submit);
    }

    @Override
    public final void setupViews() {
        // Each shared listener class receives this activity plus a code that selects its action.
        this.back.setOnClickListener(new ActionClickListener(this, 9));
        this.email.setOnEditorActionListener(new KeyboardDoneListener(this, 0));
        this.submit.setOnClickListener(new ViewClickListener(this, 0));
    }

    @Override
    public final void showError(String str) {
        // Errors appear in an alert with a translated OK button and listener code 0.
        showAlertDialog("", str, AppPrefs.getInstance().translate("ok"), new DialogButtonListener(this, 0));
    }

    @Override
    public final void showInfo(String str) {
    }

    @Override
    public final void showMessage(String str) {
    }

    @Override
    public final void showNotice(String str) {
        // Notices close any open dialogs before showing the same kind of alert, but with listener
        // code 1.
        dismissDialogs();
        showAlertDialog("", str, AppPrefs.getInstance().translate("ok"), new DialogButtonListener(this, 1));
    }

    @Override
    public final void showWarning(String str) {
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(R.layout.activity_forgot_password);
        ButterKnife.bind(this);
        this.presenter = new AuthPresenter(this);
    }

    @Override
    public final void onResume() {
        super.onResume();
        // start runs on every resume, not only the first, so whatever setup it performs repeats
        // each time the screen returns.
        this.presenter.start();
    }
}
