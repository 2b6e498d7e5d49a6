/*
 * Stores integration data fetched from the server in AppPrefs; the kind chosen at construction
 * decides what a response means. Kind 0 saves the data array as customer cards, and kind 1 ignores
 * both outcomes. Other kinds save the data object as an Integration. Parse failures are printed
 * and dropped, so no kind reports them any further.
 */
package app.adapters2;

import app.cart.AppPrefs;

import com.google.gson.Gson;
import com.ixravel.solosdk.api.models.objects.CustomerCard;
import com.ixravel.solosdk.api.models.objects.Integration;

import java.util.List;

import app.solo.util.ResponseCallback;

import app.json.GsonProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.report.ErrorLogger;

public final class IntegrationCallback implements ResponseCallback {
    /**
     * Read on every call to pick the branch; values other than 0 and 1 all share the default
     * behavior.
     */
    public final int kind;

    public IntegrationCallback(int kind) {
        this.kind = kind;
    }

    private final void ignoreResult(Object result) {
    }

    private final void ignoreError(Object error) {
    }

    private final void ignoreResponse(Object response) {
    }

    @Override // app.solo.util.ResponseCallback
    public final void onError(Object obj) {
        switch (this.kind) {
            case 0:
            case 1:
                return;
            default:
                ErrorLogger.logError(obj.toString());
                return;
        }
    }

    @Override // app.solo.util.ResponseCallback
    public final void onSuccess(Object obj) {
        int kind = this.kind;
        switch (kind) {
            case 0:
                try {
                    JSONArray jsonArray = new JSONObject(obj.toString()).getJSONArray("data");
                    // The typed token keeps the element type, so each entry becomes a
                    // CustomerCard. The list is then turned back into a JSON string for storage.
                    List<CustomerCard> list = (List) GsonProvider.getGson().fromJson(jsonArray.toString(), new CustomerCardListToken().getType());
                    AppPrefs.getInstance().setCustomerCards(new Gson().toJson(list));
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
            case 1:
                return;
            default:
                try {
                    JSONObject jsonObject = new JSONObject(obj.toString());
                    // A missing or null data field leaves the stored integration unchanged,
                    // because setIntegration is never called.
                    if (jsonObject.has("data") && !jsonObject.isNull("data")) {
                        Integration integration = GsonProvider.getGson().fromJson(jsonObject.getJSONObject("data").toString(), Integration.class);
                        AppPrefs.getInstance().setIntegration(integration);
                        return;
                    }
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    return;
                }
        }
    }
}
