// Stand-in for the remote logging SDK's error log, which is not served: writes to the Android log.
package reporting;

import android.util.Log;

public final class ErrorReporter {
    private ErrorReporter() {
    }

    public static void error(String tag, Throwable error, String message) {
        Log.e(tag, message, error);
    }

    public static void report(Throwable error) {
        Log.e("ErrorReporter", String.valueOf(error), error);
    }
}
