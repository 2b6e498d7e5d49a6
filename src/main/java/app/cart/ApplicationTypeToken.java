/*
 * Gson type token that captures Application for generic-aware deserialization.
 */
package app.cart;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Application;

class ApplicationTypeToken extends TypeToken<Application> {
    public ApplicationTypeToken() {}
}
