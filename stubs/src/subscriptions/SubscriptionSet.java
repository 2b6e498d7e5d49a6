// Adapter: RxJava's CompositeDisposable under this package's name (the subscriptions a screen disposes of together).
package subscriptions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

public final class SubscriptionSet implements Disposable {
    private final CompositeDisposable disposables = new CompositeDisposable();

    public SubscriptionSet(int kind) {
    }

    public boolean add(Disposable disposable) {
        return disposables.add(disposable);
    }

    public void clear() {
        disposables.clear();
    }

    @Override
    public void dispose() {
        disposables.dispose();
    }

    @Override
    public boolean isDisposed() {
        return disposables.isDisposed();
    }
}
