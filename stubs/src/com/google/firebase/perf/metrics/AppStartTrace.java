// Stand-in for Firebase Performance's app start trace (not served here): whether the start was seen in the background.
package com.google.firebase.perf.metrics;

public class AppStartTrace {
    public Object f;
    public boolean j;
}
