package app.config;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

import remoteconfig.RemoteConfig;

/**
 * The remote settings of the order screens, read from the app's remote config (its defaults:
 * nothing is fetched, so a fetch completes at once with no new values).
 */
public class RemoteConfigHelper {
    public Task<Boolean> fetchRemoteConfig() {
        return Tasks.forResult(false);
    }

    public String getString(String key) {
        return RemoteConfig.getInstance().getString(key);
    }

    public boolean getBoolean(String key) {
        return RemoteConfig.getInstance().getBoolean(key);
    }
}
