// Stand-in for the remote config service, which is not served: it holds no remote values.
package analytics;

public final class EventTracker {
    private static final EventTracker INSTANCE = new EventTracker();

    private EventTracker() {
    }

    public static EventTracker getInstance() {
        return INSTANCE;
    }

    /** No remote value is set: every key reads as null. */
    public String getString(String key) {
        return null;
    }

    public boolean getBoolean(String key) {
        return false;
    }
}
