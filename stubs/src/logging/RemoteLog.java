// Stand-in for the remote logging service, which is not rebuilt: the lines go to the Android log.
package logging;

import android.util.Log;

public final class RemoteLog {
    private static final String TAG = "RemoteLog";

    private RemoteLog() {
    }

    public static void error(String message) {
        Log.e(TAG, message);
    }

    public static void info(String message) {
        Log.i(TAG, message);
    }
}
