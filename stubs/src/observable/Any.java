// Adapter: RxJava's any operator under this package's name: whether any value of the source passes the test.
package observable;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.ObservableSource;
import io.reactivex.rxjava3.core.Single;
import io.reactivex.rxjava3.core.SingleObserver;
import rxsteps.Steps;

public final class Any extends Single<Boolean> {
    private final ObservableSource<Object> source;
    private final Object condition;

    public Any(int mode, ObservableSource<Object> source, Object condition) {
        this.source = source;
        this.condition = condition;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Boolean> observer) {
        Observable.wrap(source).any(value -> Steps.test(condition, value)).subscribe(observer);
    }
}
