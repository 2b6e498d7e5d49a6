// Stand-in for the product analytics SDK's client under this name (not served): events kept in memory as analytics.AnalyticsTracker keeps them; enabled() is its opt-out check.
package app.analytics2;

public class AnalyticsTracker extends analytics.AnalyticsTracker {
    /** Whether the user has opted out (the decompiled code tracks only when this is false). */
    public boolean enabled() {
        return isDisabled();
    }
}
