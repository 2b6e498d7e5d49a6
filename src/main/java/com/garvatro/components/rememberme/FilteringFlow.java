/*
 * Wraps each downstream collector in a FilteringFlowCollector and collects the SourceFlow through
 * it; collect passes the suspension marker straight back and otherwise finishes with Unit.
 */
package com.garvatro.components.rememberme;

import kotlin.Unit;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

/**
 * Filtering flow.
 */
public final class FilteringFlow implements Qd.h_2 {
    public final SourceFlow source;

    public FilteringFlow(SourceFlow source) {
        this.source = source;
    }

    @Override
    public final Object collect(Qd.i_2 collector, jc.e_2 continuation) {
        Object obj = source.collect(new FilteringFlowCollector(collector), continuation);
        if (obj == CoroutineSingletons.COROUTINE_SUSPENDED) {
            return obj;
        }
        return Unit.INSTANCE;
    }
}
