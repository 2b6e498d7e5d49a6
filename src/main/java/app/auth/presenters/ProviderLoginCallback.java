/*
 * Response callback for a two-step social login. In mode 0, a success reads the stored provider
 * code and uses the session token to send a second, provider-specific login. Google results come
 * back to a mode-1 ProviderLoginCallback; Facebook and Twitter results go to SocialLoginCallback.
 * In mode 1, a success reads the customer token from data.attributes, stores it, logs a SignUp
 * event and asks the presenter to fetch the customer. Any error, non-JSON response or unknown
 * provider ends in showError on the presenter's target, which must be a LoginView.
 */
package app.auth.presenters;

import app.analytics2.ApiClient;
import app.api.CustomerApi;
import app.base.PresenterView;
import app.cart.AppPrefs;
import app.cart.UserSession;
import app.config.ApiConfig;
import prefs.SecureStorage;
import app.json.GsonProvider;
import app.log.ErrorLogger;
import app.solo.util.ResponseCallback;
import app.solo.util.SoloCallbackHandler;

import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.requestbodies.LoginFacebookBody;
import com.ixravel.solosdk.api.models.requestbodies.LoginGoogleBody;
import com.ixravel.solosdk.api.models.requestbodies.LoginTwitterBody;
import com.ixravel.util.handler.ErrorHandler;

import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

public final class ProviderLoginCallback implements ResponseCallback {
    /**
     * Mode 0 is the first step. Any other value handles the result of the Google login sent from
     * that step.
     */
    public final int mode;
    public final SoloCallbackHandler presenter;
    /**
     * Passed on to the next callback and used as the value of the analytics event on success.
     */
    public final String loginId;

    public ProviderLoginCallback(SoloCallbackHandler presenter, String loginId, int mode) {

        this.mode = mode;
        this.presenter = presenter;
        this.loginId = loginId;
    }
    @Override
    public void onError(Object errorMessage) {

        // Both branches behave the same way: log the error, then show a message taken from a JSON
        // error body, or the translated fallback for anything else.
        switch (mode) {

            case 0: {
                Object target = this.presenter.target;
                Object errorResponse = errorMessage;
                ErrorLogger.log(errorResponse);
                if (errorResponse instanceof JSONObject) {
                    // The translated text is handed to ErrorHandler as the default, in case the
                    // JSON body yields no message.
                    String errorMessage2 = ErrorHandler.getErrorMessage(
                            errorResponse,
                            AppPrefs.getInstance().translate("verifying_number_error"),
                            null
                    );
                    LoginView lv = (LoginView) target;
                    lv.showError(errorMessage2);
                } else {
                    LoginView lv = (LoginView) target;
                    lv.showError(AppPrefs.getInstance().translate("verifying_number_error"));
                }


                break;
            }
            default: {
                Object target = this.presenter.target;
                Object errorResponse = errorMessage;
                LoginView lv;
                ErrorLogger.log(errorResponse);
                if (errorResponse instanceof JSONObject) {
                    lv = (LoginView) target;
                    String errorMessage2 = ErrorHandler.getErrorMessage(
                            errorResponse,
                            AppPrefs.getInstance().translate("verifying_number_error"),
                            null
                    );
                    lv.showError(errorMessage2);
                }else{
                    lv = (LoginView) target;
                    lv.showError(AppPrefs.getInstance().translate("verifying_number_error"));
                }



                break;
            }
        }
    }

    @Override
    public void onSuccess(Object object) {
        SoloCallbackHandler presenter2;

        switch (mode) {

            case 0: {
                // stored provider: 1 Google, 4 Facebook, 2 Twitter
                UserSession session = UserSession.getInstance();
                int provider;
                // The provider code is read while holding the UserSession singleton's lock, the
                // same lock used below for the Twitter secret. If no provider is stored, the
                // default 0 falls through to the error branch.
                synchronized (session) {
                    provider = SecureStorage.getInstance().preferences
                            .getInt("provider", 0);
                }
                if (provider == 1) {
                    presenter2 = presenter;
                    String loginId = this.loginId;
                    UserSession session2 = UserSession.getInstance();
                    // The session's token is sent to the server as the provider access token.
                    String accessToken = session2.getToken();
                    LoginGoogleBody requestBody =
                            new LoginGoogleBody(1, accessToken);

                    ApiClient apiClient = ApiClient.getInstance();
                    // The Google result comes back to this class with mode 1, so the next
                    // onSuccess takes the default branch.
                    ProviderLoginCallback callback =
                            new ProviderLoginCallback(
                                    presenter2,
                                    loginId,
                                    1
                            );
                    apiClient.enqueue(((CustomerApi) apiClient.api).loginWithGoogle(
                            ApiConfig.INSTANCE.getHeader(),
                            requestBody
                    ), callback);


                } else {
                    if (provider == 4) {
                        presenter2 = presenter;
                        String loginId = this.loginId;
                        UserSession session2 = UserSession.getInstance();
                        String accessToken = session2.getToken();

                        LoginFacebookBody requestBody =
                                new LoginFacebookBody(4, accessToken);

                        ApiClient apiClient = ApiClient.getInstance();
                        // The Facebook result goes to SocialLoginCallback mode 1, which logs the
                        // SignUp under "Facebook".
                        SocialLoginCallback callback =
                                new SocialLoginCallback(
                                        presenter2,
                                        loginId,
                                        1
                                );
                        apiClient.enqueue(((CustomerApi) apiClient.api).loginWithFacebook(
                                ApiConfig.INSTANCE.getHeader(),
                                requestBody
                        ), callback);
                    } else {
                        if (provider == 2) {

                            presenter2 = presenter;
                            String loginId = this.loginId;
                            UserSession session2 = UserSession.getInstance();
                            String accessToken = session2.getToken();
                            UserSession session3 = UserSession.getInstance();
                            String secret;
                            synchronized (session3) {
                                // Twitter also needs the stored secret, which is an empty string
                                // if none was saved.
                                secret = SecureStorage.getInstance().preferences
                                        .getString("secret", "");
                            }
                            LoginTwitterBody requestBody = new
                                    LoginTwitterBody(2, accessToken, secret);
                            ApiClient apiClient = ApiClient.getInstance();
                            // Mode 2 sends the result to SocialLoginCallback's default branch,
                            // which logs the SignUp under "Twitter".
                            SocialLoginCallback callback = new SocialLoginCallback(
                                    presenter2,
                                    loginId,
                                    2
                            );
                            apiClient.enqueue(((CustomerApi) apiClient.api).loginWithTwitter(
                                    ApiConfig.INSTANCE.getHeader(),
                                    requestBody
                            ), callback);
                        } else {
                            // Example: a stored provider of 0 or 3 sends no request and shows the
                            // generic error straight away.
                            Object target = presenter.target;
                            LoginView lv = (LoginView) target;
                            lv.showError(AppPrefs.getInstance().translate("verifying_number_error"));
                        }
                    }
                }


                break;
            }
            default: {
                presenter2 = presenter;
                Object target = presenter2.target;
                if (object instanceof JSONObject) {
                    try {
                        // Expects {"data":{"attributes":{"token":...}}}. A missing key throws a
                        // JSONException, which the catch below turns into the generic error.
                        JSONObject data = ((JSONObject) object).getJSONObject("data");
                        JSONObject attrs = data.getJSONObject("attributes");

                        String customerToken = attrs.getString("token");
                        // The token is saved on the shared SoloCallbackHandler instance before
                        // fetchCustomerDetails is called.
                        SoloCallbackHandler.getInstance().setToken(customerToken);

                        HashMap<String, String> map = new HashMap<>();
                        // The event is recorded under the key "Google" with the login id as its
                        // value.
                        map.put("Google", loginId);
                        ((PresenterView) target).logEvent("SignUp", map, null, 0.0);

                        // The Customer is parsed from the whole data object only to get the id
                        // passed to fetchCustomerDetails.
                        Customer customer = GsonProvider.getGson().fromJson(data.toString(), Customer.class);
                        presenter2.fetchCustomerDetails(customer.getId());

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
