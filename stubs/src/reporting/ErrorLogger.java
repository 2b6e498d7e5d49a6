// Stand-in for the crash reporting service (not served): errors go to the Android log.
package reporting;

import android.util.Log;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void logError(Object error) {
        Log.e("ErrorLogger", String.valueOf(error));
    }

    public static void log(Object error) {
        if (error instanceof Throwable) {
            log((Throwable) error);
        } else {
            logError(error);
        }
    }

    public static void log(Throwable error) {
        Log.e("ErrorLogger", String.valueOf(error), error);
    }
}
