// Adapter: RxJava's ConsumerSingleObserver under this package's name: hands the value or the error to one of two consumers.
package streams;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.observers.ConsumerSingleObserver;

public final class ResultHandlers implements SingleObserver<Object>, Disposable {
    private final ConsumerSingleObserver<Object> observer;

    @SuppressWarnings("unchecked")
    public ResultHandlers(Consumer<?> onSuccess, Consumer<? super Throwable> onError) {
        this.observer = new ConsumerSingleObserver<>((Consumer<Object>) onSuccess, onError);
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onSuccess(Object value) {
        observer.onSuccess(value);
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void dispose() {
        observer.dispose();
    }

    @Override
    public boolean isDisposed() {
        return observer.isDisposed();
    }
}
