/*
 * Turns a JSON reply of the ordering API into loyalty objects with Gson and completes the waiting
 * emitter with them, linking a network callback to a reactive load. The mode, fixed at
 * construction, picks how the body is read.
 */
package app.loyalty.ui;

import com.google.gson.Gson;
import com.ixravel.solosdk.api.models.objects.Loyalty;
import com.ixravel.solosdk.api.models.objects.LoyaltyTransaction;
import com.ixravel.solosdk.api.models.objects.Tier;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.List;

import app.cart.UserSession;
import app.solo.util.ResponseCallback;
import emitter.Emitter;

/**
 * Hands a loyalty reply to the waiting load: mode 0 the customer's loyalty (kept in the session),
 * 1 the tiers, 2 one page of points transactions. A failed call ends the load with its error.
 */
public final class LoyaltyResponseCallback implements ResponseCallback {
    private final Emitter emitter;
    private final int mode;

    public LoyaltyResponseCallback(Emitter emitter, int mode) {
        this.emitter = emitter;
        this.mode = mode;
    }

    @Override
    public void onSuccess(Object response) {
        Gson gson = new Gson();
        try {
            JSONObject body = (JSONObject) response;
            switch (mode) {
                case 0: {
                    // The data is read as one object and stored in the session before it is
                    // emitted, so the session holds it by the time the load's subscriber runs.
                    Loyalty loyalty = gson.fromJson(body.getJSONObject("data").toString(), Loyalty.class);
                    UserSession.getInstance().setLoyalty(loyalty);
                    emitter.onSuccess(loyalty);
                    return;
                }
                case 1: {
                    JSONArray data = body.getJSONArray("data");
                    List<Tier> tiers = new ArrayList<>();
                    for (int i = 0; i < data.length(); i++) {
                        // Only each entry's attributes object is mapped. An empty data array gives
                        // an empty list, not an error.
                        tiers.add(gson.fromJson(data.getJSONObject(i).getJSONObject("attributes").toString(), Tier.class));
                    }
                    emitter.onSuccess(tiers);
                    return;
                }
                // Any mode other than 0 or 1 is read as a page of transactions.
                default: {
                    JSONArray data = body.getJSONArray("data");
                    List<LoyaltyTransaction> transactions = new ArrayList<>();
                    for (int i = 0; i < data.length(); i++) {
                        transactions.add(gson.fromJson(data.getJSONObject(i).getJSONObject("attributes").toString(), LoyaltyTransaction.class));
                    }
                    emitter.onSuccess(transactions);
                }
            }
        } catch (Exception e) {
            // A missing key, a wrong JSON type or a response that is not a JSONObject (the cast
            // above) ends up here and fails the load.
            emitter.onError(e);
        }
    }

    @Override
    public void onError(Object error) {
        // The error becomes the message of an Exception, so the emitter gets a Throwable whatever
        // type the error has.
        emitter.onError(new Exception(String.valueOf(error)));
    }
}
