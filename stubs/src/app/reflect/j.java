package app.reflect;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/** Adapter: the obfuscated name of Kotlin's SuspendLambda, the base of a suspending lambda. */
public abstract class j extends SuspendLambda {
    @SuppressWarnings("unchecked")
    public j(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }
}
