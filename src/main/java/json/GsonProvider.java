package json;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/** The one Gson that reads and writes the app's stored and sent objects. */
public final class GsonProvider {
    public static final Gson gson = new GsonBuilder().serializeNulls().create();

    private GsonProvider() {
    }

    public static Gson getGson() {
        return gson;
    }

    public static Gson get() {
        return gson;
    }
}
