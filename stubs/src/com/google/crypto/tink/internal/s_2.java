// Stand-in for Tink's internal primitive registry (obfuscated, not served under this name): the key of a registered constructor: key class and primitive class.
package com.google.crypto.tink.internal;

import java.util.Objects;

public final class s_2 {
    public final Class<?> a;
    public final Class<?> b;

    public s_2(Class<?> keyClass, Class<?> primitiveClass) {
        this.a = keyClass;
        this.b = primitiveClass;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof s_2 && ((s_2) o).a.equals(a) && ((s_2) o).b.equals(b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }

    @Override
    public String toString() {
        return a.getSimpleName() + " with primitive type: " + b.getSimpleName();
    }
}
