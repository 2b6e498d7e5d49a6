// Stand-in for the analytics SDK's event manager, which is not served: it keeps the pending events in memory and sends nothing; clear() drops them.
package app.analytics;

import java.util.ArrayList;
import java.util.List;

public final class AnalyticsManager {
    private static final AnalyticsManager INSTANCE = new AnalyticsManager();

    public final List<String> events = new ArrayList<>();

    private AnalyticsManager() {
    }

    public static AnalyticsManager getInstance() {
        return INSTANCE;
    }

    public void clear() {
        events.clear();
    }
}
