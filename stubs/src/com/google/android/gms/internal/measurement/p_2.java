// Stand-in for the measurement library's internal script engine (obfuscated, not served under this name): a call of a named operation with its arguments.
package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

public class p_2 implements o_2 {
    public final String a;
    public final List<o_2> b;

    public p_2(String name, List<o_2> arguments) {
        this.a = name;
        this.b = arguments == null ? new ArrayList<>() : arguments;
    }
}
