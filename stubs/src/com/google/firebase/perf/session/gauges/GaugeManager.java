// Stand-in for the performance monitoring SDK's gauge collector, which is not served.
package com.google.firebase.perf.session.gauges;

public final class GaugeManager {
    private static final GaugeManager INSTANCE = new GaugeManager();

    public static GaugeManager getInstance() {
        return INSTANCE;
    }
}
