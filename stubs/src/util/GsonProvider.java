// Adapter: the app's shared Gson (serialization.GsonProvider) under the name that these callers use.
package util;

import com.google.gson.Gson;

public final class GsonProvider {
    private GsonProvider() {
    }

    public static Gson getGson() {
        return serialization.GsonProvider.gson();
    }

    public static Gson getInstance() {
        return serialization.GsonProvider.gson();
    }

    public static Gson gson() {
        return serialization.GsonProvider.gson();
    }
}
