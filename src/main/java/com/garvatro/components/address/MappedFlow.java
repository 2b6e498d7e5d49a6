/*
 * Wraps a state flow so that collecting it routes every value through a mapping collector placed
 * around the downstream collector.
 */
package com.garvatro.components.address;

import kotlinx.coroutines.flow.MutableStateFlow;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

public final class MappedFlow implements Flow {
    public final Flow $this_asMappedFlow;

    public MappedFlow(MutableStateFlow flow) {
        this.$this_asMappedFlow = flow;
    }

    @Override
    public final Object collect(FlowCollector flowCollector, Continuation continuation) {
        // A new mapping collector wraps the caller's collector on each collect, so separate
        // collections share no collector state.
        Object collect = this.$this_asMappedFlow.collect(new MappingFlowCollector(flowCollector), continuation);
        // Passes the suspension marker through so the caller suspends too; any other completion is
        // reported as Unit.
        return collect == CoroutineSingletons.COROUTINE_SUSPENDED ? collect : Unit.INSTANCE;
    }
}
