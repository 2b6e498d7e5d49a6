/*
 * Wraps a no-argument callback so that calling the wrapper runs it once and returns Unit, whatever
 * the inner callback returned.
 */
package com.garvatro.components.address;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NoArgCallbackAdapter implements Function0 {
    public final Function0 $callback;

    public NoArgCallbackAdapter(Function0 callback) {
        this.$callback = callback;
    }

    @Override
    public final Object invoke() {
        this.$callback.invoke();
        return Unit.INSTANCE;
    }
}
