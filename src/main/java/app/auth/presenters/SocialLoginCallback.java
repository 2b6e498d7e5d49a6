/*
 * Handles the response of a social or guest login request. The mode picks the analytics label: 0
 * logs a "Login" event under "Guest", 1 a "SignUp" under "Facebook", and any other value a
 * "SignUp" under "Twitter". On success each branch reads data.attributes.token, stores it on the
 * shared SoloCallbackHandler, logs the event with loginId, parses the Customer from data and calls
 * fetchCustomerDetails on the presenter. Errors and malformed responses end in LoginView.showError
 * on the presenter's target.
 */
package app.auth.presenters;

import app.base.PresenterView;
import app.cart.AppPrefs;
import app.json.GsonProvider;
import app.log.ErrorLogger;
import app.solo.util.ResponseCallback;
import app.solo.util.SoloCallbackHandler;

import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.util.handler.ErrorHandler;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class SocialLoginCallback implements ResponseCallback {
    /**
     * ProviderLoginCallback creates this class with mode 1 for Facebook and mode 2 for Twitter.
     */
    public final int mode;
    public final SoloCallbackHandler presenter;
    public final String loginId;

    public SocialLoginCallback(SoloCallbackHandler presenter, String loginId, int mode) {

        this.mode = mode;
        this.presenter = presenter;
        this.loginId = loginId;
    }
    @Override
    public void onError(Object o) {

        // All three branches behave the same way: log the error, then show either the message from
        // a JSON body or the translated fallback.
        switch (mode) {

            case 0: {
                Object obj = this.presenter.target;
                LoginView lv;
                ErrorLogger.log(o);
                if (o instanceof JSONObject) {
                    // ErrorHandler receives the translated text as the default in case the body
                    // holds no usable message.
                    String errorMsg = ErrorHandler.getErrorMessage(
                            o,
                            AppPrefs.getInstance().translate("verifying_number_error"),
                            null
                    );
                    lv = (LoginView) obj;
                    lv.showError(errorMsg);
                } else {
                    lv = (LoginView) obj;
                    lv.showError(AppPrefs.getInstance().translate("verifying_number_error"));
                }
                break;
            }
            case 1: {
                Object obj = this.presenter.target;
                Object errorResponse = o;
                ErrorLogger.log(errorResponse);

                if (errorResponse instanceof JSONObject) {
                    LoginView lv = (LoginView) obj;
                    String errorMessage = ErrorHandler.getErrorMessage(
                            errorResponse,
                            AppPrefs.getInstance().translate("verifying_number_error"),
                            null
                    );
                    lv.showError(errorMessage);
                } else {
                    LoginView lv2 = (LoginView) obj;
                    lv2.showError(AppPrefs.getInstance().translate("verifying_number_error"));
                }

                break;
            }
            default: {
                Object obj = this.presenter.target;
                LoginView lv;
                ErrorLogger.log(o);
                if (o instanceof JSONObject) {
                    String errorMessage = ErrorHandler.getErrorMessage(  o, AppPrefs.getInstance().translate("verifying_number_error"), null
                    );
                    lv = (LoginView) obj;
                    lv.showError(errorMessage);
                }else{
                    lv = (LoginView) obj;
                    lv.showError(AppPrefs.getInstance().translate("verifying_number_error"));
                }
                break;
            }
        }


    }

    @Override
    public void onSuccess(Object response) {

        switch (mode) {

            // Unlike the other branches, this one parses the Customer before reading the token. If
            // "token" is missing, the Customer has already been parsed, but no token is stored and
            // no fetch happens.
            case 0: {
                SoloCallbackHandler handler22 = this.presenter;
                Object target = handler22.target;
                if (response instanceof JSONObject) {
                    try {
                        // Any missing "data" or "attributes" key throws a JSONException, which is
                        // caught below.
                        JSONObject data = ((JSONObject) response).getJSONObject("data");
                        JSONObject attrs = data.getJSONObject("attributes");
                        Customer customer = GsonProvider.getGson().
                                fromJson(data.toString(), Customer.class);

                        String customerToken = attrs.getString("token");
                        // The token is stored on the singleton before the customer fetch is
                        // started.
                        SoloCallbackHandler.getInstance().setToken(customerToken);

                        HashMap<String, String> map2 = new HashMap<>();
                        map2.put("Guest", loginId);
                        ((PresenterView) target).logEvent("Login", map2, null, 0.0);

                        // The customer id comes from the parsed data object, not from attributes.
                        handler22.fetchCustomerDetails(customer.getId());


                    } catch (JSONException exp) {
                        // Reached when data, attributes or token is missing. The stack trace is
                        // printed and the generic translated error is shown.
                        exp.printStackTrace();
                        LoginView lv = (LoginView) target;
                        lv.showError(AppPrefs.getInstance().translate("verifying_number_error"));
                    }
                } else {
                    // A success body that is not a JSONObject is treated as a failed login.
                    LoginView lv = (LoginView) target;
                    lv.showError(AppPrefs.getInstance().translate("verifying_number_error"));
                }

                break;
            }
            case 1: {
                SoloCallbackHandler handler2 = presenter;
                Object target = presenter.target;
                if (response instanceof JSONObject) {
                    try {
                        JSONObject data = ((JSONObject) response).getJSONObject("data");
                        JSONObject attrs = data.getJSONObject("attributes");

                        String customerToken = attrs.getString("token");
                        // A missing "token" throws before anything is stored, so a partial
                        // response never saves a token.
                        SoloCallbackHandler.getInstance().setToken(customerToken);

                        HashMap<String, String> map = new HashMap<>();
                        map.put("Facebook", loginId);
                        ((PresenterView) target).logEvent("SignUp", map, null, 0.0);

                        Customer customer = GsonProvider.getGson().
                                fromJson(data.toString(), Customer.class);
                        // The customer fetch runs on the presenter this callback was built with,
                        // while the token goes to the singleton.
                        handler2.fetchCustomerDetails(customer.getId());

                    } catch (JSONException exp) {
                        exp.printStackTrace();
                        LoginView lv = (LoginView) target;
                        lv.showError(AppPrefs.getInstance().translate("verifying_number_error"));
                    }
                } else {
                    LoginView lv = (LoginView) target;
                    lv.showError(AppPrefs.getInstance().translate("verifying_number_error"));
                }

                break;
            }
            default: {
                SoloCallbackHandler handler2 = presenter;
                Object target = presenter.target;
                if (response instanceof JSONObject) {
                    try {
                        JSONObject data = ((JSONObject) response).getJSONObject("data");
                        JSONObject attrs = data.getJSONObject("attributes");

                        String customerToken = attrs.getString("token");
                        // The same token handling as the other branches, but the event is labelled
                        // "Twitter".
                        SoloCallbackHandler.getInstance().setToken(customerToken);

                        HashMap<String, String> map = new HashMap<>();
                        map.put("Twitter", loginId);
                        ((PresenterView) target).logEvent("SignUp", map, null, 0.0);

                        Customer customer = GsonProvider.getGson().fromJson(data.toString(), Customer.class);
                        handler2.fetchCustomerDetails(customer.getId());

                    } catch (JSONException exp) {
                        exp.printStackTrace();
                        LoginView lv = (LoginView) target;
                        lv.showError(AppPrefs.getInstance().translate("verifying_number_error"));
                    }
                } else {
                    LoginView lv = (LoginView) target;
                    lv.showError(AppPrefs.getInstance().translate("verifying_number_error"));
                }

                break;
            }

        }
    }
}
