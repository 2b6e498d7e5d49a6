// Adapter: RxJava's DisposableHelper (io.reactivex.internal.disposables.DisposableHelper) under the name the decompiled code calls.
package rxinternal;

import java.util.concurrent.atomic.AtomicReference;

import io.reactivex.disposables.Disposable;

public final class DisposableHelper {
    private DisposableHelper() {
    }

    public static boolean replace(AtomicReference<Disposable> field, Disposable d) {
        return io.reactivex.internal.disposables.DisposableHelper.replace(field, d);
    }

    public static boolean dispose(AtomicReference<Disposable> field) {
        return io.reactivex.internal.disposables.DisposableHelper.dispose(field);
    }

    public static boolean isDisposed(Disposable d) {
        return io.reactivex.internal.disposables.DisposableHelper.isDisposed(d);
    }
}
