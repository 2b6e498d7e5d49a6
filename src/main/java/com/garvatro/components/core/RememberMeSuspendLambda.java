/*
 * Kotlin suspend lambda of two arguments that does no work. invoke builds a fresh copy tied to the
 * given continuation and runs it at once. invokeSuspend only rethrows a failed incoming result;
 * otherwise it returns Unit without ever suspending.
 */
package com.garvatro.components.core;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.jvm.functions.Function2;

public final class RememberMeSuspendLambda extends SuspendLambda implements Function2<Object, Object, Object> {
    @Override
    public final Object invoke(final Object o, final Object o2) {
        // A new instance is created per call, so repeated invocations share no state.
        return ((RememberMeSuspendLambda)this.create(o, (Continuation)o2)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Continuation create(final Object o, final Continuation continuation) {
        return new RememberMeSuspendLambda(continuation);
    }

    @Override
    public final Object invokeSuspend(final Object o) {
        final CoroutineSingletons coroutine_SUSPENDED = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(o);
        return Unit.INSTANCE;
    }

    public RememberMeSuspendLambda(final Continuation continuation) {
        // Arity 2 matches the two-argument invoke.
        super(2, continuation);
    }
}
