/*
 * Handles the server reply to deleting one saved card on the edit-profile screen. The
 * VariantHolder carries the activity in secondary and the card's position in count. Both paths
 * first dismiss the activity's dialogs. Success removes the card from the list, refreshes the
 * adapter and rewrites the cached card list in AppPrefs. Failure logs the error and shows an
 * alert.
 */
package com.ixravel.account.views;

import app.account.VariantHolder;
import app.cart.AppPrefs;

import app.solo.util.ResponseCallback;

import android.view.View;

import com.google.gson.Gson;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import logging.ErrorLogger;

public final class SavedCardDeleteCallback implements ResponseCallback {

    private final VariantHolder context;

    public SavedCardDeleteCallback(VariantHolder context) {
        this.context = context;
    }

    @Override
    public void onError(Object o) {
        EditProfileActivity activity = (EditProfileActivity) context.secondary;
        activity.dismissDialogs();

        ErrorLogger.logError(o);

        if (o instanceof JSONObject) {
            try {
                // The message defaults to sorry_error_payment. "error" may be an object with a
                // detail field, or an array whose first element has one. A missing key or an empty
                // array throws JSONException, which is caught below and falls back to the same
                // message.
                Object error = ((JSONObject) o).get("error");
                String msg = AppPrefs.getInstance().translate("sorry_error_payment");
                if (error instanceof JSONObject) {
                    msg = ((JSONObject) error).getString("detail");
                } else if (error instanceof JSONArray) {
                    msg = ((JSONArray) error).getJSONObject(0).getString("detail");
                }

                activity.showAlertDialog("", msg);
            } catch (JSONException e) {
                e.printStackTrace();
                activity.showAlertDialog("", AppPrefs.getInstance().translate("sorry_error_payment"));
            }
        } else {
            activity.showAlertDialog("", AppPrefs.getInstance().translate("sorry_error_payment"));
        }
    }

    @Override
    public void onSuccess(Object o) {
        EditProfileActivity activity = (EditProfileActivity) context.secondary;
        activity.dismissDialogs();

        activity.savedCards.remove(context.count);
        activity.savedCardsAdapter.notifyDataSetChanged();
        // When the list is empty, the cached cards are set to null and the label is hidden.
        // Otherwise the remaining cards are saved as JSON and the label stays visible.
        if (activity.savedCards.isEmpty()) {
            AppPrefs.getInstance().setCustomerCards(null);
            activity.savedCardsLabel.setVisibility(View.GONE);
        } else {
            AppPrefs.getInstance().setCustomerCards(new Gson().toJson(activity.savedCards));
            activity.savedCardsLabel.setVisibility(View.VISIBLE);
        }
    }
}
