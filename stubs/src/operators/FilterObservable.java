// Adapter: RxJava's Observable.filter under this package's name.
package operators;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.Observer;
import io.reactivex.functions.Predicate;

public final class FilterObservable extends Observable<Object> {
    private final ObservableSource<Object> source;
    private final Predicate<Object> predicate;

    /**
     * flags is ignored; only source and predicate shape the stream.
     */
    public FilterObservable(ObservableSource<Object> source, Predicate<Object> predicate, int flags) {
        this.source = source;
        this.predicate = predicate;
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        Observable.wrap(source).filter(predicate).subscribe(observer);
    }
}
