// Adapter: RxJava's Completable.fromAction (io.reactivex.internal.operators.completable.CompletableFromAction) under the name the decompiled cart update builds; the second argument is the decompiler's lambda number.
package async;

import io.reactivex.Completable;
import io.reactivex.CompletableObserver;
import io.reactivex.functions.Action;

public final class ActionCompletable extends Completable {
    private final Completable source;

    public ActionCompletable(Action action, int lambda) {
        this.source = Completable.fromAction(action);
    }

    @Override
    protected void subscribeActual(CompletableObserver observer) {
        source.subscribe(observer);
    }
}
