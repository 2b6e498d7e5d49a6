package com.garvatro.components.rememberme;

import com.garvatro.components.rememberme.usecase.CheckIsAccountAvailablePrefilledUseCase;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;

/**
 * Suspension state for CheckIsAccountAvailablePrefilledUseCase.execute.
 */
public final class PrefilledAccountCheckContinuation extends ContinuationImpl {
    public final CheckIsAccountAvailablePrefilledUseCase useCase;
    public Object input;
    public Object result;
    public int label;

    public PrefilledAccountCheckContinuation(CheckIsAccountAvailablePrefilledUseCase checkIsAccountAvailablePrefilledUseCase, Continuation completion) {
        super(completion);
        this.useCase = checkIsAccountAvailablePrefilledUseCase;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        // The resumed value goes into result. execute is re-entered with a null
        // argument and reads its state from this object.
        this.result = result;
        // The sign bit tells execute that it is being resumed from its saved state.
        this.label |= Integer.MIN_VALUE;
        return useCase.execute(null, this);
    }
}
