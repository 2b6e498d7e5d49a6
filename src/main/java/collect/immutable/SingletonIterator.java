/*
 * Iterates over one element: the first next returns it and sets done, and any later call throws
 * NoSuchElementException.
 */
package collect.immutable;

import iteration.ReadOnlyIterator;

import java.util.NoSuchElementException;

public final class SingletonIterator extends ReadOnlyIterator {
    /**
     * Starts false and becomes true after the first next; nothing resets it.
     */
    public boolean done;
    public final Object element;

    public SingletonIterator(Object element) {
        super(1);
        this.element = element;
    }

    @Override // java.util.Iterator
    public final boolean hasNext() {
        return !this.done;
    }

    @Override // java.util.Iterator
    public final Object next() {
        if (!this.done) {
            this.done = true;
            return this.element;
        }
        throw new NoSuchElementException();
    }
}
