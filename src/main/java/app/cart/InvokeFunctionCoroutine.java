/*
 * Wraps a no-argument function as a two-argument Kotlin suspend lambda that takes a coroutine
 * scope and a continuation, so the function can be launched as a coroutine. Invoking it creates a
 * fresh copy bound to the given continuation and resumes that copy with Unit. Resuming runs the
 * function once and finishes without ever suspending. The kind number picks a branch in each
 * method, but every branch shown does the same work.
 */
package app.cart;

import app.compose.ComposableContent;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class InvokeFunctionCoroutine extends SuspendLambda implements ComposableContent {
    /**
     * Branch selector, copied into each new instance by create; values other than 0, 1 and 2
     * become 3 there.
     */
    public final int kind;
    public final Function0 block;

    public InvokeFunctionCoroutine(Function0 block, Continuation continuation, int i) {
        // Arity 2 matches invoke(scope, continuation).
        super(2, continuation);
        this.kind = i;
        this.block = block;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        switch (this.kind) {
            case 0:
                return new InvokeFunctionCoroutine(this.block, continuation, 0);
            case 1:
                return new InvokeFunctionCoroutine(this.block, continuation, 1);
            case 2:
                return new InvokeFunctionCoroutine(this.block, continuation, 2);
            default:
                return new InvokeFunctionCoroutine(this.block, continuation, 3);
        }
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        CoroutineScope coroutineScope = (CoroutineScope) obj;
        Continuation continuation = (Continuation) obj2;
        switch (this.kind) {
            case 1:
                // A fresh instance gives each run its own continuation. invokeSuspend then runs
                // the block synchronously, and Unit is returned as the result.
                InvokeFunctionCoroutine continuation2 = (InvokeFunctionCoroutine) create(coroutineScope, continuation);
                Unit unit = Unit.INSTANCE;
                continuation2.invokeSuspend(unit);
                return unit;
            case 2:
                InvokeFunctionCoroutine continuation3 = (InvokeFunctionCoroutine) create(coroutineScope, continuation);
                Unit unit2 = Unit.INSTANCE;
                continuation3.invokeSuspend(unit2);
                return unit2;
            case 3:
                InvokeFunctionCoroutine continuation4 = (InvokeFunctionCoroutine) create(coroutineScope, continuation);
                Unit unit3 = Unit.INSTANCE;
                continuation4.invokeSuspend(unit3);
                return unit3;
            default:
                InvokeFunctionCoroutine continuation5 = (InvokeFunctionCoroutine) create(coroutineScope, continuation);
                Unit unit4 = Unit.INSTANCE;
                continuation5.invokeSuspend(unit4);
                return unit4;
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (this.kind) {
            case 1:
                // Rethrows when the coroutine was resumed with a failed Result, so the block runs
                // only after a successful resume.
                ResultKt.throwOnFailure(obj);
                // The block's own return value is dropped, and the coroutine completes with Unit.
                this.block.invoke();
                return Unit.INSTANCE;
            case 2:
                ResultKt.throwOnFailure(obj);
                this.block.invoke();
                return Unit.INSTANCE;
            case 3:
                ResultKt.throwOnFailure(obj);
                this.block.invoke();
                return Unit.INSTANCE;
            default:
                ResultKt.throwOnFailure(obj);
                this.block.invoke();
                return Unit.INSTANCE;
        }
    }
}
