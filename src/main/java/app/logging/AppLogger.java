package app.logging;

import android.util.Log;

import app.cart.MessageLevel;

/** The app's log of payment answers, at a level (the Android log; nothing is sent elsewhere). */
public final class AppLogger {
    private static final String TAG = "AppLogger";

    private AppLogger() {
    }

    public static void log(MessageLevel level, String message) {
        switch (level) {
            case ERROR:
                Log.e(TAG, message);
                break;
            case WARNING:
                Log.w(TAG, message);
                break;
            default:
                Log.i(TAG, message);
                break;
        }
    }
}
