package app.base;

import analytics.AnalyticsTracker;

/** The product analytics tracker that the screens log their events to. */
public final class DateFormatter {
    public static AnalyticsTracker tracker = AnalyticsTracker.getInstance();

    private DateFormatter() {
    }
}
