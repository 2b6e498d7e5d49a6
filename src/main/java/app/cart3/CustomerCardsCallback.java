/*
 * Stores the customer cards from a successful response in app preferences as a JSON string; error
 * responses are ignored.
 */
package app.cart3;

import app.solo.util.ResponseCallback;
import app.cart.AppPrefs;
import util.GsonProvider;

import com.google.gson.Gson;
import com.ixravel.solosdk.api.models.objects.CustomerCard;

import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CustomerCardsCallback implements ResponseCallback {
    @Override
    public void onSuccess(Object response) {
        try {
            JSONObject jsonObject = new JSONObject(response.toString());
            JSONArray cardsArray = jsonObject.getJSONArray("data");

            List<CustomerCard> cards = GsonProvider.getGson().fromJson(cardsArray.toString(), new CustomerCardListToken().getType());
            // The list is written back with a plain new Gson, not the GsonProvider instance used
            // for reading.
            Gson gson = new Gson();
            AppPrefs.getInstance().setCustomerCards(gson.toJson(cards));

        } catch (JSONException e) {
            // A malformed body or a missing "data" array is only printed, and the stored cards
            // stay unchanged.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Object response) {

    }
}
