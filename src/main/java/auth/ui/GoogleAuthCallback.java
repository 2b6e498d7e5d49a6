/*
 * Handles the reply to an auth request for a presenter, and the kind value picks one of two flows.
 * Kind 0 reads a customer id and reports a guest login. Any other kind treats the reply as a
 * Google sign-in result. On a verified account it stores the session token, logs a login event and
 * fetches the customer record. An unverified account either gets a prompt for a mobile number or
 * is passed to presenter.o. Failures go to the presenter's view, read from field b as a LoginView,
 * as translated messages, and presenter field c records the login method.
 */
package auth.ui;

import app.solo.util.ResponseCallback;
import app.solo.util.SoloCallbackHandler;

import app.analytics2.ApiClient;

import config.ApiConfig;

import com.google.android.gms.internal.measurement.AuthPresenter;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.util.handler.ErrorHandler;

import json.GsonProvider;

import java.util.HashMap;

import logging.ErrorLogger;

import org.json.JSONException;
import org.json.JSONObject;

import app.analytics.util.NumberFormatter;

import app.cart.AppPrefs;

import app.api.CustomerApi;

public final class GoogleAuthCallback implements ResponseCallback {
    /**
     * 0 selects the guest flow and every other value selects the Google flow, in both onSuccess
     * and onError.
     */
    public final int kind;
    public final AuthPresenter presenter;
    /**
     * Passed on unchanged to the view's login result, the event parameters, the mobile prompt and
     * presenter.o.
     */
    public final String token;

    public GoogleAuthCallback(AuthPresenter presenter, String token, int kind) {
        this.kind = kind;
        this.presenter = presenter;
        this.token = token;
    }

    @Override // app.solo.util.ResponseCallback
    public final void onError(Object obj) {
        Object view;
        LoginView loginView;
        String errorMessage;
        // Both branches log the raw error first and differ only in the fallback key:
        // "an_error_occurred" for kind 0, "google_error" otherwise. A JSONObject body goes through
        // ErrorHandler with that fallback, and any other body shows the fallback as it is.
        switch (this.kind) {
            case 0:
                view = this.presenter.b;
                ErrorLogger.log(obj);
                loginView = (LoginView) view;
                if (!(obj instanceof JSONObject)) {
                    loginView.showError(AppPrefs.getInstance().translate("an_error_occurred"));
                    return;
                } else {
                    errorMessage = ErrorHandler.getErrorMessage(obj, AppPrefs.getInstance().translate("an_error_occurred"), null);
                    loginView.showError(errorMessage);
                    return;
                }
            default:
                view = this.presenter.b;
                ErrorLogger.log(obj);
                loginView = (LoginView) view;
                if (!(obj instanceof JSONObject)) {
                    loginView.showError(AppPrefs.getInstance().translate("google_error"));
                    return;
                } else {
                    errorMessage = ErrorHandler.getErrorMessage(obj, AppPrefs.getInstance().translate("google_error"), null);
                    loginView.showError(errorMessage);
                    return;
                }
        }
    }

    @Override // app.solo.util.ResponseCallback
    public final void onSuccess(Object obj) {
        AuthPresenter presenter = this.presenter;
        // presenter.b must implement LoginView, or this cast throws ClassCastException before any
        // branch runs.
        LoginView loginView = (LoginView) presenter.b;
        switch (this.kind) {
            case 0:
                if (!(obj instanceof JSONObject)) {
                    loginView.showError(AppPrefs.getInstance().translate("an_error_occurred"));
                    return;
                }
                try {
                    // The reply must have the shape {"data":{"id":...}}; a missing key raises
                    // JSONException, which the catch below turns into the generic error.
                    String customerId = ((JSONObject) obj).getJSONObject("data").getString("id");
                    // Records "guest" as the login method, then reports success with empty detail
                    // and extra strings.
                    presenter.c = "guest";
                    loginView.onLoginResult(true, customerId, "", "", this.token);
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    loginView.showError(AppPrefs.getInstance().translate("an_error_occurred"));
                    return;
                }
            default:
                if (!(obj instanceof JSONObject)) {
                    loginView.showError(AppPrefs.getInstance().translate("google_error"));
                    return;
                }
                try {
                    JSONObject response = (JSONObject) obj;
                    JSONObject data = response.getJSONObject("data");
                    JSONObject attributes = data.getJSONObject("attributes");
                    // Lower-cased and trimmed, so " Verified " counts as verified; any status
                    // other than verified or unverified shows "google_error".
                    String status = attributes.getString("status").toLowerCase().trim();
                    if (status.equals("verified") || status.equals("unverified")) {
                        // Maps the whole data object, not just its attributes, onto Customer
                        // through the shared Gson instance.
                        Customer customer = GsonProvider.getGson().fromJson(data.toString(), Customer.class);
                        // The session token is stored for both statuses before they branch; a
                        // missing "token" key raises JSONException and shows "google_error" even
                        // though the customer was already parsed.
                        SoloCallbackHandler.getInstance().setToken(attributes.getString("token"));
                        if (status.equals("verified")) {
                            // The event parameters map "Google" to the sign-in token, and the
                            // amount is 0.0.
                            HashMap hashMap = new HashMap();
                            String googleToken = this.token;
                            hashMap.put("Google", googleToken);
                            loginView.logEvent("Login", hashMap, "", 0.0d);
                            loginView.onUserLoggedIn(customer.getId());
                            String id = customer.getId();
                            ApiClient apiClient = ApiClient.getInstance();
                            // The customer fetch uses the configured API key and the customer id,
                            // and its result goes to a SoloCallbackHandler bound to this presenter
                            // with code 27.
                            SoloCallbackHandler callback = new SoloCallbackHandler(presenter, 27);
                            apiClient.enqueue(((CustomerApi) apiClient.service).getCustomer(ApiConfig.instance.getApiKey(), id), callback);
                            return;
                        }
                        // Only the unverified path reaches here, so it records "google" as the
                        // method before asking for or using a mobile number.
                        presenter.c = "google";
                        // A null mobile number or one that NumberFormatter rejects prompts the
                        // user; otherwise the stored number goes straight to presenter.o.
                        if (customer.getAttributes().getMobile() == null || !NumberFormatter.isValidNumber(customer.getAttributes().getMobile())) {
                            loginView.promptMobileNumber(customer.getId(), this.token, "");
                            return;
                        } else {
                            presenter.o(customer.getId(), this.token, "", customer.getAttributes().getMobile());
                            return;
                        }
                    } else {
                        loginView.showError(AppPrefs.getInstance().translate("google_error"));
                        return;
                    }
                } catch (JSONException e2) {
                    e2.printStackTrace();
                    loginView.showError(AppPrefs.getInstance().translate("google_error"));
                    return;
                }
        }
    }
}
