// Stand-in for the crash reporting service (not served): errors go to the Android log.
package app.log;

import android.util.Log;

public final class ErrorLogger {
    private ErrorLogger() {
    }

    public static void log(Object error) {
        if (error instanceof Throwable) {
            Log.e("ErrorLogger", String.valueOf(error), (Throwable) error);
        } else {
            Log.e("ErrorLogger", String.valueOf(error));
        }
    }
}
