/*
 * Holds the suspended state of CheckIsAccountAvailableUseCase.execute, so that on resumption
 * invokeSuspend can store the incoming value and re-enter execute with this object.
 */
package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.usecase.CheckIsAccountAvailableUseCase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class AccountAvailableContinuation extends ContinuationImpl {
    public final CheckIsAccountAvailableUseCase useCase;
    public Object input;
    public Object result;
    public int label;

    public AccountAvailableContinuation(CheckIsAccountAvailableUseCase checkIsAccountAvailableUseCase, Continuation completion) {
        super(completion);
        this.useCase = checkIsAccountAvailableUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.input = result;
        // The sign bit tells execute that it is being resumed from its saved state.
        this.label |= Integer.MIN_VALUE;
        // execute receives null as its argument and this object as its continuation. Whatever it
        // returns, including the suspended marker, goes back to the caller unchanged.
        return useCase.execute(null, this);
    }
}
