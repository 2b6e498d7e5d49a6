// Adapter: RxJava's LambdaObserver (each value to one consumer, the error to another) under the name the store selection uses.
package app.rx;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.internal.functions.Functions;
import io.reactivex.internal.observers.LambdaObserver;

/**
 * Passes every call to an RxJava LambdaObserver whose completion action and subscription consumer
 * are fixed as empty, so completing runs nothing of the app's.
 */
public final class ConsumerAdapter implements Observer<Object>, Disposable {
    private final LambdaObserver<Object> observer;

    public ConsumerAdapter(Consumer<Object> onNext, Consumer<? super Throwable> onError) {
        observer = new LambdaObserver<>(onNext, onError, Functions.EMPTY_ACTION, Functions.emptyConsumer());
    }

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onNext(Object value) {
        observer.onNext(value);
    }

    @Override
    public void onError(Throwable e) {
        observer.onError(e);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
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
