// Stand-in for kotlinx.serialization's internal cache entry (not served under this name): serializers by argument types.
package serialization;

import java.util.concurrent.ConcurrentHashMap;

public class ParametrizedCacheEntry {
    public final ConcurrentHashMap<Object, Object> serializers = new ConcurrentHashMap<>();
}
