// Stand-in for Firebase remote config, which is not served: the values are the defaults that the app sets, nothing is fetched.
package remoteconfig;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class RemoteConfig {
    private static final RemoteConfig DEFAULT = new RemoteConfig("firebase");

    public final String namespace;
    public final Executor executor = Executors.newSingleThreadExecutor();
    public volatile ConfigSettings settings = new ConfigSettings();
    private final Map<String, String> values = new ConcurrentHashMap<>();

    RemoteConfig(String namespace) {
        this.namespace = namespace;
    }

    public static RemoteConfig getInstance() {
        return DEFAULT;
    }

    public void setConfigSettings(ConfigSettings settings) {
        this.settings = settings;
    }

    public void setDefaults(Map<String, ?> defaults) {
        for (Map.Entry<String, ?> entry : defaults.entrySet()) {
            values.put(entry.getKey(), String.valueOf(entry.getValue()));
        }
    }

    /** Nothing is fetched: the task completes at once, with the defaults active. */
    public Task<Boolean> fetchAndActivate() {
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        String value = values.get(key);
        return value == null ? "" : value;
    }

    public boolean getBoolean(String key) {
        return Boolean.parseBoolean(getString(key));
    }

    public long getLong(String key) {
        try {
            return Long.parseLong(getString(key));
        } catch (NumberFormatException e) {
            return 0L;
        }
    }
}
