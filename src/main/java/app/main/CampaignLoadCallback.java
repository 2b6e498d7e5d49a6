/*
 * Does two separate jobs, chosen by the constructor, and reuses the same two fields for different
 * values in each. Built from an activity and an intent, restart starts that intent and finishes
 * the activity with no transition. Built from a task holder and a campaign id, onSuccess parses a
 * campaign response and links each campaign to its promotion from the included section. It then
 * shows the campaign whose id matches. Failures from the response or from parsing go to
 * ErrorLogger.
 */
package app.main;

import android.content.Intent;

import app.cart4.TaskHolder;
import app.error.ErrorLogger;
import app.json.GsonProvider;
import app.solo.util.ResponseCallback;
import app.ui.animation2.ResultListener;

import com.ixravel.base.BaseActivity;
import com.ixravel.main.MainActivity;
import com.ixravel.solosdk.api.models.objects.Campaign;
import com.ixravel.solosdk.api.models.objects.Promotion;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public final class CampaignLoadCallback implements ResponseCallback, ResultListener {
    public final Object target;
    public final Object intent;

    public CampaignLoadCallback(MainActivity activity, Intent intent) {
        this.target = activity;
        this.intent = intent;
    }

    /**
     * In this form, target holds the campaign id and intent holds a TaskHolder whose primary is
     * the activity. restart must not be called on an instance built this way, because its casts
     * expect the other form.
     */
    public CampaignLoadCallback(Object holder, String campaignId) {
        this.intent = holder;
        this.target = campaignId;
    }

    @Override
    public void restart() {
        MainActivity activity = (MainActivity) target;
        activity.startActivity((Intent) intent);
        // Zero animation resources turn off the enter and exit transitions, so the swap is not
        // animated.
        activity.overridePendingTransition(0, 0);
        activity.finish();
    }

    @Override
    public void onError(Object obj) {
        ErrorLogger.log(obj);
    }

    @Override
    public void onSuccess(Object obj) {
        try {
            JSONObject root = new JSONObject(obj.toString());
            ArrayList<Campaign> campaigns = (ArrayList<Campaign>) GsonProvider.getGson()
                    .fromJson(root.getJSONArray("data").toString(), new CampaignListToken().getType());
            if (root.has("included")) {
                ArrayList<Promotion> promotions = (ArrayList<Promotion>) GsonProvider.getGson()
                        .fromJson(root.getJSONArray("included").toString(), new PromotionListToken().getType());

                // Promotions are indexed by id, and with duplicate ids the last one wins. A
                // campaign whose promotion id has no match gets null.
                Map<String, Promotion> promoMap = new HashMap<>();
                for (Promotion promo : promotions) {
                    promoMap.put(promo.getId(), promo);
                }

                Iterator<Campaign> it = campaigns.iterator();
                while (it.hasNext()) {
                    Campaign c = it.next();
                    c.setPromotion(promoMap.get(c.getAttributes().getPromotionId()));
                }

                Iterator<Campaign> findIt = campaigns.iterator();
                Campaign found = null;
                while (findIt.hasNext()) {
                    Campaign c = findIt.next();
                    // The match ignores case, and the first matching campaign is shown. Nothing is
                    // shown when no campaign matches, or when the response has no included
                    // section.
                    if (c.getId().equalsIgnoreCase((String) target)) {
                        found = c;
                        break;
                    }
                }
                if (found != null) {
                    Object activity = ((TaskHolder) intent).primary;
                    ((OrderScreenView) ((BaseActivity) activity)).showCampaign(found);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
            ErrorLogger.log(e);
        }
    }
}
