// Adapter: RxJava's ConsumerSingleObserver (success and error consumers) under this package's name.
package observers;

import io.reactivex.functions.Consumer;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.observers.ConsumerSingleObserver;

public final class CallbackObserver implements SingleObserver<Object>, Disposable {
    private final ConsumerSingleObserver<Object> target;

    public CallbackObserver(Consumer<Object> onSuccess, Consumer<Object> onError) {
        target = new ConsumerSingleObserver<>(onSuccess, onError::accept);
    }

    @Override
    public void onSubscribe(Disposable d) {
        target.onSubscribe(d);
    }

    @Override
    public void onSuccess(Object value) {
        target.onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        target.onError(error);
    }

    @Override
    public void dispose() {
        target.dispose();
    }

    @Override
    public boolean isDisposed() {
        return target.isDisposed();
    }
}
