package coroutineimpl;

import kotlin.coroutines.Continuation;

/** Adapter: the obfuscated name of Kotlin's ContinuationImpl, the base of a suspend function's state. */
public abstract class CoroutineContinuation extends app.reflect.c_2 {
    public CoroutineContinuation(Continuation<?> completion) {
        super(completion);
    }
}
