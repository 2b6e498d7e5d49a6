// Adapter: RxJava's flatMap step of a Single under this package's name: subscribes the observer to the source that the function gives for the value.
package streams;

import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;

public final class GuardedSubscriber implements SingleObserver<Object> {
    private final SingleObserver<Object> downstream;
    private final Object mapper;

    @SuppressWarnings("unchecked")
    public GuardedSubscriber(SingleObserver<?> downstream, Object mapper) {
        this.downstream = (SingleObserver<Object>) downstream;
        this.mapper = mapper;
    }

    @Override
    public void onSubscribe(Disposable d) {
        downstream.onSubscribe(d);
    }

    @Override
    @SuppressWarnings("unchecked")
    public void onSuccess(Object value) {
        SingleSource<Object> next;
        try {
            next = (SingleSource<Object>) Functions.apply(mapper, value);
            if (next == null) {
                throw new NullPointerException("The single returned by the mapper is null");
            }
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            downstream.onError(e);
            return;
        }
        next.subscribe(new SingleObserver<Object>() {
            // The inner source's Disposable is dropped here, unlike RxJava's flatMap, which links
            // it so that disposing the downstream also cancels the inner source.
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onSuccess(Object result) {
                downstream.onSuccess(result);
            }

            @Override
            public void onError(Throwable e) {
                downstream.onError(e);
            }
        });
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }
}
