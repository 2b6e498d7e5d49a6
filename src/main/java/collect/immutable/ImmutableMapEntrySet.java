/*
 * Provides the entry-set view of an immutable map. Membership asks the backing map directly.
 * Copying and iteration both go through an ImmutableMapEntryList that is built on first use and
 * kept in cachedList. count is the number of key/value pairs.
 */
package collect.immutable;

import iteration.ReadOnlyIterator;

import java.util.Map;

public final class ImmutableMapEntrySet extends ImmutableSet {
    public final transient int count;
    public final transient Object[] keysAndValues;
    public final transient ImmutableMapCore map;

    public ImmutableMapEntrySet(ImmutableMapCore core, Object[] keysAndValues, int count) {
        this.map = core;
        this.keysAndValues = keysAndValues;
        this.count = count;
    }

    @Override // collect.immutable.ImmutableCollection
    public final int copyIntoArray(Object[] target) {
        // The lazily built list is shared with readOnlyIterator, so whichever runs first creates
        // it.
        ImmutableList immutableList = this.cachedList;
        if (immutableList == null) {
            immutableList = createEntryList();
            this.cachedList = immutableList;
        }
        return immutableList.copyIntoArray(target);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        // Anything that is not a Map.Entry is never a member.
        if (obj instanceof Map.Entry) {
            Map.Entry entry = (Map.Entry) obj;
            Object key = entry.getKey();
            Object value = entry.getValue();
            // An entry with a null value is reported absent. Otherwise it matches only when its
            // key maps to an equal value in the backing map.
            if (value == null) {
                return false;
            }
            return value.equals(this.map.get(key));
        }
        return false;
    }

    public final ImmutableList createEntryList() {
        return new ImmutableMapEntryList(this);
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        ImmutableList immutableList = this.cachedList;
        if (immutableList == null) {
            immutableList = createEntryList();
            this.cachedList = immutableList;
        }
        return immutableList.listIterator(0);
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return this.count;
    }
}
