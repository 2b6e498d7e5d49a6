/*
 * Gson type token that captures a single Tier for generic-aware deserialization.
 */
package app.cart;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Tier;

class TierTypeToken extends TypeToken<Tier> {
    public TierTypeToken() {}
}
