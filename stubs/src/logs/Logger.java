// Stand-in for the payment SDK's logger (not served): messages go to the Android log at their level (INFO, WARNING, ERROR).
package logs;

import android.util.Log;

public final class Logger {
    private Logger() {
    }

    public static void log(Enum<?> level, String message) {
        String name = level == null ? "" : level.name();
        if (name.equals("ERROR")) {
            Log.e("Logger", String.valueOf(message));
        } else if (name.equals("WARNING")) {
            Log.w("Logger", String.valueOf(message));
        } else {
            Log.i("Logger", String.valueOf(message));
        }
    }
}
