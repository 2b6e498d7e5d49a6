/*
 * Handles three cart-related server replies for one presenter, chosen by kind. Kind 0 parses a
 * menu item list and always ends in loadRewards, with true only when at least one item came back.
 * Kind 1 moves on to fetchLoyaltyPoints, or shows an error. Other kinds store any concept found in
 * the included array and always end in checkAddress. Every failure path goes through onError,
 * which logs first and then takes the per-kind fallback.
 */
package app.adapters2;

import app.cart.AppPrefs;

import com.ixravel.solosdk.api.models.objects.Concept;
import com.ixravel.solosdk.api.models.objects.MenuItem;
import com.ixravel.util.handler.ErrorHandler;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;

import app.solo.util.ResponseCallback;

import app.json.GsonProvider;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.report.ErrorLogger;

public final class MenuResponseCallback implements ResponseCallback {
    public final int kind;
    public final CartPresenter presenter;

    public MenuResponseCallback(CartPresenter cartPresenter, int kind) {
        this.kind = kind;
        this.presenter = cartPresenter;
    }

    @Override // app.solo.util.ResponseCallback
    public final void onError(Object obj) {
        int kind = this.kind;
        CartPresenter cartPresenter = this.presenter;
        switch (kind) {
            case 0:
                ErrorLogger.logError(obj);
                // A failed kind 0 request still continues the flow with loadRewards(false), the
                // same call an empty list makes.
                cartPresenter.loadRewards(false);
                return;
            case 1:
                ErrorLogger.logError(obj);
                // Only kind 1 surfaces an error to the user; the other kinds log it and carry on.
                cartPresenter.view.showError(ErrorHandler.getErrorMessage(obj, AppPrefs.getInstance().translate("an_error_occurred"), null));
                return;
            default:
                ErrorLogger.logError(obj);
                // Reached for any other kind's failure, including an absent or empty included
                // array, so checkAddress runs whether or not a concept was found.
                cartPresenter.checkAddress();
                return;
        }
    }

    @Override // app.solo.util.ResponseCallback
    public final void onSuccess(Object obj) {
        int kind = this.kind;
        CartPresenter cartPresenter = this.presenter;
        switch (kind) {
            case 0:
                // Unlike the default kind, this requires an actual JSONObject; JSON text passed as
                // a String goes to onError.
                if (obj instanceof JSONObject) {
                    try {
                        JSONArray jsonArray = ((JSONObject) obj).getJSONArray("data");
                        ArrayList arrayList = (ArrayList) GsonProvider.getGson().fromJson(jsonArray.toString(), new MenuItemArrayListToken().getType());
                        // A null or empty list counts as no items and leads to loadRewards(false),
                        // not an error.
                        if (arrayList != null && arrayList.size() > 0) {
                            // Each item's quantity is reset to 0 and the list is sorted by display
                            // order before loadRewards(true).
                            Iterator it = arrayList.iterator();
                            while (it.hasNext()) {
                                ((MenuItem) it.next()).getAttributes().setQuantity(0);
                            }
                            Collections.sort(arrayList, new DisplayOrderComparator(0));
                            cartPresenter.loadRewards(true);
                            return;
                        }
                        cartPresenter.loadRewards(false);
                        return;
                    } catch (JSONException e) {
                        e.printStackTrace();
                        onError(e);
                        return;
                    }
                } else {
                    onError("");
                    return;
                }
            case 1:
                cartPresenter.fetchLoyaltyPoints(true);
                return;
            default:
                try {
                    // Parsed from obj.toString(), so JSON text and a JSONObject both work here.
                    JSONObject jsonObject = new JSONObject(obj.toString());
                    if (jsonObject.has("included") && !jsonObject.isNull("included")) {
                        JSONArray included = jsonObject.getJSONArray("included");
                        // An empty included array is treated like a missing one and goes to
                        // onError, which still reaches checkAddress.
                        if (included.length() > 0) {
                            int length = included.length();
                            for (int index = 0; index < length; index++) {
                                // optString returns an empty string when type is absent, so such
                                // entries never match, and the comparison ignores case. For
                                // example, [{"type":"user"},{"type":"Concept"}] stores only the
                                // second entry. Each matching entry is parsed and passed to
                                // setConcept in array order.
                                if (included.getJSONObject(index).optString("type").equalsIgnoreCase("concept")) {
                                    Concept concept = new Concept().parse(included.getJSONObject(index));
                                    AppPrefs.getInstance().setConcept(concept);
                                }
                            }
                            cartPresenter.checkAddress();
                            return;
                        }
                        onError("");
                        return;
                    }
                    onError("");
                    return;
                } catch (JSONException e) {
                    e.printStackTrace();
                    onError(e);
                    return;
                }
        }
    }
}
