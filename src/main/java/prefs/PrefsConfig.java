package prefs;

import java.util.Map;

import app.analytics2.ApiClient;

/**
 * The request headers of the ordering API (media type, language, application key and the
 * customer's token), as the client sends them at the time of the call.
 */
public final class PrefsConfig {
    public static final PrefsConfig current = new PrefsConfig();

    private PrefsConfig() {
    }

    public Map<String, String> value() {
        return ApiClient.getInstance().headers();
    }
}
