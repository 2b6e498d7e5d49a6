// Stand-in for Tink's internal primitive registry (obfuscated, not served under this name): a constructor of primitives for one key class (a).
package com.google.crypto.tink.internal;

public class r_2 {
    public final Class<?> a;

    public r_2(Class<?> keyClass) {
        this.a = keyClass;
    }
}
