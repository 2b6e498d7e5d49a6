package app.callbacks4;

import com.google.gson.reflect.TypeToken;
import com.ixravel.solosdk.api.models.objects.Application;

/** The application settings' type, kept at runtime for Gson (the splash's settings reply). */
class ApplicationTypeToken extends TypeToken<Application> {
    ApplicationTypeToken() {
    }
}
