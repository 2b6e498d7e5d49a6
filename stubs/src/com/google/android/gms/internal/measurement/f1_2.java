// Stand-in for the measurement library's internal script engine (obfuscated, not served under this name): reads one setting for the context held in b.
package com.google.android.gms.internal.measurement;

public class f1_2 {
    public final Object b;

    public f1_2(Object context) {
        this.b = context;
    }
}
