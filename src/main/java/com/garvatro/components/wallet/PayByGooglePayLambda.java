/*
 * A coroutine body that starts a Google Pay payment through the WalletComponent's mediator. invoke
 * creates a fresh instance bound to the same component and runs it; the body does not suspend and
 * returns Unit once payByGooglePay returns.
 */
package com.garvatro.components.wallet;

import kotlinx.coroutines.CoroutineScope;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.jvm.functions.Function2;

public final class PayByGooglePayLambda extends lc.j implements Function2<Object, Object, Object> {
    public final WalletComponent this$0;

    @Override
    public final jc.e_2 create(Object value, jc.e_2 completion) {
        PayByGooglePayLambda payByGooglePayLambda = new PayByGooglePayLambda(this.this$0, completion);
        return payByGooglePayLambda;
    }

    @Override
    public final Object invoke(Object scope, Object completion) {
        // create ignores the scope value; here it is only cast.
        return ((PayByGooglePayLambda) create((CoroutineScope) scope, (jc.e_2) completion)).invokeSuspend(Unit.INSTANCE);
    }

    public PayByGooglePayLambda(WalletComponent walletComponent, jc.e_2 completion) {
        super(2, completion);
        this.this$0 = walletComponent;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // A failed resume value is rethrown here, before any payment work starts.
        ResultKt.throwOnFailure(result);
        this.this$0.getMediator$wallet_standardRelease().payByGooglePay();
        return Unit.INSTANCE;
    }
}
