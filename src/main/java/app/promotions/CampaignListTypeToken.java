/*
 * Captures the generic type ArrayList<Campaign> so Gson can deserialize a JSON array into it.
 */
package app.promotions;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Campaign;

import java.util.ArrayList;

class CampaignListTypeToken extends TypeToken<ArrayList<Campaign>> {
    public CampaignListTypeToken() {
    }
}
