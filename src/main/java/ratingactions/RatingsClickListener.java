package ratingactions;

import android.view.View;

import app.analytics2.ApiClient;
import app.api.OrderApi;
import app.main.OrderResponseCallback;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.ixravel.main.MainActivity;
import com.ixravel.ratings.views.RatingsBottomSheetDialogFragment;
import com.ixravel.solosdk.api.models.objects.Rating;

/**
 * The ratings sheet's buttons: 0 closes it, 1 sends the order's ratings (one per topic) and
 * closes it; the sheet's callback holds the order id and the main screen, whose presenter takes the answer.
 */
public final class RatingsClickListener implements View.OnClickListener {
    public final RatingsBottomSheetDialogFragment fragment;
    public final int action;

    public RatingsClickListener(RatingsBottomSheetDialogFragment fragment, int action) {
        this.fragment = fragment;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        if (action == 1 && fragment.adapter != null) {
            JsonArray ratings = new JsonArray();
            for (Object item : fragment.ratings) {
                Rating rating = (Rating) item;
                JsonObject entry = new JsonObject();
                entry.addProperty("topic", rating.getAttributes().getTopic());
                entry.addProperty("rating", rating.getAttributes().getRating());
                ratings.add(entry);
            }
            JsonObject body = new JsonObject();
            body.add("ratings", ratings);
            String orderId = (String) fragment.adapter.target;
            ApiClient api = ApiClient.orderClient();
            // The answer goes to the main screen's presenter, which tells the customer the ratings were sent.
            MainActivity screen = (MainActivity) fragment.adapter.intent;
            api.enqueue(api.create(OrderApi.class).postOrderFeedback(api.headers(), orderId, body), new OrderResponseCallback(screen.getMainPresenter(), 4));
        }
        fragment.dismiss();
    }
}
