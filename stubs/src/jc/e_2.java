package jc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.CoroutineContext;

/** Adapter: the obfuscated name of kotlin.coroutines.Continuation in decompiled code. */
public interface e_2<T> extends Continuation<T> {

    /** The given continuation under this name (itself when it already is one). */
    @SuppressWarnings("unchecked")
    static <T> e_2<T> of(Continuation<? super T> continuation) {
        if (continuation instanceof e_2) {
            return (e_2<T>) continuation;
        }
        Continuation<Object> target = (Continuation<Object>) continuation;
        return new e_2<T>() {
            @Override
            public CoroutineContext getContext() {
                return target.getContext();
            }

            @Override
            public void resumeWith(Object result) {
                target.resumeWith(result);
            }
        };
    }
}
