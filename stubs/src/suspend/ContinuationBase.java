package suspend;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/** Adapter: the obfuscated name of Kotlin's ContinuationImpl, the base of a suspend function's state. */
public abstract class ContinuationBase extends ContinuationImpl {
    @SuppressWarnings("unchecked")
    public ContinuationBase(Continuation<?> completion) {
        super((Continuation<Object>) completion);
    }
}
