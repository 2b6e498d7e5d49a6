// Adapter: RxJava's CompletableObserver (io.reactivex.CompletableObserver) under the name the decompiled cart update uses.
package rx;

public interface CompletableObserver extends io.reactivex.CompletableObserver {
}
