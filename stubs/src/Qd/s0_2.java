package Qd;

import jc.e_2;
import kotlinx.coroutines.flow.Flow;

/** Adapter: the obfuscated name of kotlinx.coroutines.flow.StateFlow as decompiled code collects it; of() hands on to a flow. */
public interface s0_2 extends h_2 {
    @SuppressWarnings("unchecked")
    static s0_2 of(Flow<?> flow) {
        return new s0_2() {
            @Override
            public Object collect(i_2 collector, e_2<? super kotlin.Unit> continuation) {
                return ((Flow<Object>) flow).collect(collector, continuation);
            }
        };
    }
}
