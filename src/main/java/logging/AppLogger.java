package logging;

import android.util.Log;

/** Logs of the payment and address flows, written to the Android log with their level. */
public final class AppLogger {
    private AppLogger() {
    }

    public static void log(Object level, String message) {
        Log.println(priority(level), "AppLogger", message);
    }

    /** A message about an order's payment through a gateway. */
    public static void log(Object level, Object orderId, Object gateway, String message) {
        Log.println(priority(level), "AppLogger", "order " + orderId + " (" + gateway + "): " + message);
    }

    private static int priority(Object level) {
        String name = String.valueOf(level).toUpperCase();
        if (name.startsWith("ERR")) {
            return Log.ERROR;
        }
        if (name.startsWith("WARN")) {
            return Log.WARN;
        }
        return Log.INFO;
    }
}
