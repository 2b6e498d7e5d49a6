// Stand-in for the analytics connector that Firebase's libraries log through (not served apart from Firebase Analytics): logs events.
package analytics;

import android.os.Bundle;

public interface AnalyticsLogger {
    void logEvent(String origin, String name, Bundle params);
}
