/*
 * Runs as a coroutine body that reports a failed payment attempt of a WalletComponent with the
 * given error text. invoke builds a fresh copy through create and runs it once; the body rethrows
 * a failed resume value, then passes the component's logger, log details, onError callback and the
 * error to the companion's error handler.
 */
package com.garvatro.components.wallet;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

public final class HandlePaymentErrorLambda extends lc.j implements Function2<Object, Object, Object> {
    public final String error;
    public final WalletComponent this$0;

    @Override
    public final jc.e_2 create(Object value, jc.e_2 completion) {
        // A new instance per create keeps each run's state separate while reusing the same
        // component and error.
        return new HandlePaymentErrorLambda(this.this$0, this.error, completion);
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        return ((HandlePaymentErrorLambda) create((CoroutineScope) scope, (jc.e_2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public HandlePaymentErrorLambda(WalletComponent walletComponent, String error, jc.e_2 completion) {
        super(2, completion);
        this.this$0 = walletComponent;
        this.error = error;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(result);
        WalletComponent.Companion.handlePaymentAttemptError$wallet_standardRelease(this.this$0, this.this$0.dependencies.getLogger(), this.this$0.dependencies.getLogDetails(), this.this$0.getComponentCallback().getOnError(), this.error);
        return Unit.INSTANCE;
    }
}
