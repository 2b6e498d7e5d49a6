/*
 * Coroutine body whose work depends on which. With 0 it reads the transaction id AppPrefs holds
 * and does nothing if that is null or empty; otherwise it clears the stored id and asks the
 * loyaltyInstance client to reverse it with a ResultCallback(28). With any other value it only
 * rethrows a failed resume result. Neither branch suspends, so each run returns Unit directly.
 */
package app.menu.item2;

import app.analytics2.ApiClient;
import app.cart.AppPrefs;
import app.menu2.ResultCallback;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

public final class PendingSyncCoroutine
extends SuspendLambda
implements Function2<Object, Object, Object> {
    public final int which;

    public PendingSyncCoroutine(int arity, int which, Continuation continuation) {
        super(arity, continuation);
        this.which = which;
    }

    @Override
    public final Continuation create(Object object, Continuation continuation) {
        switch (this.which) {
            default: {
                // Any which other than 0 yields a copy with 1, so create keeps the branch but not
                // an unusual value.
                return new PendingSyncCoroutine(2, 1, continuation);
            }
            case 0: 
        }
        return new PendingSyncCoroutine(2, 0, continuation);
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        int which = this.which;
        CoroutineScope coroutineScope = (CoroutineScope)object;
        Continuation continuation = (Continuation)object2;
        switch (which) {
            default: {
                // Both branches start a fresh instance and resume it with Unit, so this instance
                // is never run itself.
                return ((PendingSyncCoroutine)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
            }
            case 0: 
        }
        return ((PendingSyncCoroutine)this.create(coroutineScope, continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object object) {
        switch (this.which) {
            default: {
                CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
                ResultKt.throwOnFailure(object);
                return Unit.INSTANCE;
            }
            case 0: 
        }
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(object);
        String string = AppPrefs.getInstance().getMukafaaTransactionId();
        if (string == null) return Unit.INSTANCE;
        if (string.length() <= 0) return Unit.INSTANCE;
        // Cleared before the request, so a second run does not send the same id again, even if the
        // reversal fails.
        AppPrefs.getInstance().clearMukafaaTransaction();
        ApiClient.loyaltyInstance().reverseTransaction(string, new ResultCallback(28));
        return Unit.INSTANCE;
    }
}
