/*
 * Shows the keys of an interleaved key/value array as a read-only list, reading the given array in
 * place without copying it.
 */
package collect.immutable;

import json.GsonProvider;

import java.util.Objects;

public final class ImmutableKeyList extends ImmutableList {
    public final transient int length;
    public final transient int offset;
    public final transient Object[] keysAndValues;

    public ImmutableKeyList(Object[] keysAndValues, int offset, int length) {
        this.keysAndValues = keysAndValues;
        this.offset = offset;
        this.length = length;
    }

    @Override // java.util.List
    public final Object get(int i) {
        GsonProvider.checkElementIndex(i, this.length);
        // Keys sit two slots apart, starting at offset; with offset 0, index 2 reads slot 4. The
        // index is checked against length first.
        Object key = this.keysAndValues[(i * 2) + this.offset];
        Objects.requireNonNull(key);
        return key;
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.length;
    }
}
