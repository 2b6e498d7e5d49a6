// Stand-in for the analytics SDK's provider, which is not served: the tracker, and the connector that Firebase's libraries look up.
package analytics;

public abstract class AnalyticsProvider implements AnalyticsLogger {
    public static AnalyticsTracker tracker = AnalyticsTracker.getInstance();
}
