/*
 * Delivers one value to an observer either by push through run or, once the observer fuses
 * synchronously, by pull through poll; the AtomicInteger state keeps these two paths and disposal
 * from delivering the value twice.
 */
package observable;

import io.reactivex.internal.fuseable.QueueDisposable;
import io.reactivex.Observer;

import java.util.concurrent.atomic.AtomicInteger;

// States: 0 = ready, 1 = fused, 2 = emitting, 3 = done or disposed.
public final class ScalarDisposable<T> extends AtomicInteger implements QueueDisposable, Runnable {

    private static final long serialVersionUID = 3880992722410194083L;
    public final T value;
    public final Observer observer;

    public ScalarDisposable(T value, Observer observer) {
        this.observer = observer;
        this.value = value;
    }

    public final void dispose() {
        set(3);
    }

    public final boolean isEmpty() {
        return get() != 1;
    }

    public final boolean offer(Object element) {
        throw new UnsupportedOperationException("Should not be called!");
    }

    public final T poll() {
        if (get() == 1) {
            lazySet(3);
            return value;
        }
        return null;
    }

    public final int requestFusion(int mode) {
        // Only synchronous fusion is accepted; it moves the state to fused, so the item is then
        // taken by poll and run does nothing.
        if ((mode & SYNC) != 0) {
            lazySet(1);
            return SYNC;
        }
        return NONE;
    }

    public final void run() {
        // The compare-and-set lets only one caller move from ready to emitting, so run is a no-op
        // once the state is fused or disposed.
        if (get() == 0 && compareAndSet(0, 2)) {
            T item = value;
            Observer downstream = observer;
            downstream.onNext(item);
            // If onNext disposed the handle, the state is no longer 2 and onComplete is skipped.
            if (get() == 2) {
                lazySet(3);
                downstream.onComplete();
            }
        }
    }

    public final boolean isDisposed() {
        return get() == 3;
    }

    public final void clear() {
        lazySet(3);
    }

    public final boolean offer(Object first, Object second) {
        throw new UnsupportedOperationException("Should not be called!");
    }
}
