package app.solo.util;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.internal.measurement.AuthPresenter;
import com.ixravel.addresses.views.AddressesActivity;
import com.ixravel.solosdk.api.models.objects.Customer;
import com.ixravel.solosdk.api.models.requestbodies.CustomerSMSVerificationBody;
import com.ixravel.solosdk.api.models.requestbodies.ResendSMSBody;
import com.ixravel.solosdk.api.models.requestbodies.UpdateCustomerEmailMobileBody;
import com.ixravel.verification.views.PhoneNumberActivity;
import com.ixravel.util.handler.ErrorHandler;

import org.json.JSONException;
import org.json.JSONObject;

import okhttp3.ResponseBody;
import retrofit2.Call;

import app.analytics2.ApiClient;
import app.api.CustomerApi;
import app.auth.presenters.LoginView;
import app.callbacks3.MultiTypeHandler;
import app.cart.AppPrefs;
import app.cart.UserSession;
import json.GsonProvider;
import prefs.SecureStorage;

/**
 * The ordering API's session: the access token and the language ("ar-sa", "en-us", "fr") that the
 * API clients send with each request, kept in the encrypted storage.
 *
 * An instance made for a screen ([target]) is the presenter of the phone verification: it sends
 * the code to a phone number, checks the code the customer enters and signs the customer in. An
 * instance made with a [kind] is a reply handler: 27 stores the signed-in customer that the API
 * sends back and ends the screen's flow, 22 handles the location settings check of the addresses
 * screen.
 */
public final class SoloCallbackHandler implements ResponseCallback, OnCompleteListener<Object> {
    private static SoloCallbackHandler instance;
    /** The context whose old plain "Solo.Preferences" SplashActivity moves over once. */
    public static Context appContext;

    private SharedPreferences preferences;

    /** The screen (or the presenter) this instance works for. */
    public Object target;
    public final int kind;

    private SoloCallbackHandler() {
        this(null, 0);
    }

    public SoloCallbackHandler(Object target) {
        this(target, 0);
    }

    public SoloCallbackHandler(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    public static synchronized SoloCallbackHandler getInstance() {
        if (instance == null) {
            instance = new SoloCallbackHandler();
            appContext = SecureStorage.context;
            instance.preferences = SecureStorage.getInstance().preferences;
        }
        return instance;
    }

    /** Opens the session again, for the application the context now belongs to. */
    public static synchronized void init(Context context) {
        instance = null;
        getInstance();
        if (context != null) {
            appContext = context.getApplicationContext();
        }
    }

    public String getToken() {
        return preferences.getString("Solo.Token", "");
    }

    public void setToken(String token) {
        preferences.edit().putString("Solo.Token", token).apply();
        UserSession.getInstance().setToken(token);
        ApiClient.getInstance().setToken(token);
    }

    public void clearToken() {
        preferences.edit().remove("Solo.Token").apply();
        UserSession.getInstance().setToken("");
        ApiClient.getInstance().setToken("");
    }

    public String getLanguage() {
        return preferences.getString("Solo.Language", "ar-sa");
    }

    public void setLanguage(String language) {
        preferences.edit().putString("Solo.Language", language).apply();
    }

    // The phone verification

    private static CustomerApi api() {
        return ApiClient.getInstance().create(CustomerApi.class);
    }

    /**
     * Texts a new code to the phone number; the screen hears back through [MultiTypeHandler] 20. A
     * customer's (not a guest's) number is first kept as the customer's mobile, where the code goes.
     */
    public void sendCode(String customerId, String phoneNumber) {
        ApiClient client = ApiClient.getInstance();
        Call<ResponseBody> resend = api().resendSms(client.headers(), new ResendSMSBody("", phoneNumber));
        if (customerId == null || customerId.isEmpty()) {
            client.enqueue(resend, new MultiTypeHandler(this, 20));
            return;
        }
        client.enqueue(api().updateCustomerEmailMobile(client.headers(), customerId, new UpdateCustomerEmailMobileBody(null, phoneNumber)), new ResponseCallback() {
            @Override
            public void onSuccess(Object response) {
                client.enqueue(resend, new MultiTypeHandler(SoloCallbackHandler.this, 20));
            }

            @Override
            public void onError(Object error) {
                new MultiTypeHandler(SoloCallbackHandler.this, 20).onError(error);
            }
        });
    }

    /** Texts a new code to the phone number of a guest, or of the customer the phone number screen asks for. */
    public void sendCode(boolean guest, String phoneNumber) {
        sendCode(guest || !(target instanceof PhoneNumberActivity) ? "" : ((PhoneNumberActivity) target).customerId, phoneNumber);
    }

    /** Checks the code texted to a customer, who is then signed in. */
    public void verifyCode(String customerId, String email, String password, String phoneNumber, String code) {
        verify(customerId == null || customerId.isEmpty() ? "me" : customerId, code);
    }

    /** Checks the code texted to a guest, who is then signed in. */
    public void verifyGuestCode(String phoneNumber, String code) {
        verify("me", code);
    }

    private void verify(String customerId, String code) {
        ApiClient client = ApiClient.getInstance();
        client.enqueue(api().verifyCustomerSms(client.headers(), customerId, new CustomerSMSVerificationBody(code)), new SoloCallbackHandler(target, 27));
    }

    /** Reads the signed-in customer, which then ends the screen's flow. */
    public void fetchCustomerDetails(String customerId) {
        ApiClient client = ApiClient.getInstance();
        client.enqueue(api().getCustomer(client.headers(), customerId), new SoloCallbackHandler(target, 27));
    }

    public void onCustomerLoaded(String customerId) {
        fetchCustomerDetails(customerId);
    }

    // Replies

    @Override
    public void onSuccess(Object response) {
        if (kind != 27) {
            return;
        }
        try {
            JSONObject data = ((JSONObject) response).getJSONObject("data");
            String token = data.getJSONObject("attributes").optString("token");
            if (!token.isEmpty()) {
                setSessionToken(token);
            }
            Customer customer = GsonProvider.getGson().fromJson(data.toString(), Customer.class);
            UserSession.getInstance().setCustomer(customer);
            signedIn(customer.getId());
        } catch (JSONException | ClassCastException e) {
            e.printStackTrace();
            failed(AppPrefs.getInstance().translate("an_error_occurred"));
        }
    }

    @Override
    public void onError(Object error) {
        if (kind != 27) {
            return;
        }
        failed(error instanceof JSONObject
                ? ErrorHandler.getErrorMessage(error, AppPrefs.getInstance().translate("verifying_number_error"), null)
                : AppPrefs.getInstance().translate("verifying_number_error"));
    }

    /** Keeps the customer's token for the session and the API client. */
    public static void setSessionToken(String token) {
        getInstance().setToken(token);
        UserSession.getInstance().setToken(token);
        ApiClient.getInstance().setToken(token);
    }

    private void signedIn(String customerId) {
        if (target instanceof AuthPresenter) {
            // The presenter's screen already heard of the sign-in; its flow ends now.
            ((auth.ui.LoginView) ((AuthPresenter) target).b).clearInputs();
        } else if (target instanceof LoginView) {
            ((LoginView) target).showProgress();
        } else if (target instanceof auth.ui.LoginView) {
            ((auth.ui.LoginView) target).onUserLoggedIn(customerId);
            ((auth.ui.LoginView) target).clearInputs();
        }
    }

    private void failed(String message) {
        if (target instanceof AuthPresenter) {
            ((auth.ui.LoginView) ((AuthPresenter) target).b).showError(message);
        } else if (target instanceof LoginView) {
            ((LoginView) target).showError(message);
        } else if (target instanceof auth.ui.LoginView) {
            ((auth.ui.LoginView) target).showError(message);
        }
    }

    // The location settings check of the addresses screen

    @Override
    public void onComplete(Task<Object> task) {
        if (kind != 22) {
            return;
        }
        AddressesActivity activity = (AddressesActivity) target;
        if (task.isSuccessful()) {
            activity.requestCurrentLocation();
        } else if (task.getException() instanceof ResolvableApiException) {
            try {
                ((ResolvableApiException) task.getException()).startResolutionForResult(activity, 2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
