package json;

import com.google.gson.Gson;

/** The app's shared Gson under the name that part of the code uses; it is serialization.GsonProvider's. */
public final class GsonProvider {
    public static final Gson gson = serialization.GsonProvider.getGson();

    private GsonProvider() {
    }

    public static Gson getGson() {
        return gson;
    }

    public static Gson gson() {
        return gson;
    }

    public static Gson instance() {
        return gson;
    }

    public static Gson get() {
        return gson;
    }
}
