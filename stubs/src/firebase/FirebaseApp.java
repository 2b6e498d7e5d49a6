// Stand-in for a named Firebase app, which is not served: holds its options and hands out one instance of each component (remote config).
package firebase;

import android.content.Context;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

import remoteconfig.RemoteConfigComponent;

public final class FirebaseApp {
    public static final Object LOCK = new Object();
    public static final Map<String, FirebaseApp> INSTANCES = new LinkedHashMap<>();

    public final String name;
    public final Context context;
    public final FirebaseOptions options;
    private final Map<Class<?>, Object> components = new HashMap<>();
    private boolean deleted;

    private FirebaseApp(Context context, String name, FirebaseOptions options) {
        this.context = context;
        this.name = name;
        this.options = options;
        components.put(RemoteConfigComponent.class, new RemoteConfigComponent(this));
    }

    public static FirebaseApp initializeApp(Context context, String name, FirebaseOptions options) {
        synchronized (LOCK) {
            // The name is compared as given; Firebase trims it first, so " a" and "a" make two
            // apps here but clash there.
            if (INSTANCES.containsKey(name)) {
                throw new IllegalStateException("FirebaseApp name " + name + " already exists!");
            }
            FirebaseApp app = new FirebaseApp(context.getApplicationContext(), name, options);
            INSTANCES.put(name, app);
            return app;
        }
    }

    public void checkNotDeleted() {
        if (deleted) {
            throw new IllegalStateException("FirebaseApp was deleted");
        }
    }

    public void delete() {
        synchronized (LOCK) {
            deleted = true;
            INSTANCES.remove(name);
        }
    }

    public Object get(Class<?> component) {
        checkNotDeleted();
        return components.get(component);
    }
}
