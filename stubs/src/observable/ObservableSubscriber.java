// Adapter: RxJava's filtering observer (what Observable.filter subscribes): only the values that the predicate accepts reach the downstream observer.
package observable;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.functions.Predicate;

public final class ObservableSubscriber implements Observer<Object> {
    private final Observer<Object> downstream;
    private final Predicate<Object> predicate;
    private Disposable upstream;
    private boolean done;

    public ObservableSubscriber(Observer<Object> downstream, Predicate<Object> predicate, int mode) {
        this.downstream = downstream;
        this.predicate = predicate;
    }

    @Override
    public void onSubscribe(Disposable d) {
        upstream = d;
        downstream.onSubscribe(d);
    }

    @Override
    public void onNext(Object value) {
        if (done) {
            return;
        }
        boolean accepted;
        try {
            accepted = predicate.test(value);
        } catch (Throwable e) {
            Exceptions.throwIfFatal(e);
            upstream.dispose();
            onError(e);
            return;
        }
        if (accepted) {
            downstream.onNext(value);
        }
    }

    @Override
    public void onError(Throwable e) {
        // A second error is dropped silently here, whereas RxJava's filtering observer passes it
        // to RxJavaPlugins.onError.
        if (done) {
            return;
        }
        done = true;
        downstream.onError(e);
    }

    @Override
    public void onComplete() {
        if (done) {
            return;
        }
        done = true;
        downstream.onComplete();
    }
}
