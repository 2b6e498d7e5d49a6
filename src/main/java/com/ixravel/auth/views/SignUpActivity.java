/*
 * Runs the account sign-up screen, which supports email and password, Google, and Facebook.
 * onCreate binds the views, creates the AuthPresenter and registers for Facebook results. It also
 * reads five routing flags from the launch extras, and every outgoing intent carries these flags
 * on. onResume rebuilds the Facebook callback manager and the Google sign-in client, and
 * onActivityResult routes the results of both providers. The presenter then calls back through the
 * LoginView methods, which show field errors, open phone or code verification, or leave the screen
 * after a successful sign-in.
 */
package com.ixravel.auth.views;


import com.ixravel.R;
import fblogin.FacebookLoginResult;
import fblogin.LoginHandler;

import app.cart.AppPrefs;

import auth.ui.LoginView;
import app.auth.ui.SignUpClickListener;
import app.auth.ui.SpinnerSelectionListener;
import app.auth.ui.CountryCodeAdapter;

import fbcore.FacebookAccessToken;
import fbcore.FacebookGraphRequest;
import fbcore.FacebookLoginCallback;
import fbcore.FacebookLoginException;

import graphutil.GraphRequests;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageButton;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.AppCompatSpinner;
import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.google.android.gms.tasks.Task;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.internal.measurement.AuthPresenter;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.ixravel.base.BaseActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.order.views.OrderTypeActivity;
import com.ixravel.solosdk.api.models.objects.AllowedCountries;
import com.ixravel.verification.views.CodeActivity;
import com.ixravel.verification.views.PhoneNumberActivity;

import java.util.ArrayList;
import java.util.HashMap;

import app.cart4.SessionHandler;
import app.cart4.FontHolder;

import config.FeatureFlags;

import callbacks.ActivityComponent;

import app.sheet.ReflectionUtils;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;

import translations.ViewUtils;

public class SignUpActivity extends BaseActivity implements LoginView, FacebookLoginCallback {

    @BindView(R.id.back)
    ImageButton back;
    @BindView(R.id.message)
    TextView message;
    @BindView(R.id.personal_info)
    TextView personalInfo;
    @BindView(R.id.password_label)
    TextView passwordLabel;
    @BindView(R.id.or_guest)
    TextView orGuest;
    @BindView(R.id.or_social)
    TextView orSocial;
    @BindView(R.id.social)
    TextView social;
    @BindView(R.id.facebook_label)
    TextView facebookLabel;
    @BindView(R.id.google_label)
    TextView googleLabel;
    @BindView(R.id.account)
    TextView account;
    @BindView(R.id.sign_in)
    TextView signIn;

    @BindView(R.id.first_name)
    TextInputEditText firstName;
    @BindView(R.id.first_name_error)
    TextView firstNameError;

    @BindView(R.id.last_name)
    TextInputEditText lastName;
    @BindView(R.id.last_name_error)
    TextView lastNameError;

    @BindView(R.id.phone_number)
    TextInputEditText phoneNumber;
    @BindView(R.id.phone_number_error)
    TextView phoneNumberError;
    @BindView(R.id.phone_number_prefix)
    AppCompatSpinner phoneNumberPrefix;
    @BindView(R.id.email)
    TextInputEditText email;
    @BindView(R.id.email_error)
    TextView emailError;

    @BindView(R.id.password)
    TextInputEditText password;
    @BindView(R.id.password_error)
    TextView passwordError;

    @BindView(R.id.repeat_password)
    TextInputEditText repeatPassword;
    @BindView(R.id.repeat_password_error)
    TextView repeatPasswordError;

    @BindView(R.id.facebook)
    ConstraintLayout facebook;
    @BindView(R.id.google)
    ConstraintLayout google;

    @BindView(R.id.sign_up)
    MaterialButton signUp;
    @BindView(R.id.guest)
    MaterialButton guest;

    /**
     * These five flags keep false unless the launch extras carry the key. promptMobileNumber and
     * onLoginResult copy all five onward, and clearInputs uses four of them to pick the next
     * screen.
     */
    public boolean orderHistory = false;
    public boolean cart = false;
    public boolean orderType = false;
    public boolean favoriteHome = false;
    public boolean favoriteMenuItem = false;

    /**
     * Refilled by setupViews, which clears it first.
     */
    public final ArrayList<AllowedCountries> allowedCountries = new ArrayList<>();
    /**
     * Stays empty until setupViews finds a non-empty country list. After that it is not
     * overwritten by setupViews.
     */
    public String dialCode = "";
    /**
     * -1 means no country is chosen. setupViews sets it to 0 only when at least one allowed
     * country exists.
     */
    public int selectedCountryIndex = -1;

    /**
     * Replaced in onResume. onActivityResult forwards non-Google results to whichever instance was
     * created last.
     */
    public ActivityComponent callbackManager;
    /**
     * Null until the first onResume builds it.
     */
    public GoogleSignInClient googleClient;
    public AuthPresenter presenter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_sign_up);

        // Must follow setContentView, because the bound views come from the inflated layout. It
        // must also come before any setup method that dereferences those fields.
        ButterKnife.bind(this);

        presenter = new AuthPresenter(this);
        callbackManager = new ActivityComponent();
        LoginHandler.companion.getInstance().registerCallback(callbackManager, this);

        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            if (bundle.containsKey("order_history"))
                orderHistory = bundle.getBoolean("order_history");
            if (bundle.containsKey("cart"))
                cart = bundle.getBoolean("cart");
            if (bundle.containsKey("order_type"))
                orderType = bundle.getBoolean("order_type");
            if (bundle.containsKey("favorite_home"))
                favoriteHome = bundle.getBoolean("favorite_home");
            if (bundle.containsKey("favorite_menu_item"))
                favoriteMenuItem = bundle.getBoolean("favorite_menu_item");
        }
    }

    @Override
    public final void setupFonts() {
        message.setTypeface(FontHolder.EXTRA_BOLD.bold);
        personalInfo.setTypeface(FontHolder.EXTRA_BOLD.bold);
        passwordLabel.setTypeface(FontHolder.EXTRA_BOLD.bold);
        facebookLabel.setTypeface(FontHolder.EXTRA_BOLD.bold);
        googleLabel.setTypeface(FontHolder.EXTRA_BOLD.bold);
    }

    /**
     * Wires the listeners and fills the country-code spinner from the allowed countries in
     * AppPrefs.
     */
    @Override
    public final void setupViews() {
        back.setOnClickListener(new SignUpClickListener(this, 0));

        ArrayList<AllowedCountries> countries = AppPrefs.getInstance().getConcept().getAllowedCountries();
        // Clearing before addAll keeps a repeated call from duplicating entries. For example,
        // calling it twice with countries [A, B] still leaves [A, B].
        allowedCountries.clear();
        allowedCountries.addAll(countries);

        // With countries [A, B], the first call sets dialCode to A's code and selectedCountryIndex
        // to 0. An empty list leaves dialCode empty and the index at -1.
        if (dialCode.isEmpty() && !allowedCountries.isEmpty()) {
            dialCode = allowedCountries.get(0).getDialCode();
        }

        if (selectedCountryIndex == -1) {
            if (allowedCountries.size() > 0) {
                selectedCountryIndex = 0;
            }
        }

        phoneNumberPrefix.setOnItemSelectedListener(new SpinnerSelectionListener(this, 5));

        CountryCodeAdapter countryCodeAdapter = new CountryCodeAdapter(this, allowedCountries);
        phoneNumberPrefix.setAdapter(countryCodeAdapter);

        app.auth.ui.PhoneNumberWatcher phoneNumberWatcher = new app.auth.ui.PhoneNumberWatcher(this, 2);
        phoneNumber.addTextChangedListener(phoneNumberWatcher);

        // KeyboardDoneListener kind 4 goes to its default SignUpActivity branch, which clicks
        // signUp. The keyboard's Done action and the button therefore share one submit path.
        repeatPassword.setOnEditorActionListener(new KeyboardDoneListener(this, 4));

        signUp.setOnClickListener(new ViewClickListener(this, 4));

        guest.setOnClickListener(new SignUpClickListener(this, 1));

        facebook.setOnClickListener(new SignUpClickListener(this, 2));

        google.setOnClickListener(new SignUpClickListener(this, 3));

        signIn.setOnClickListener(new SignUpClickListener(this, 4));
    }

    @Override
    public final void setupTranslations() {
        ViewUtils.applyTranslation(message, "sign_up_now");
        ViewUtils.applyTranslation(personalInfo, "personal_info");
        ViewUtils.applyTranslation(passwordLabel, "password");
        ViewUtils.applyTranslation(orGuest, "or");
        ViewUtils.applyTranslation(orSocial, "or");
        ViewUtils.applyTranslation(social, "sign_up_social_account");


        firstName.setHint(AppPrefs.getInstance().translate("enter_first_name"));
        lastName.setHint(AppPrefs.getInstance().translate("enter_last_name"));
        phoneNumber.setHint(AppPrefs.getInstance().translate("enter_phone_number_caps"));
        email.setHint(AppPrefs.getInstance().translate("enter_email"));
        password.setHint(AppPrefs.getInstance().translate("enter_password"));
        repeatPassword.setHint(AppPrefs.getInstance().translate("repeat_password"));

        ViewUtils.applyButtonTranslation("sign_up", signUp);
        ViewUtils.applyButtonTranslationOrDefault("continue_guest", "Continue as Guest", guest);
        ViewUtils.applyTranslation(account, "already_have_account");
        ViewUtils.applyTranslation(signIn, "sign_in");
    }

    @Override
    public final void onResume() {
        super.onResume();

        // Runs before the provider setup below.
        presenter.t();

        // Runs on every resume after onCreate already registered one, so the Facebook result
        // routing always uses a fresh manager.
        callbackManager = new ActivityComponent();
        LoginHandler.companion.getInstance().registerCallback(callbackManager, this);

        GoogleSignInOptions.Builder signInOptions = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN);
        // Asking for an ID token is what makes account.getIdToken() in onActivityResult return a
        // token instead of null.
        signInOptions.requestIdToken(FeatureFlags.getClientId(this));
        signInOptions.requestEmail();
        googleClient = ReflectionUtils.getClient(this, signInOptions.build());
    }

    @Override
    public final void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 1 carries the Google sign-in result; anything else goes to the Facebook callback manager.
        if (requestCode == 1) {
            Task<GoogleSignInAccount> task = ReflectionUtils.getSignedInAccountFromIntent(data);

            try {
                // getResult throws ApiException when the sign-in failed. Both that case and a null
                // account end in the same google_error alert.
                GoogleSignInAccount account = task.getResult(ApiException.class);
                if (account != null) presenter.r(account.getIdToken(), account.getId());
                else showAlertDialog("", AppPrefs.getInstance().translate("google_error"));
            } catch (ApiException e) {
                e.printStackTrace();
                showAlertDialog("", AppPrefs.getInstance().translate("google_error"));
            }
        } else {
            callbackManager.handleActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Starts PhoneNumberActivity with the routing flags and the given values. This screen does not
     * finish, so it stays on the back stack.
     */
    @Override
    public final void promptMobileNumber(String id, String firstName, String token) {
        dismissDialogs();

        Intent intent = new Intent(SignUpActivity.this, PhoneNumberActivity.class);
        intent.putExtra("order_history", orderHistory);
        intent.putExtra("cart", cart);
        intent.putExtra("order_type", orderType);
        intent.putExtra("favorite_home", favoriteHome);
        intent.putExtra("favorite_menu_item", favoriteMenuItem);
        intent.putExtra("customer_id", id);
        intent.putExtra("email", firstName);
        intent.putExtra("password", token);
        startActivity(intent);
    }

    @Override
    public final void openVerification(String token) {

    }

    @Override
    public final void setPresenter(Object presenter) {
        // Any object that is not an AuthPresenter throws ClassCastException here.
        this.presenter = (AuthPresenter) presenter;
    }

    @Override
    public final void onUserLoggedIn(String loggedInUserEmail) {

    }

    /**
     * Called after a successful sign-in. It shows a toast, routes to the next screen and then
     * finishes this activity.
     */
    @Override
    public final void clearInputs() {
        dismissDialogs();

        Toast.makeText(this, AppPrefs.getInstance().translate("signed_in"), Toast.LENGTH_SHORT).show();

        Intent intent;
        // If orderType is true, the next screen is OrderTypeActivity. Otherwise it is
        // MainActivity. With favoriteHome or favoriteMenuItem set, the intent that held the cart
        // extra is replaced by a new one, and that screen is reordered to the front. With neither
        // set, the intent gets cart, home and menu, and CLEAR_TOP.
        if (!orderType) {
            intent = new Intent(this, MainActivity.class);
            intent.putExtra("cart", cart);
            if (favoriteHome) {
                intent = new Intent(this, MainActivity.class);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            } else if (favoriteMenuItem) {
                intent = new Intent(this, MainActivity.class);
                intent.putExtra("menu", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
            } else {
                intent.putExtra("home", true);
                intent.putExtra("menu", true);
                intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            }
        } else {
            intent = new Intent(this, OrderTypeActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);
        }
        // Added after the branches, so every route gets sign_in set to true.
        intent.putExtra("sign_in", true);
        startActivity(intent);
        finish();
    }

    @Override
    public final void showNotice(String message) {

    }

    @Override
    public final void requestGoogleEmail(FacebookLoginResult result) {
        // The graph request built from this token limits its response to the email field. Its
        // result goes to the SessionHandler created below.
        FacebookAccessToken accessToken = result.accessToken;
        String email = accessToken.token;

        SessionHandler handler = new SessionHandler(21, this, false, email);
        String tag = FacebookGraphRequest.TAG;
        FacebookGraphRequest graphRequest = GraphRequests.createMeRequest(accessToken, handler);

        Bundle parameters = new Bundle();
        parameters.putString("fields", "email");
        graphRequest.parameters = parameters;
        graphRequest.execute();
    }

    /**
     * A cancelled Facebook login is shown as the translated facebook_error alert, while a failure
     * shows the exception's own message.
     */
    @Override
    public final void onCancel() {
        dismissDialogs();
        showError(AppPrefs.getInstance().translate("facebook_error"));
    }

    @Override
    public final void onSignUpFailure(FacebookLoginException error) {
        dismissDialogs();
        showError(error.getMessage());
    }

    /**
     * showWarning, showMessage, navigateToRegister and showInfo each drive one error label: phone
     * number, first name, email and password. An empty string hides the label. Any other text is
     * shown in it and also dismisses open dialogs.
     */
    @Override
    public final void showWarning(String token) {
        if (token.isEmpty()) {
            phoneNumberError.setVisibility(View.GONE);
        } else {
            phoneNumberError.setText(token);
            phoneNumberError.setVisibility(View.VISIBLE);

            dismissDialogs();
        }
    }

    @Override
    public final void showMessage(String message) {
        if (message.isEmpty()) {
            firstNameError.setVisibility(View.GONE);
        } else {
            firstNameError.setText(message);
            firstNameError.setVisibility(View.VISIBLE);

            dismissDialogs();
        }
    }

    @Override
    public final void navigateToRegister(String errorMessage) {
        if (errorMessage.isEmpty()) {
            emailError.setVisibility(View.GONE);
        } else {
            emailError.setText(errorMessage);
            emailError.setVisibility(View.VISIBLE);

            dismissDialogs();
        }

    }

    @Override
    public final void showError(String message) {
        // Uses an empty title, so only the message appears in the alert.
        showAlertDialog("", message);
    }

    @Override
    public final void showInfo(String message) {
        if (message.isEmpty()) {
            passwordError.setVisibility(View.GONE);
        } else {
            passwordError.setText(message);
            passwordError.setVisibility(View.VISIBLE);

            dismissDialogs();
        }

    }

    @Override
    public final void logEvent(String s, HashMap hashMap, String s1, double v) {
        // Passes the given map on, but always uses the name Login, an empty string and 0.0 in
        // place of the other arguments.
        logEventAttributesMetric("Login", hashMap, "", 0.0);
    }

    @Override
    public final void onLoginResult(boolean isGuest, String id,String firstName,String lastName, String token) {
        dismissDialogs();

        Intent intent = new Intent(SignUpActivity.this, CodeActivity.class);
        intent.putExtra("order_history", orderHistory);
        intent.putExtra("cart", cart);
        intent.putExtra("order_type", orderType);
        intent.putExtra("favorite_home", favoriteHome);
        intent.putExtra("favorite_menu_item", favoriteMenuItem);
        intent.putExtra("guest", isGuest);
        intent.putExtra("customer_id", id);
        intent.putExtra("email", firstName);
        intent.putExtra("phone_number", token);
        intent.putExtra("password", lastName);
        startActivity(intent);

    }
}
