package app.report;

import android.util.Log;

/** Errors of the app's requests, written to the Android log. */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    /** Writes an error of a request or a task to the log. */
    public static void logError(Object error) {
        Log.e("ErrorLogger", String.valueOf(error));
    }

    public static void report(Object error) {
        logError(error);
    }
}
