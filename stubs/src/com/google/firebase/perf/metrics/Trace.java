// Stand-in for the performance monitoring SDK's trace, which is not served: keeps its name and attributes; nothing is sent.
package com.google.firebase.perf.metrics;

import java.util.LinkedHashMap;
import java.util.Map;

public class Trace {
    public final String name;
    public final Map<String, String> attributes = new LinkedHashMap<>();
    public long startTime;
    public long endTime;

    public Trace(String name, Object transport, Object clock, Object stateMonitor, Object gaugeManager) {
        this.name = name;
    }

    public void start() {
        startTime = System.nanoTime();
    }

    public void stop() {
        endTime = System.nanoTime();
    }

    public void putAttribute(String key, String value) {
        attributes.put(key, value);
    }
}
