package logs;

import android.util.Log;

/** The app's debug log of the API's replies (the Android log, tag "Logger2"). */
public final class Logger2 {
    private static final String TAG = "Logger2";

    private Logger2() {
    }

    public static void log(String message) {
        Log.d(TAG, String.valueOf(message));
    }
}
