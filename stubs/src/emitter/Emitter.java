// Adapter: the emitter handed to a source's subscribe, over RxJava's SingleEmitter.
package emitter;

import io.reactivex.SingleEmitter;

public final class Emitter {
    private final SingleEmitter<Object> target;

    public Emitter(SingleEmitter<Object> target) {
        this.target = target;
    }

    public void onSuccess(Object value) {
        target.onSuccess(value);
    }

    public void onError(Throwable error) {
        target.tryOnError(error);
    }

    public boolean isDisposed() {
        return target.isDisposed();
    }
}
