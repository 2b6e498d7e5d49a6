/*
 * Handles the answer to one page request for branches. It parses each entry of the reply's "data"
 * array into a Store in the presenter's list, closes the loading dialog, and has the presenter
 * sort and show the list.
 */
package com.ixravel.branches;

import app.solo.util.ResponseCallback;
import app.util.ErrorLogger;

import com.ixravel.solosdk.api.models.objects.Store;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * A page of the branches: the first page replaces the presenter's list, later pages add to it;
 * the branches are then sorted by distance and shown.
 */
public final class StoresCallback implements ResponseCallback {
    public final BranchesPresenter presenter;
    public final int page;

    public StoresCallback(BranchesPresenter presenter, int page) {
        this.presenter = presenter;
        this.page = page;
    }

    @Override
    public void onSuccess(Object response) {
        try {
            JSONArray data = new JSONObject(response.toString()).optJSONArray("data");
            // Any page of 1 or less, including 0, starts the list afresh.
            if (page <= 1) {
                presenter.stores.clear();
            }
            for (int i = 0; data != null && i < data.length(); i++) {
                presenter.stores.add(Store.parseStore(data.getJSONObject(i)));
            }
        } catch (JSONException e) {
            // On a parse error, the branches read before it stay in the list and are still sorted
            // and shown.
            ErrorLogger.log(e);
        }
        presenter.activity.dismissDialogs();
        presenter.sortStoresByDistance();
    }

    @Override
    public void onError(Object error) {
        ErrorLogger.log(error);
        presenter.activity.dismissDialogs();
        // On error, whatever the list already holds is shown, possibly empty or left from an
        // earlier page, without sorting.
        presenter.activity.showStores(presenter.stores);
    }
}
