// Stand-in for the product analytics SDK's logger, which is not served: writes to the Android log.
package diagnostics;

import android.util.Log;

public final class TrackerLog {
    public static int level = Log.WARN;

    private TrackerLog() {
    }

    public static boolean isLoggable(int priority) {
        return priority >= level;
    }

    public static void warn(String tag, String message) {
        if (isLoggable(Log.WARN)) {
            Log.w(tag, message);
        }
    }
}
