// Stand-in for the measurement library's internal script engine (obfuscated, not served under this name): a script value.
package com.google.android.gms.internal.measurement;

public interface o_2 {
}
