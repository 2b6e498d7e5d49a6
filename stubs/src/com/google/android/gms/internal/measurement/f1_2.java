// Stand-in for an obfuscated library holder class (not served under this name): a kind and up to three held values.
package com.google.android.gms.internal.measurement;

public class f1_2 {
    public int kind;
    public Object a;
    public Object b;
    public Object c;

    public f1_2(Object owner) {
        this.b = owner;
    }

    public f1_2(int kind) {
        this.kind = kind;
    }

    public f1_2(int kind, Object first, Object second) {
        this.kind = kind;
        this.a = first;
        this.b = second;
    }

    public f1_2(int kind, Object first, boolean flag, Object second) {
        this.kind = kind;
        this.a = first;
        this.c = flag;
        this.b = second;
    }
}
