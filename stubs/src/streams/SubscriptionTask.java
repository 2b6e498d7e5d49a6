// Adapter: RxJava's map step of a Single under this package's name: hands each value through the function on to the observer.
package streams;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;

/**
 * Passes a Single's value through the mapper like RxJava's map, but takes mappers of several
 * function types via Functions.apply, and ignores kind.
 */
public final class SubscriptionTask implements SingleObserver<Object> {
    private final SingleObserver<Object> downstream;
    private final Object mapper;

    @SuppressWarnings("unchecked")
    public SubscriptionTask(int kind, SingleObserver<?> downstream, Object mapper) {
        this.downstream = (SingleObserver<Object>) downstream;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(Disposable d) {
        downstream.onSubscribe(d);
    }

    @Override
    public void onSuccess(Object value) {
        Object mapped;
        try {
            mapped = Functions.apply(mapper, value);
            if (mapped == null) {
                throw new NullPointerException("The mapper function returned a null value.");
            }
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            onError(e);
            return;
        }
        downstream.onSuccess(mapped);
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }
}
