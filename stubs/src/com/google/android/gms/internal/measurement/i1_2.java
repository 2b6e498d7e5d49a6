// Stand-in for an analytics measurement value (obfuscated Play services internals): a named long, boolean or
// string value.
package com.google.android.gms.internal.measurement;

public class i1_2 {
    public final Object owner;
    public final String name;
    public final Object value;
    public final int kind;

    public i1_2(Object owner, String name, Object value, int kind) {
        this.owner = owner;
        this.name = name;
        this.value = value;
        this.kind = kind;
    }
}
