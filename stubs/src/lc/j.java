package lc;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * Adapter: the obfuscated name of Kotlin's SuspendLambda, the base of a suspend lambda. Decompiled
 * lambdas declare create with the obfuscated continuation type; Kotlin's own create hands on to it.
 */
public abstract class j extends SuspendLambda implements jc.e_2<Object> {
    @SuppressWarnings("unchecked")
    public j(int arity, Continuation<?> completion) {
        super(arity, (Continuation<Object>) completion);
    }

    public abstract jc.e_2 create(Object value, jc.e_2 completion);

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public final Continuation create(Object value, Continuation completion) {
        return create(value, jc.e_2.of(completion));
    }
}
