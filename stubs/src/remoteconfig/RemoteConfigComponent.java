// Stand-in for remote config's per-app component, which is not served: one RemoteConfig per namespace.
package remoteconfig;

import java.util.HashMap;
import java.util.Map;

import firebase.FirebaseApp;

public final class RemoteConfigComponent {
    public final FirebaseApp app;
    private final Map<String, RemoteConfig> configs = new HashMap<>();

    public RemoteConfigComponent(FirebaseApp app) {
        this.app = app;
    }

    public synchronized RemoteConfig get(String namespace) {
        RemoteConfig config = configs.get(namespace);
        if (config == null) {
            config = new RemoteConfig(namespace);
            configs.put(namespace, config);
        }
        return config;
    }
}
