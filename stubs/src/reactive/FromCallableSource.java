// Adapter: RxJava's Single.create, fed by a source's subscribe step.
package reactive;

import emitter.Emitter;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import rx.ObservableOnSubscribe;

public final class FromCallableSource extends Single<Object> {
    private final ObservableOnSubscribe source;

    public FromCallableSource(ObservableOnSubscribe source) {
        this.source = source;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single.create(emitter -> source.subscribe(new Emitter(emitter))).subscribe(observer);
    }
}
