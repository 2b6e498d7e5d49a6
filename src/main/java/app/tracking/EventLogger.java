package app.tracking;

/** The analytics tracker that the account, menu and cart screens log their events to (kept in memory, nothing sent). */
public class EventLogger extends app.events.AnalyticsTracker {
    public void trackEvent(Object properties, String event) {
        track(properties, event);
    }

    public void logEvent(Object properties, String event) {
        track(properties, event);
    }

    /** The same switch as isDisabled, under the name the cart's promo reply reads it by. */
    public boolean isActive() {
        return isDisabled();
    }
}
