package com.google.android.gms.internal.measurement;

import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.requestbodies.CreateCustomerBody;
import com.ixravel.solosdk.api.models.requestbodies.ForgotPasswordBody;
import com.ixravel.solosdk.api.models.requestbodies.GuestBody;
import com.ixravel.solosdk.api.models.requestbodies.LoginBody;
import com.ixravel.solosdk.api.models.requestbodies.LoginFacebookBody;
import com.ixravel.solosdk.api.models.requestbodies.LoginGoogleBody;
import com.ixravel.solosdk.api.models.requestbodies.ResendSMSBody;
import com.ixravel.util.handler.ErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;

import app.analytics.util.NumberFormatter;
import app.analytics2.ApiClient;
import app.api.CustomerApi;
import app.cart.AppPrefs;
import app.cart.UserSession;
import json.GsonProvider;
import app.log.ErrorLogger;
import app.solo.util.ResponseCallback;
import app.solo.util.SoloCallbackHandler;
import auth.ui.GoogleAuthCallback;
import auth.ui.LoginView;

/**
 * The presenter of the sign-in, registration, guest and password screens: it sends the forms to
 * the ordering API and tells the screen ([b]) the outcome. A verified customer is signed in (the
 * token and the customer are stored) and the screen's flow ends; an unverified one goes on to the
 * code sent by text message. [c] names the way the customer came in ("guest", "google",
 * "facebook", or empty for the form).
 */
public final class AuthPresenter {
    /** The screen. */
    public Object b;
    /** How the customer signs in: "guest", "google", "facebook", or empty for the form. */
    public Object c = "";
    /** The index of the country chosen for the phone number, or -1 for an email. */
    public int d = -1;

    public AuthPresenter(Object view) {
        this.b = view;
    }

    private LoginView view() {
        return (LoginView) b;
    }

    private static CustomerApi api() {
        return ApiClient.getInstance().create(CustomerApi.class);
    }

    /** Starts the screen: its views, fonts and texts. */
    public void t() {
        LoginView view = view();
        view.setupViews();
        view.setupFonts();
        view.setupTranslations();
    }

    public void start() {
        t();
    }

    /** Signs in with a phone number or email and the password. */
    public void p(int countryIndex, String username, String password) {
        d = countryIndex;
        c = "";
        LoginView view = view();
        boolean valid = check(withoutDialCode(countryIndex, username).isEmpty(), AppPrefs.getInstance().translate(countryIndex < 0 ? "email_required" : "phone_number_required"), view::showInfo);
        // The password's message: SignInActivity shows it through navigateToRegister, the side menu's
        // form (AuthFragment, which leaves navigateToRegister empty on its sign-in tab) through showWarning.
        valid &= check(password.isEmpty(), AppPrefs.getInstance().translate("password_required"), message -> {
            view.navigateToRegister(message);
            view.showWarning(message);
        });
        if (!valid) {
            return;
        }
        ApiClient client = ApiClient.getInstance();
        client.enqueue(api().login(client.headers(), new LoginBody(username, password)), new Reply(this, Reply.LOGIN, username, password));
    }

    /** Registers a customer; the code texted to the phone number verifies the account. */
    public void s(String fullName, String mobile, int countryIndex, String email, String password) {
        d = countryIndex;
        c = "";
        LoginView view = view();
        boolean valid = check(!NumberFormatter.isValidName(fullName), fullName.isEmpty() ? AppPrefs.getInstance().translate("first_name_empty") : AppPrefs.getInstance().translateOrDefault("name_validation", "Name fields should not accept numbers and special character."), view::showMessage);
        valid &= check(!NumberFormatter.isValidPhone(mobile), AppPrefs.getInstance().translate("phone_number_invalid"), view::showWarning);
        valid &= check(!email.isEmpty() && !NumberFormatter.isValidEmail(email), AppPrefs.getInstance().translate("email_invalid"), view::navigateToRegister);
        valid &= check(password.length() < MIN_PASSWORD, AppPrefs.getInstance().translate(password.isEmpty() ? "password_required" : "password_minimum"), view::showInfo);
        if (!valid) {
            return;
        }
        String[] names = splitName(fullName);
        ApiClient client = ApiClient.getInstance();
        CreateCustomerBody body = new CreateCustomerBody(names[0], names[1], email, mobile, password);
        client.enqueue(api().createCustomer(client.headers(), body), new Reply(this, Reply.REGISTER, email.isEmpty() ? mobile : email, password));
    }

    /** Signs in as a guest by name and phone number; the code texted to the number verifies it. */
    public void n(int countryIndex, String fullName, String mobile) {
        d = countryIndex;
        LoginView view = view();
        boolean valid = check(!NumberFormatter.isValidName(fullName), fullName.isEmpty() ? AppPrefs.getInstance().translate("first_name_empty") : AppPrefs.getInstance().translateOrDefault("name_validation", "Name fields should not accept numbers and special character."), view::showMessage);
        valid &= check(!NumberFormatter.isValidPhone(mobile), AppPrefs.getInstance().translate("phone_number_invalid"), view::showWarning);
        if (!valid) {
            return;
        }
        String[] names = splitName(fullName);
        ApiClient client = ApiClient.getInstance();
        client.enqueue(api().createGuestCustomer(client.headers(), new GuestBody(names[0], names[1], mobile, "guest")), new Reply(this, Reply.GUEST, mobile, ""));
    }

    /** Asks for a new password for the phone number or email. */
    public void e(int countryIndex, String username) {
        d = countryIndex;
        if (!check(withoutDialCode(countryIndex, username).isEmpty(), AppPrefs.getInstance().translate(countryIndex < 0 ? "email_required" : "phone_number_required"), this::showLoginNameError)) {
            return;
        }
        ApiClient client = ApiClient.getInstance();
        client.enqueue(api().forgotPassword(client.headers(), new ForgotPasswordBody(username)), new Reply(this, Reply.FORGOT, username, ""));
    }

    /** Signs in with a Google account's ID token. */
    public void r(String idToken, String accountId) {
        ApiClient client = ApiClient.getInstance();
        client.enqueue(api().loginWithGoogle(client.headers(), new LoginGoogleBody(1, idToken)), new GoogleAuthCallback(this, idToken, 1));
    }

    /** Signs in with a Facebook access token; the account's email identifies the customer. */
    public void q(String email, String accessToken) {
        c = "facebook";
        ApiClient client = ApiClient.getInstance();
        client.enqueue(api().loginWithFacebook(client.headers(), new LoginFacebookBody(4, email)), new Reply(this, Reply.LOGIN, email, ""));
    }

    /** r and q under the names that the guest screen's result handlers call. */
    public void signInWithGoogle(String idToken, String email) {
        r(idToken, email);
    }

    public void loginWithFacebook(String email, String accessToken) {
        q(email, accessToken);
    }

    /** Sends a new code to the mobile number of an unverified customer, then asks the screen for it. */
    public void o(String customerId, String token, String email, String mobile) {
        ApiClient client = ApiClient.getInstance();
        client.enqueue(api().resendSms(client.headers(), new ResendSMSBody(email, mobile)), new ResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                view().onLoginResult(false, customerId, email, "", mobile);
            }

            @Override
            public void onError(Object error) {
                showError(error, AppPrefs.getInstance().translate("send_verification_code_error"));
            }
        });
    }

    /** The shortest password a new account takes. */
    public static final int MIN_PASSWORD = 8;

    /**
     * Shows the message through the screen's callback when the field is wrong, or clears it ("").
     * Returns whether the field is right.
     */
    private static boolean check(boolean wrong, String message, java.util.function.Consumer<String> show) {
        show.accept(wrong ? message : "");
        return !wrong;
    }

    /**
     * The forgotten password's login name error: the email field's (navigateToRegister) for an email;
     * for a number (the sign-in's phone dialog) the screen's error, which also frees the dialog's field.
     */
    void showLoginNameError(String message) {
        if (d < 0) {
            view().navigateToRegister(message);
        } else if (!message.isEmpty()) {
            view().showError(message);
        }
    }

    /** The phone number that the form put after the chosen country's dial code (an email as it is). */
    static String withoutDialCode(int countryIndex, String username) {
        if (countryIndex < 0) {
            return username;
        }
        String number = username.replace("+", "");
        String dialCode = AppPrefs.getInstance().getConcept().getAllowedCountries().get(countryIndex).getDialCode().replace("+", "");
        return number.startsWith(dialCode) ? number.substring(dialCode.length()) : number;
    }

    void showError(Object error, String fallback) {
        ErrorLogger.log(error);
        view().showError(error instanceof JSONObject ? ErrorHandler.getErrorMessage(error, fallback, null) : fallback);
    }

    /** Keeps the signed-in customer's token for the session and the API client. */
    static void keepToken(String token) {
        SoloCallbackHandler.getInstance().setToken(token);
        UserSession.getInstance().setToken(token);
        ApiClient.getInstance().setToken(token);
    }

    private static String[] splitName(String fullName) {
        String name = fullName.trim();
        int space = name.indexOf(' ');
        return space < 0 ? new String[]{name, ""} : new String[]{name.substring(0, space), name.substring(space + 1).trim()};
    }

    /** The ordering API's reply to one of the presenter's forms. */
    static final class Reply implements ResponseCallback {
        static final int LOGIN = 0;
        static final int REGISTER = 1;
        static final int GUEST = 2;
        static final int FORGOT = 3;

        private final AuthPresenter presenter;
        private final int kind;
        private final String username;
        private final String password;

        Reply(AuthPresenter presenter, int kind, String username, String password) {
            this.presenter = presenter;
            this.kind = kind;
            this.username = username;
            this.password = password;
        }

        @Override
        public void onError(Object error) {
            switch (kind) {
                case LOGIN:
                    presenter.showError(error, AppPrefs.getInstance().translateOrDefault("invalid_credentials", "The login name or password is wrong."));
                    break;
                case FORGOT:
                    ErrorLogger.log(error);
                    presenter.showLoginNameError(error instanceof JSONObject
                            ? ErrorHandler.getErrorMessage(error, AppPrefs.getInstance().translate("an_error_occurred"), null)
                            : AppPrefs.getInstance().translate("an_error_occurred"));
                    break;
                default:
                    presenter.showError(error, AppPrefs.getInstance().translate("an_error_occurred"));
                    break;
            }
        }

        @Override
        public void onSuccess(Object response) {
            LoginView view = presenter.view();
            if (kind == FORGOT) {
                view.showNotice(AppPrefs.getInstance().translateOrDefault("password_sent", "A new password has been sent to your phone."));
                return;
            }
            if (!(response instanceof JSONObject)) {
                view.showError(AppPrefs.getInstance().translate("an_error_occurred"));
                return;
            }
            try {
                JSONObject data = ((JSONObject) response).getJSONObject("data");
                JSONObject attributes = data.getJSONObject("attributes");
                Customer customer = GsonProvider.getGson().fromJson(data.toString(), Customer.class);
                keepToken(attributes.getString("token"));
                String mobile = attributes.optString("mobile");
                if (kind == GUEST) {
                    new GoogleAuthCallback(presenter, username, 0).onSuccess(response);
                    return;
                }
                HashMap<String, String> event = new HashMap<>();
                event.put("Manual", username);
                if (kind == REGISTER) {
                    // The sign-up texted a code to the phone number, which the screen asks for.
                    view.logEvent("SignUp", event, null, 0.0);
                    view.onLoginResult(false, customer.getId(), username, password, mobile);
                    return;
                }
                if (!"verified".equalsIgnoreCase(attributes.optString("status"))) {
                    // A new code goes to the phone number before the screen asks for it; with no valid
                    // number (a new customer of a provider) the screen asks for one first, as Google's reply does.
                    if (!NumberFormatter.isValidNumber(mobile)) {
                        view.promptMobileNumber(customer.getId(), username, "");
                        return;
                    }
                    presenter.o(customer.getId(), attributes.optString("token"), username, mobile);
                    return;
                }
                view.logEvent("Login", event, "", 0.0);
                view.onUserLoggedIn(customer.getId());
                ApiClient client = ApiClient.getInstance();
                client.enqueue(api().getCustomer(client.headers(), customer.getId()), new SoloCallbackHandler(presenter, 27));
            } catch (JSONException e) {
                e.printStackTrace();
                view.showError(AppPrefs.getInstance().translate("an_error_occurred"));
            }
        }
    }
}
