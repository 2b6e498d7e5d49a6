// Stand-in for the product analytics SDK's tracker, which is not served: the events are kept in memory, nothing is sent.
package tracking;

import java.util.ArrayList;
import java.util.List;

public class EventTracker {
    /** The SDK's client, as the screens reach it. */
    public static EventTracker client = new EventTracker();

    public final List<String> events = new ArrayList<>();

    /** Whether the user has opted out of tracking (never, here). */
    public boolean isEnabled() {
        return false;
    }

    public boolean isDisabled() {
        return false;
    }

    public boolean isInitialized() {
        return false;
    }

    public void track(Object properties, String event) {
        events.add(event);
    }

    public void trackEvent(Object properties, String event) {
        events.add(event);
    }

    public void logEvent(Object properties, String event) {
        events.add(event);
    }
}
