/*
 * On each subscription, maps one stored value through a function to an Observable and relays that
 * Observable's events to the observer. A source that also implements Callable is resolved at once
 * and emitted as a single item through ScalarDisposable; any other source is subscribed to
 * directly.
 */
package observable;

import io.reactivex.exceptions.Exceptions;

import io.reactivex.internal.disposables.EmptyDisposable;

import io.reactivex.functions.Function;

import io.reactivex.internal.functions.ObjectHelper;

import java.util.concurrent.Callable;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class ObservableFlatMapCallable extends Observable {
    public final Object value;
    public final Function mapper;

    public ObservableFlatMapCallable(Object value, Function valueMapper) {
        this.value = value;
        this.mapper = valueMapper;
    }

    @Override
    public final void subscribeActual(Observer observer) {
        Observable source;
        try {
            // The mapper runs on each subscription, not at construction; an exception or a null
            // result reaches the observer as onError.
            Object apply = this.mapper.apply(this.value);
            ObjectHelper.requireNonNull(apply, "The mapper returned a null ObservableSource");
            source = (Observable) apply;
        } catch (Throwable e) {
            EmptyDisposable.error(e, observer);
            return;
        }
        // A source that is also a Callable is read directly instead of being subscribed to.
        if (source instanceof Callable) {
            Object item;
            try {
                item = ((Callable) source).call();
            } catch (Throwable e) {
                Exceptions.throwIfFatal(e);
                EmptyDisposable.error(e, observer);
                return;
            }
            // A null from the Callable is treated as an empty source, so the observer gets only
            // onComplete.
            if (item == null) {
                EmptyDisposable.complete(observer);
                return;
            }
            ScalarDisposable scalarDisposable = new ScalarDisposable(item, observer);
            // onSubscribe must come before run so the observer can request fusion or dispose
            // first.
            observer.onSubscribe(scalarDisposable);
            scalarDisposable.run();
            return;
        }
        source.subscribe(observer);
    }
}
