package analytics;

import tracking.EventTracker;

/** The product analytics tracker of the app, once one is set up; null until then. */
public final class AnalyticsHolder {
    public static EventTracker tracker;

    /** The parameters of the last add-to-cart event, until it is reported. */
    public static android.os.Bundle extras;

    private AnalyticsHolder() {
    }
}
