// Adapter: RxJava's Single.fromCallable under this package's name: calls the supplier when subscribed.
package streams;

import io.reactivex.Single;
import io.reactivex.SingleObserver;
import java.util.concurrent.Callable;

public final class ContentSource extends Single<Object> {
    private final Callable<?> supplier;

    public ContentSource(Callable<?> supplier) {
        this.supplier = supplier;
    }

    @Override
    protected void subscribeActual(SingleObserver<? super Object> observer) {
        Single.fromCallable(supplier).cast(Object.class).subscribe(observer);
    }
}
