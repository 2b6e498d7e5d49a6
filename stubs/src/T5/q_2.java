package T5;

import java.util.AbstractMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/** Adapter: the obfuscated name of Guava's immutable map as Dagger's generated code builds it (b: from keys and values in turn). */
public final class q_2 extends AbstractMap<String, Object> {
    private final Map<String, Object> map;

    private q_2(Map<String, Object> map) {
        this.map = java.util.Collections.unmodifiableMap(map);
    }

    public static q_2 b(int size, Object[] alternatingKeysAndValues, Object builder) {
        Map<String, Object> map = new LinkedHashMap<>();
        for (int i = 0; i < size; i++) {
            map.put((String) alternatingKeysAndValues[2 * i], alternatingKeysAndValues[2 * i + 1]);
        }
        return new q_2(map);
    }

    @Override
    public Set<Entry<String, Object>> entrySet() {
        return map.entrySet();
    }
}
