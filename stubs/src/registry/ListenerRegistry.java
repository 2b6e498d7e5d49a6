// Stand-in for a library's internal listener registry (obfuscated, not served under this name).
package registry;

import java.util.ArrayList;
import java.util.List;

import listeners.RegistryListener;

public class ListenerRegistry {
    public final List<RegistryListener> listeners = new ArrayList<>();

    public void register(RegistryListener listener) {
        listeners.add(listener);
    }
}
