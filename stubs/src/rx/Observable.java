// Adapter: RxJava's Observable factory under this package's name.
package rx;

import operators.IterableObservable;

public final class Observable {
    private Observable() {
    }

    public static IterableObservable fromIterable(Iterable<?> items) {
        return new IterableObservable(items);
    }
}
