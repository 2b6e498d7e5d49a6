/*
 * Holds the suspended state of FlowComponent.isValid. On resumption invokeSuspend records the
 * delivered result, calls isValid again with itself, and forwards whatever that call returns, the
 * suspension marker included.
 */
package com.garvatro.components.core;

import com.garvatro.components.core.ui.FlowComponent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowComponentValidityContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowComponent component;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks the frame as resumed.
        this.label |= Integer.MIN_VALUE;
        return this.component.isValid(this);
    }

    public FlowComponentValidityContinuation(final FlowComponent component, final Continuation continuation) {
        super(continuation);
        this.component = component;
    }
}
