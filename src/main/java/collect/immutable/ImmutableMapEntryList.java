/*
 * Lists the entries of an ImmutableMapEntrySet by index, building each entry on demand from the
 * set's shared key/value array.
 */
package collect.immutable;

import json.GsonProvider;

import java.util.AbstractMap;
import java.util.Objects;

public final class ImmutableMapEntryList extends ImmutableList {
    public final ImmutableMapEntrySet entrySet;

    public ImmutableMapEntryList(ImmutableMapEntrySet immutableMapEntrySet) {
        this.entrySet = immutableMapEntrySet;
    }

    @Override // java.util.List
    public final Object get(int i) {
        ImmutableMapEntrySet immutableMapEntrySet = this.entrySet;
        GsonProvider.checkElementIndex(i, immutableMapEntrySet.count);
        Object[] keysAndValues = immutableMapEntrySet.keysAndValues;
        // Entry i takes its key from slot 2i and its value from slot 2i+1, so i = 3 reads slots 6
        // and 7. Each call builds a new entry, and a null key or value throws
        // NullPointerException.
        int keyIndex = i * 2;
        Object key = keysAndValues[keyIndex];
        Objects.requireNonNull(key);
        Object value = keysAndValues[keyIndex + 1];
        Objects.requireNonNull(value);
        return new AbstractMap.SimpleImmutableEntry(key, value);
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.entrySet.count;
    }
}
