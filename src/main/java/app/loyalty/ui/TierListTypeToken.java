/*
 * Gson type token for List<Tier>, which keeps the element type available for parsing.
 */
package app.loyalty.ui;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Tier;

import java.util.List;

class TierListTypeToken extends TypeToken<List<Tier>> {

    public TierListTypeToken() {}
}
