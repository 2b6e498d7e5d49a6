// Stand-in for the product analytics SDK's shared instance slot, which is not served.
package registry;

import tracking.AnalyticsTracker;

public final class TrackerHolder {
    public static AnalyticsTracker instance;

    private TrackerHolder() {
    }
}
