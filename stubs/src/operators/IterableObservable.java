// Adapter: RxJava's Observable.fromIterable under this package's name.
package operators;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class IterableObservable extends Observable<Object> {
    private final Iterable<?> items;

    public IterableObservable(Iterable<?> items) {
        this.items = items;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.<Object>fromIterable((Iterable<Object>) items).subscribe(observer);
    }
}
