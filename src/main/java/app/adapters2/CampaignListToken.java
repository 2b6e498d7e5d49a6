/*
 * Gson type token capturing List<Campaign>, a generic type that a plain class literal cannot
 * express.
 */
package app.adapters2;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Campaign;

import java.util.List;

class CampaignListToken extends TypeToken<List<Campaign>> {
    public CampaignListToken() {
    }
}
