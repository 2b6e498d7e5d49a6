package analytics;

import tracking.EventTracker;

/** The product analytics tracker of the app, once one is set up; null until then. */
public final class AnalyticsHolder {
    public static EventTracker tracker;

    private AnalyticsHolder() {
    }
}
