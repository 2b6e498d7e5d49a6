/*
 * Gson type token that captures Integration for generic-aware deserialization.
 */
package app.cart;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Integration;

class IntegrationTypeToken extends TypeToken<Integration> {
    public IntegrationTypeToken() {}
}
