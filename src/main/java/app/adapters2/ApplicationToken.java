/*
 * Gson type token whose getType() describes Application, for generic-aware deserialization.
 */
package app.adapters2;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Application;

class ApplicationToken extends TypeToken<Application> {
    public ApplicationToken() {
    }
}
