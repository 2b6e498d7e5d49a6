package com.garvatro.components.insight.di;

import android.content.Context;

import com.garvatro.components.interfaces.Environment;
import com.garvatro.components.interfaces.insight.PaymentSessionDetails;

/**
 * Entry point that creates a logger graph from caller-supplied values.
 */
public final class LoggerComponentFactory implements LoggerComponent.Factory {
    @Override
    public final LoggerComponent create(String str, String str2, PaymentSessionDetails paymentSessionDetails, Context context, Environment environment, boolean z) {
        // Calling getClass() on the environment throws NullPointerException up front for a null
        // one. The key, session id, session details and context may be null; the primitive z needs
        // no check.
        environment.getClass();
        // The boolean z is autoboxed into the Boolean constructor parameter, so it is never null
        // there.
        return new LoggerComponentImpl(new LoggerModule(), new NetworkModule(), str, str2, paymentSessionDetails, context, environment, z);
    }
}
