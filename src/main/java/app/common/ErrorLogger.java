package app.common;

import android.util.Log;

/** Errors of the app's requests, written to the Android log (app.report.ErrorLogger). */
public final class ErrorLogger {
    private ErrorLogger() {
    }

    /** Writes an error of a request or a task to the log. */
    public static void log(Object error) {
        app.report.ErrorLogger.logError(error);
    }
}
