/*
 * A response callback whose branch is chosen by the kind passed to its constructor. Kind 0
 * receives the customer orders response and stores it as consumer data. Kind 1 stores a payment
 * integration read from the response's "data" object. Kinds 2 and 3 only log. Any other kind logs
 * and, for a logged-in customer, sends the current language code with a kind 3 handler. Every
 * error is logged, and kind 0 also refreshes NumberFormatter, so that refresh happens whether or
 * not the consumer data arrived.
 */
package app.callbacks4;

import app.cart.AppPrefs;
import app.cart.LocaleManager;
import app.cart.UserSession;

import app.analytics2.ApiClient;
import app.analytics.util.NumberFormatter;
import app.solo.util.ResponseCallback;

import com.ixravel.solosdk.api.models.objects.Integration;

import org.json.JSONException;
import org.json.JSONObject;

import support.ErrorLogger;
import logs.Logger2;
import json.GsonProvider;

public final class ResponseHandler implements ResponseCallback {
    /**
     * Selects the branch in both onError and onSuccess; values other than 0 to 3 take the default
     * branch.
     */
    public final int kind;

    public ResponseHandler(int index) {
        this.kind = index;
    }

    @Override
    public final void onError(Object obj) {
        switch (this.kind) {
            case 0:
                ErrorLogger.log(obj);
                NumberFormatter.refresh();
                return;
            case 1:
                ErrorLogger.log(obj.toString());
                return;
            case 2:
                ErrorLogger.log(obj);
                return;
            case 3:
                ErrorLogger.log(obj);
                return;
            default:
                ErrorLogger.log(obj);
                return;
        }
    }

    @Override
    public final void onSuccess(Object obj) {
        switch (this.kind) {
            case 0:
                // A response that is not a JSONObject is ignored, and NumberFormatter is not
                // refreshed in that case.
                if (obj instanceof JSONObject) {
                    try {
                        // Parsed first so that malformed consumer data is not stored
                        GsonProvider.gson().fromJson(obj.toString(), new ConsumerDataToken().getType());
                        AppPrefs.getInstance().setConsumerData(obj.toString());
                        NumberFormatter.refresh();
                        return;
                    } catch (Exception e) {
                        e.printStackTrace();
                        NumberFormatter.refresh();
                        return;
                    }
                }
                return;
            case 1:
                try {
                    JSONObject root = new JSONObject(obj.toString());
                    // A missing or JSON-null "data" member leaves the stored integration
                    // unchanged.
                    if (root.has("data") && !root.isNull("data")) {
                        JSONObject data = root.getJSONObject("data");
                        Integration integration = GsonProvider.gson().fromJson(data.toString(), Integration.class);
                        AppPrefs.getInstance().setIntegration(integration);
                        return;
                    }
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            case 2:
                Logger2.log(obj.toString());
                return;
            case 3:
                Logger2.log(obj.toString());
                return;
            default:
                Logger2.log(obj.toString());
                // The token is read only after isLoggedIn passes, because of the short-circuit.
                if (UserSession.getInstance().isLoggedIn() && !UserSession.getInstance().getCustomerToken().isEmpty()) {
                    ApiClient.devices().updateLanguage(UserSession.getInstance().getCustomerToken(), LocaleManager.getInstance().getLanguageCode(), new ResponseHandler(3));
                    return;
                }
                return;
        }
    }
}
