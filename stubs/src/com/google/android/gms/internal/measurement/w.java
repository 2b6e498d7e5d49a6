// Stand-in for the measurement library's internal script engine (obfuscated, not served under this name): binds a value into a scope.
package com.google.android.gms.internal.measurement;

import scripting.Scope;

public interface w {
    Scope a(o_2 value);
}
