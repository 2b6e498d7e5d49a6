// Adapter: RxJava's Observable.fromIterable under the name the store selection uses; subscribeActual subscribes the given observer.
package app.rx;

import io.reactivex.Observable;
import io.reactivex.Observer;

public final class RxQuery {
    private final Observable<Object> source;

    private RxQuery(Observable<Object> source) {
        this.source = source;
    }

    @SuppressWarnings("unchecked")
    public static RxQuery fromIterable(Iterable<?> items) {
        return new RxQuery(Observable.fromIterable((Iterable<Object>) items));
    }

    public void subscribeActual(Observer<Object> observer) {
        source.subscribe(observer);
    }
}
