package kc;

import kotlin.coroutines.intrinsics.IntrinsicsKt;

/** Adapter: the obfuscated name of kotlin.coroutines.intrinsics' COROUTINE_SUSPENDED marker. */
public final class a_2 {
    public static final Object COROUTINE_SUSPENDED = IntrinsicsKt.getCOROUTINE_SUSPENDED();

    private a_2() {
    }
}
