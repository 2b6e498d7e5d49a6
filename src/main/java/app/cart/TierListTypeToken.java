/*
 * Gson type token that captures List<Tier> for generic-aware deserialization.
 */
package app.cart;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Tier;

import java.util.List;

class TierListTypeToken extends TypeToken<List<Tier>> {
    public TierListTypeToken() {}
}
