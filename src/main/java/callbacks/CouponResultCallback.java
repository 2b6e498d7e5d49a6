/*
 * Sits between a Single and its real observer so that a consumer sees each subscription's
 * Disposable first; results and errors pass through unchanged.
 */
package callbacks;

import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

/**
 * Passes a load's subscription to a consumer (which keeps it for disposal) before handing the
 * load's result or error on to the observer.
 */
public final class CouponResultCallback implements SingleObserver<Object> {
    private final SingleObserver<Object> observer;
    private final Consumer<Object> onSubscribe;

    public CouponResultCallback(SingleObserver<Object> observer, Consumer<Object> onSubscribe) {
        this.observer = observer;
        this.onSubscribe = onSubscribe;
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        try {
            onSubscribe.accept(disposable);
        } catch (Throwable error) {
            // A fatal error is rethrown here. Any other leads to disposing the upstream, then
            // giving the observer an empty disposable before onError, so the observer still gets
            // onSubscribe first and exactly once.
            io.reactivex.exceptions.Exceptions.throwIfFatal(error);
            disposable.dispose();
            observer.onSubscribe(io.reactivex.internal.disposables.EmptyDisposable.INSTANCE);
            observer.onError(error);
            return;
        }
        observer.onSubscribe(disposable);
    }

    @Override
    public void onSuccess(Object value) {
        observer.onSuccess(value);
    }

    @Override
    public void onError(Throwable error) {
        observer.onError(error);
    }
}
