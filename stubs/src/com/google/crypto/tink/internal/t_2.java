// Stand-in for Tink's internal primitive registry (obfuscated, not served under this name): the registry's two maps, constructors (a) and wrappers (b).
package com.google.crypto.tink.internal;

import java.util.HashMap;

public class t_2 {
    public final HashMap<Object, Object> a = new HashMap<>();
    public final HashMap<Object, Object> b = new HashMap<>();
}
