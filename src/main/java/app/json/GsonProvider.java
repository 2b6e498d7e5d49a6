package app.json;

import com.google.gson.Gson;

/** The app's shared Gson under the name that part of the code uses; it is serialization.GsonProvider's. */
public final class GsonProvider {
    private GsonProvider() {
    }

    public static Gson getGson() {
        return serialization.GsonProvider.getGson();
    }

    public static Gson get() {
        return serialization.GsonProvider.getGson();
    }
}
