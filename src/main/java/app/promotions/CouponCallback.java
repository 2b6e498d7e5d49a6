/*
 * Handles the response of a coupon lookup. It parses the campaigns under data into the presenter
 * and attaches each campaign's promotion from the optional included array. It then shows the first
 * campaign whose id matches the coupon code. No match, an empty list or a parse failure each end
 * in an error shown on the view, and a parse failure goes through onError with an empty response.
 */
package app.promotions;

import app.base.BaseFragment;
import app.cart.AppPrefs;
import app.logging.ErrorLogger;
import app.solo.util.ResponseCallback;
import app.notifications.NotificationsPresenter;
import app.util.GsonProvider;

import com.google.gson.Gson;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.Promotion;
import com.ixravel.util.handler.ErrorHandler;

import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class CouponCallback implements ResponseCallback {

    public final String couponCode;
    public final NotificationsPresenter request;

    public CouponCallback(NotificationsPresenter request, String couponCode) {
        this.request = request;
        this.couponCode = couponCode;
    }

    @Override
    public final void onSuccess(Object response) {
        // request.view must be a BaseFragment that also implements NotificationView, or these
        // casts throw.
        NotificationView notificationView = (NotificationView) ((BaseFragment) request.view);
        try {
            JSONObject jsonObject = new JSONObject(response.toString());

            Gson gson = GsonProvider.getInstance();

            JSONArray data = jsonObject.getJSONArray("data");
            // The presenter's campaign list is replaced before any check, so a lookup that ends in
            // an error still leaves the parsed campaigns there.
            request.campaigns = gson.fromJson(data.toString(), new CampaignListTypeToken().getType());

            if (!((ArrayList<Campaign>) request.campaigns).isEmpty()) {

                // Without included, each campaign keeps whatever promotion the parsing gave it.
                if (jsonObject.has("included")) {
                    JSONArray included = jsonObject.getJSONArray("included");
                    ArrayList<Promotion> promotions = gson.fromJson(included.toString(), new PromotionListTypeToken().getType());

                    HashMap<String, Promotion> promotionHashMap = new HashMap<>();
                    for (Promotion promotion : promotions) {
                        // When two promotions share an id, the last one listed wins.
                        promotionHashMap.put(promotion.getId(), promotion);
                    }

                    for (Campaign campaign : ((ArrayList<Campaign>) request.campaigns)) {
                        // A campaign whose promotionId has no entry gets null, because HashMap.get
                        // returns null for a missing key.
                        Promotion promotion = promotionHashMap.get(campaign.getAttributes().getPromotionId());
                        campaign.setPromotion(promotion);
                    }
                }

                for (Campaign campaign : ((ArrayList<Campaign>) request.campaigns)) {
                    // The match ignores case and the first hit wins: with coupon "summer10", a
                    // campaign with id "SUMMER10" is shown and the method returns.
                    if (campaign.getId().equalsIgnoreCase(couponCode)) {
                        notificationView.showCampaign(campaign);
                        return;
                    }
                }

                // Reached when campaigns exist but none matches the code.
                String invalidCouponMessage = AppPrefs.getInstance().translateOrDefault("coupon_default_error", "Invalid coupon");
                notificationView.showError(invalidCouponMessage);

            } else {
                String invalidCouponMessage = AppPrefs.getInstance().translateOrDefault("coupon_default_error", "Invalid coupon");
                notificationView.showError(invalidCouponMessage);
            }
        } catch (JSONException e) {
            e.printStackTrace();
            // A missing data key or malformed JSON ends up here and is reported the same way as a
            // failed request.
            onError("");
        }
    }

    @Override
    public final void onError(Object response) {
        ErrorLogger.log(response);
        NotificationView notificationView = (NotificationView) ((BaseFragment) request.view);
        String errorMessage = AppPrefs.getInstance().translate("an_error_occurred");
        errorMessage = ErrorHandler.getErrorMessage(response, errorMessage, null);
        notificationView.showError(errorMessage);
    }

}
