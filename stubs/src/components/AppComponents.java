// Stand-in for the Firebase component registry, which is not served: hands out one instance per component class.
package components;

import java.util.HashMap;
import java.util.Map;

public final class AppComponents {
    private static final AppComponents INSTANCE = new AppComponents();
    private final Map<Class<?>, Object> components = new HashMap<>();

    public static AppComponents getInstance() {
        return INSTANCE;
    }

    public synchronized Object get(Class<?> type) {
        Object component = components.get(type);
        if (component == null) {
            try {
                component = type.getDeclaredConstructor().newInstance();
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException(e);
            }
            components.put(type, component);
        }
        return component;
    }
}
