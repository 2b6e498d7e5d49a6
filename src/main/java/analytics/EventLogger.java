package analytics;

import android.util.Log;

import core.LogLevel;

/** Logs an event of a payment or order flow: its level, the method, the order reference and a message. */
public final class EventLogger {
    private static final String TAG = "EventLogger";

    private EventLogger() {
    }

    public static void log(LogLevel level, String method, String reference, String message) {
        String line = "[" + method + "] [" + reference + "] " + message;
        if (level == LogLevel.ERROR) {
            Log.e(TAG, line);
        } else if (level == LogLevel.WARNING) {
            Log.w(TAG, line);
        } else {
            Log.i(TAG, line);
        }
    }
}
