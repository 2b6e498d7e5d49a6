package sb;

import dagger.internal.LazyClassKeyMap;

import java.util.AbstractMap;
import java.util.Map;
import java.util.Set;

/** Adapter: Dagger's LazyClassKeyMap (a map keyed by class names, read as classes) under its obfuscated name. */
public final class d_2 extends AbstractMap<Class<?>, Boolean> {
    private final Map<Class<?>, Boolean> map;

    @SuppressWarnings("unchecked")
    public d_2(Map<String, ?> keys) {
        this.map = LazyClassKeyMap.of((Map<String, Boolean>) keys);
    }

    @Override
    public Boolean get(Object key) {
        return map.get(key);
    }

    @Override
    public boolean containsKey(Object key) {
        return map.containsKey(key);
    }

    @Override
    public Set<Entry<Class<?>, Boolean>> entrySet() {
        return map.entrySet();
    }
}
