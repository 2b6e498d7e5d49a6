/*
 * Holds the suspended state of the custom submission handler in InternalCheckoutComponents. The
 * callback, component, payment, session and submit data fields carry values across suspension
 * points, and label tracks the resume point. invokeSuspend resumes by calling the handler again
 * through its static accessor, with this object as the continuation.
 */
package com.garvatro.components.core;

import com.garvatro.components.core.common.components.InternalCheckoutComponents;
import com.garvatro.components.interfaces.api.PaymentMethodComponent;
import com.garvatro.components.interfaces.component.ComponentCallback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class CustomSubmissionContinuation extends ContinuationImpl {
    public ComponentCallback componentCallback;
    public Object paymentData;
    public PaymentMethodComponent paymentMethodComponent;
    public Object result;
    public Object sessionData;
    public Object submitData;
    public int label;
    public final InternalCheckoutComponents components;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks the frame as resumed.
        this.label |= Integer.MIN_VALUE;
        // Returns the handler's value unchanged, whether a final result or the suspension marker.
        return InternalCheckoutComponents._access$handleCustomSubmission(this.components, null, null, null, null, this);
    }

    public CustomSubmissionContinuation(final InternalCheckoutComponents components, final Continuation continuation) {
        super(continuation);
        this.components = components;
    }
}
