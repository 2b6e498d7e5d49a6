// Stand-in for the product analytics SDK's shared client holder (not served).
package trackers;

import app.analytics2.AnalyticsTracker;

public final class DateFormatter {
    public static AnalyticsTracker instance = new AnalyticsTracker();

    private DateFormatter() {
    }
}
