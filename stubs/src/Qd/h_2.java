package Qd;

import jc.e_2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowCollector;

/** Adapter: the obfuscated name of kotlinx.coroutines.flow.Flow in decompiled code (raw, as it is collected there). */
@SuppressWarnings("rawtypes")
public interface h_2 extends Flow {
    Object collect(i_2 collector, e_2<? super kotlin.Unit> continuation);

    @Override
    @SuppressWarnings("unchecked")
    default Object collect(FlowCollector collector, Continuation continuation) {
        // Unlike kotlinx.coroutines' Flow, collect here only wraps the collector and defers to the
        // i_2 overload.
        i_2 wrapped = collector instanceof i_2 ? (i_2) collector : new i_2() {
            @Override
            public Object emit(Object value, e_2<? super kotlin.Unit> next) {
                return collector.emit(value, next);
            }
        };
        return collect(wrapped, e_2.of(continuation));
    }
}
