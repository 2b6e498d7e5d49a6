// Stand-in for the product analytics SDK's entry point, which is not served: hands out its tracker.
package analytics;

public final class Analytics {
    public static AnalyticsTracker tracker = AnalyticsTracker.getInstance();
    public static AnalyticsTracker logger = tracker;

    private Analytics() {
    }
}
