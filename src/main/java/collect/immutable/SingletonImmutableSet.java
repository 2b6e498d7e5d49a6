/*
 * One-element set that holds its element directly, with no table. Membership is equals on that
 * element, the hash is the element's own hash, which matches a one-element sum, and iteration uses
 * SingletonIterator.
 */
package collect.immutable;

import iteration.ReadOnlyIterator;

import java.util.Objects;

public final class SingletonImmutableSet extends ImmutableSet {
    public final transient Object element;

    public SingletonImmutableSet(Object element) {
        Objects.requireNonNull(element);
        this.element = element;
    }

    @Override // collect.immutable.ImmutableCollection
    public final int copyIntoArray(Object[] target) {
        // target must have at least one slot; the element goes to index 0 and 1 is returned.
        target[0] = this.element;
        return 1;
    }

    @Override // java.util.Collection, java.util.Set
    public final boolean contains(Object obj) {
        // Calls equals on the stored element, so a null argument does not throw here.
        return this.element.equals(obj);
    }

    @Override // collect.immutable.ImmutableSet, java.util.Collection, java.util.Set
    public final int hashCode() {
        return this.element.hashCode();
    }

    @Override
    public final ReadOnlyIterator readOnlyIterator() {
        return new SingletonIterator(this.element);
    }

    @Override // java.util.Collection, java.util.Set
    public final int size() {
        return 1;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("[");
        sb.append(this.element.toString());
        sb.append("]");
        return sb.toString();
    }
}
