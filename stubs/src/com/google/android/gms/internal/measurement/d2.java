// Stand-in for the measurement library's internal script engine (obfuscated, not served under this name): argument checks.
package com.google.android.gms.internal.measurement;

public final class d2 {
    private d2() {
    }

    public static <T> T q(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }
}
