// Stand-in for remote config's settings-apply task, which is not served: applies the settings off the main thread.
package tasks;

import java.util.concurrent.Callable;

import remoteconfig.ConfigSettings;
import remoteconfig.RemoteConfig;

public final class SettingsTask implements Callable<Void> {
    public final int kind;
    public final RemoteConfig remoteConfig;
    public final ConfigSettings settings;

    public SettingsTask(int kind, RemoteConfig remoteConfig, ConfigSettings settings) {
        this.kind = kind;
        this.remoteConfig = remoteConfig;
        this.settings = settings;
    }

    @Override
    public Void call() {
        remoteConfig.setConfigSettings(settings);
        return null;
    }
}
