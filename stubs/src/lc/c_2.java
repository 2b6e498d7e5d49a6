package lc;

import kotlin.coroutines.Continuation;

/** Adapter: the obfuscated name of Kotlin's ContinuationImpl, the base of a suspend function's state. */
public abstract class c_2 extends app.reflect.c_2 {
    public c_2(Continuation<?> completion) {
        super(completion);
    }
}
