/*
 * Keeps the resume state of the card component's suspending isValid check, with one saved value
 * slot, and re-enters isValid when resumed.
 */
package com.garvatro.components.card;

import jc.e_2;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

public final class ValidityContinuation extends ContinuationImpl {
    public Object result;
    public Object savedValue;
    public final CardComponent component;
    public int label;

    public ValidityContinuation(CardComponent cardComponent, e_2 continuation) {
        super(continuation);
        this.component = cardComponent;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        this.label |= Integer.MIN_VALUE;
        // Whatever isValid returns is passed straight back to the caller.
        return this.component.isValid(this);
    }
}
