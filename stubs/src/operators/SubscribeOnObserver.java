// Adapter: RxJava's subscribeOn step of a Completable (package-private in io.reactivex.internal.operators.completable.CompletableSubscribeOn), written out under the name the decompiled cart update builds: run on a scheduler, it subscribes the source there.
package operators;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.CompletableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.CompletableObserver;

public final class SubscribeOnObserver extends AtomicReference<Disposable> implements CompletableObserver, Disposable, Runnable {
    /** The scheduled subscription, replaced once the scheduler has taken it. */
    public final AtomicReference<Disposable> task = new AtomicReference<>();
    private final io.reactivex.CompletableObserver downstream;
    private final CompletableSource source;

    public SubscribeOnObserver(io.reactivex.CompletableObserver downstream, CompletableSource source) {
        this.downstream = downstream;
        this.source = source;
    }

    @Override
    public void run() {
        source.subscribe(this);
    }

    @Override
    public void onSubscribe(Disposable d) {
        DisposableHelper.setOnce(this, d);
    }

    @Override
    public void onComplete() {
        downstream.onComplete();
    }

    @Override
    public void onError(Throwable e) {
        downstream.onError(e);
    }

    @Override
    public void dispose() {
        DisposableHelper.dispose(this);
        DisposableHelper.dispose(task);
    }

    @Override
    public boolean isDisposed() {
        return DisposableHelper.isDisposed(get());
    }
}
