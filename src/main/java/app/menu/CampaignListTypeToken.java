/*
 * Gson type token that lets fromJson build a List of Campaign objects.
 */
package app.menu;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Campaign;

import java.util.List;

class CampaignListTypeToken extends TypeToken<List<Campaign>> {
    public CampaignListTypeToken() {}
}
