// Adapter: RxJava's map and filter operators under this package's name (mode 1 maps, 0 filters).
package observable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Observer;
import rxsteps.Steps;

public final class Stream extends Observable<Object> {
    private final Observable<Object> result;

    public Stream(ObservableSource<Object> source, Object step, int mode) {
        Observable<Object> items = Observable.wrap(source);
        result = mode == 0 ? items.filter(value -> Steps.test(step, value)) : items.map(value -> Steps.apply(step, value));
    }

    @Override
    protected void subscribeActual(Observer<? super Object> observer) {
        result.subscribe(observer);
    }
}
