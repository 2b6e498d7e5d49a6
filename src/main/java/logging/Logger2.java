package logging;

import android.util.Log;

/** Debug logging and argument checks. */
public final class Logger2 {
    private Logger2() {
    }

    public static void debug(String message) {
        Log.d("Logger2", message);
    }

    public static void info(String message) {
        Log.i("Logger2", message);
    }

    /** The argument itself; fails with the message when it is null. */
    public static <T> T checkNotNull(T argument, String message) {
        if (argument == null) {
            throw new NullPointerException(message);
        }
        return argument;
    }
}
