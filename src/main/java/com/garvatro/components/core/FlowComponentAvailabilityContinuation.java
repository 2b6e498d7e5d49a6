/*
 * Carries the suspended state of FlowComponent.isAvailable: result keeps the value delivered on
 * resumption and label the resume point. invokeSuspend re-enters isAvailable with this object as
 * its continuation.
 */
package com.garvatro.components.core;

import com.garvatro.components.core.ui.FlowComponent;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class FlowComponentAvailabilityContinuation extends ContinuationImpl {
    public Object result;
    public int label;
    public final FlowComponent component;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks the frame as resumed.
        this.label |= Integer.MIN_VALUE;
        // Returns isAvailable's value or the suspension marker as is.
        return this.component.isAvailable(this);
    }

    public FlowComponentAvailabilityContinuation(final FlowComponent component, final Continuation continuation) {
        super(continuation);
        this.component = component;
    }
}
