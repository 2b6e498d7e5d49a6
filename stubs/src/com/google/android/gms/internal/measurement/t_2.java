// Stand-in for the measurement library's internal script engine (obfuscated, not served under this name): a group of operators (the list a) that evaluates calls of its operators.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

import scripting.Scope;

public class t_2 {
    public final int c;
    public final ArrayList<x_2> a = new ArrayList<>();

    public t_2(int group) {
        this.c = group;
    }

    /** The engine that runs operators is not served: every call is refused as unsupported. */
    public o_2 a(String name, Scope scope, List<o_2> arguments) {
        throw new IllegalArgumentException("Command not supported: " + name);
    }
}
