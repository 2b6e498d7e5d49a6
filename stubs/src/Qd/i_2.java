package Qd;

import jc.e_2;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

/** Adapter: the obfuscated name of kotlinx.coroutines.flow.FlowCollector in decompiled code. */
public interface i_2 extends FlowCollector<Object> {

    Object emit(Object value, e_2<? super kotlin.Unit> continuation);

    @Override
    @SuppressWarnings("unchecked")
    default Object emit(Object value, Continuation<? super kotlin.Unit> continuation) {
        // Unlike FlowCollector, emit here defers to the e_2 overload.
        e_2<kotlin.Unit> wrapped = e_2.of(continuation);
        return emit(value, wrapped);
    }
}
