/*
 * Wraps each downstream collector in a NonNullStringFilter and collects the wrapped source through
 * it; a suspension marker is returned as is, anything else becomes Unit.
 */
package com.garvatro.components.rememberme;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Source flow.
 */
public final class SourceFlow implements Qd.h_2 {
    public final Qd.h_2 source;

    public SourceFlow(Qd.s0_2 source) {
        this.source = source;
    }

    @Override
    public final Object collect(Qd.i_2 collector, jc.e_2 continuation) {
        Object obj = source.collect(new NonNullStringFilter(collector), continuation);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
