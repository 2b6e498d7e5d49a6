/*
 * Turns one reply of the stores request into the presenter's store lists. The reply's included
 * array is first read into a map of facilities by id. Each store in data is parsed and appended to
 * allStores and stores. It also joins pickupStores when its pickupEnabled attribute is 1, and
 * elvetroStores when one of its facility ids maps to a facility whose name contains "elvetro" in
 * any case. Both paths set presenter.isLoading back to false, and a JSON error is passed to
 * onError as its message.
 */
package app.data;

import app.solo.util.ResponseCallback;
import app.util.ErrorLogger;

import com.ixravel.database.AppDatabase;
import com.ixravel.solosdk.api.models.objects.Facility;
import com.ixravel.solosdk.api.models.objects.Store;
import com.ixravel.util.handler.ErrorHandler;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import json.GsonProvider;

/**
 * A page of the stores around the customer (CartItemTask mode 1). The first page replaces the
 * presenter's lists: every store, the ones that take pickup orders and the ones with the car
 * (elvetro) facility; the lists are then sorted and shown (SortOrdersTask).
 */
public final class StoreListCallback implements ResponseCallback {
    public final StoreSelectionPresenter presenter;
    public final int page;
    public final String applicationId;
    public final AppDatabase database;

    public StoreListCallback(StoreSelectionPresenter presenter, int page, String applicationId, AppDatabase database) {
        this.presenter = presenter;
        this.page = page;
        this.applicationId = applicationId;
        this.database = database;
    }

    @Override
    public void onSuccess(Object response) {
        try {
            JSONObject json = new JSONObject(response.toString());
            JSONArray data = json.optJSONArray("data");
            // A facility id that appears twice keeps the last one read. With no included array the
            // map stays empty, so no store joins elvetroStores.
            Map<String, Facility> facilities = new HashMap<>();
            JSONArray included = json.optJSONArray("included");
            for (int i = 0; included != null && i < included.length(); i++) {
                Facility facility = GsonProvider.gson().fromJson(included.getJSONObject(i).toString(), Facility.class);
                facilities.put(facility.getId(), facility);
            }
            // Page 0 counts as a first page too. Any later page appends to what earlier pages
            // left.
            if (page <= 1) {
                presenter.allStores.clear();
                presenter.stores.clear();
                presenter.pickupStores.clear();
                presenter.elvetroStores.clear();
            }
            for (int i = 0; data != null && i < data.length(); i++) {
                Store store = Store.parseStore(data.getJSONObject(i));
                presenter.allStores.add(store);
                presenter.stores.add(store);
                if (store.getAttributes().getPickupEnabled() == 1) {
                    presenter.pickupStores.add(store);
                }
                for (String id : store.getFacilitiesIds()) {
                    Facility facility = facilities.get(id);
                    if (facility != null && facility.getAttributes() != null && facility.getAttributes().getName() != null
                            && facility.getAttributes().getName().toLowerCase(Locale.ROOT).contains("elvetro")) {
                        presenter.elvetroStores.add(store);
                        // Stops at the first matching facility, so a store with two such
                        // facilities is added to elvetroStores once.
                        break;
                    }
                }
            }
            presenter.isLoading = false;
            // Called directly rather than posted, so sorting and showing happen on the thread that
            // delivered the reply.
            new SortOrdersTask(presenter, 1).run();
        } catch (JSONException e) {
            // Stores parsed before the failing entry stay in the lists, since the clearing above
            // has already happened.
            onError(e.getMessage());
        }
    }

    @Override
    public void onError(Object error) {
        ErrorLogger.log(error);
        presenter.isLoading = false;
        ((OrderDetailsView) presenter.view).showError(ErrorHandler.getErrorMessage(error, app.cart.AppPrefs.getInstance().translate("something_went_wrong"), null));
    }
}
