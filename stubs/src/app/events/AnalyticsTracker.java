// Stand-in for the marketing analytics SDK's event tracker (not served): events are kept in memory; nothing is sent.
package app.events;

import java.util.ArrayList;
import java.util.List;

public class AnalyticsTracker {
    public final List<String> events = new ArrayList<>();
    private boolean disabled;

    public boolean isDisabled() {
        return disabled;
    }

    public void setDisabled(boolean disabled) {
        this.disabled = disabled;
    }

    public void track(Object properties, String event) {
        if (!disabled) {
            events.add(event);
        }
    }
}
