// Stand-in for kotlinx.serialization's internal per-class cache (not served under this name): one soft holder per class.
package serialization;

import java.util.concurrent.ConcurrentHashMap;

public class ClassValueCache {
    private final ConcurrentHashMap<Class<?>, SoftReferenceHolder> holders = new ConcurrentHashMap<>();

    public Object get(Class<?> type) {
        SoftReferenceHolder holder = holders.get(type);
        if (holder == null) {
            holder = new SoftReferenceHolder();
            SoftReferenceHolder previous = holders.putIfAbsent(type, holder);
            if (previous != null) {
                holder = previous;
            }
        }
        return holder;
    }
}
