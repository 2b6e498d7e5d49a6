// Stand-in for Guava's unmodifiable iterator (a renamed library class): an iterator whose remove is refused.
package iteration;

import java.util.Iterator;

public abstract class ReadOnlyIterator implements Iterator<Object> {
    /** The number of elements the iterator walks (kept for its subclasses' size checks). */
    public final int expected;

    protected ReadOnlyIterator(int expected) {
        this.expected = expected;
    }

    @Override
    public final void remove() {
        throw new UnsupportedOperationException();
    }
}
