/*
 * Provides the key-set view of an ImmutableMap. Membership is a map lookup, copying and iteration
 * use the ImmutableKeyList over the same keys, and the size comes from the map.
 */
package collect.immutable;

import iteration.ReadOnlyIterator;

public final class ImmutableMapKeySet extends ImmutableSet {
    public final transient ImmutableMap map;
    public final transient ImmutableKeyList keyList;

    public ImmutableMapKeySet(ImmutableMap map, ImmutableKeyList immutableKeyList) {
        this.map = map;
        this.keyList = immutableKeyList;
    }

    @Override // collect.immutable.ImmutableCollection
    public final int copyIntoArray(Object[] target) {
        return this.keyList.copyIntoArray(target);
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        // A key counts as present only when its lookup is non-null, so a key mapped to null would
        // read as absent.
        return this.map.get(obj) != null;
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return this.keyList.listIterator(0);
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return this.map.size;
    }
}
