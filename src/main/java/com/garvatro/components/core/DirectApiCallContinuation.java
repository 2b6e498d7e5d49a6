/*
 * Stores the suspended state of the direct API call handler in InternalCheckoutComponents, keeping
 * the request, callback and component between suspensions. On resumption invokeSuspend saves the
 * incoming result. It then re-enters the handler through the static accessor, passing itself as
 * the continuation.
 */
package com.garvatro.components.core;

import com.garvatro.components.core.common.components.InternalCheckoutComponents;
import com.garvatro.components.interfaces.api.PaymentMethodComponent;
import com.garvatro.components.interfaces.component.ComponentCallback;

import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.Continuation;

public final class DirectApiCallContinuation extends ContinuationImpl {
    public Object apiRequest;
    public ComponentCallback componentCallback;
    public Object result;
    public PaymentMethodComponent paymentMethodComponent;
    public int label;
    public final InternalCheckoutComponents components;

    @Override
    public final Object invokeSuspend(final Object result) {
        this.result = result;
        // Marks the frame as resumed.
        this.label |= Integer.MIN_VALUE;
        // Returns whatever the handler returns, including the suspension marker when it suspends
        // again.
        return InternalCheckoutComponents._access$handleDirectApiCall(this.components, null, null, null, this);
    }

    public DirectApiCallContinuation(final InternalCheckoutComponents components, final Continuation continuation) {
        super(continuation);
        this.components = components;
    }
}
