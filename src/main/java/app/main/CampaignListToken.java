/*
 * Gson type token carrying ArrayList<Campaign> for a campaign response's data array.
 */
package app.main;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Campaign;

import java.util.ArrayList;

class CampaignListToken extends TypeToken<ArrayList<Campaign>> {
    public CampaignListToken() {}
}
