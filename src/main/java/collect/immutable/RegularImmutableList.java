/*
 * Wraps the first size slots of an array as an immutable list; slots past size are ignored.
 * internalArray, internalArrayStart and internalArrayEnd expose that range so callers can read it
 * without copying. EMPTY is the shared zero-length instance.
 */
package collect.immutable;

import json.GsonProvider;

import java.util.Objects;

public final class RegularImmutableList extends ImmutableList {
    public final transient Object[] elements;
    public final transient int size;
    public static final RegularImmutableList EMPTY = new RegularImmutableList(new Object[0], 0);

    public RegularImmutableList(Object[] elements, int size) {
        this.elements = elements;
        this.size = size;
    }

    @Override // collect.immutable.ImmutableCollection
    public final int copyIntoArray(Object[] target) {
        Object[] source = this.elements;
        int count = this.size;
        // Writes the first size elements from target index 0 and returns how many were written;
        // target must have at least size slots, or System.arraycopy throws.
        System.arraycopy(source, 0, target, 0, count);
        return count;
    }

    @Override // java.util.List
    public final Object get(int i) {
        GsonProvider.checkElementIndex(i, this.size);
        Object element = this.elements[i];
        // Slots inside size must be non-null; a null one throws NullPointerException.
        Objects.requireNonNull(element);
        return element;
    }

    @Override // collect.immutable.ImmutableCollection
    public final Object[] internalArray() {
        return this.elements;
    }

    @Override // collect.immutable.ImmutableCollection
    public final int internalArrayEnd() {
        return this.size;
    }

    @Override // collect.immutable.ImmutableCollection
    public final int internalArrayStart() {
        return 0;
    }

    @Override // java.util.Collection, java.util.List
    public final int size() {
        return this.size;
    }
}
