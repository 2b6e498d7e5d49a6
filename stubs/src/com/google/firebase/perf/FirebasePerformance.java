// Stand-in for the performance monitoring SDK's entry point (not served): makes traces, which keep their attributes; nothing is sent.
package com.google.firebase.perf;

import com.google.firebase.perf.metrics.Trace;

public final class FirebasePerformance {
    private static final FirebasePerformance INSTANCE = new FirebasePerformance();

    public static FirebasePerformance getInstance() {
        return INSTANCE;
    }

    public Trace newTrace(String name) {
        return new Trace(name, null, null, null, null);
    }
}
