// Adapter: RxJava's EmptyCompletableObserver (io.reactivex.internal.observers.EmptyCompletableObserver) under the name the decompiled cart update uses.
package observers;

import io.reactivex.disposables.Disposable;
import io.reactivex.CompletableObserver;

public final class EmptyCompletableObserver implements CompletableObserver, Disposable {
    private final io.reactivex.internal.observers.EmptyCompletableObserver observer = new io.reactivex.internal.observers.EmptyCompletableObserver();

    @Override
    public void onSubscribe(Disposable d) {
        observer.onSubscribe(d);
    }

    @Override
    public void onComplete() {
        observer.onComplete();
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
