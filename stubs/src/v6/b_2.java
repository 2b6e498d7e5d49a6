// Stand-in for Crashlytics' logger under its obfuscated name (Crashlytics is not served): c logs at debug level, d warns.
package v6;

import android.util.Log;

public final class b_2 {
    public static final b_2 a = new b_2("FirebaseCrashlytics");

    private final String tag;

    public b_2(String tag) {
        this.tag = tag;
    }

    public void c(String message) {
        if (Log.isLoggable(tag, Log.DEBUG)) {
            Log.d(tag, message, null);
        }
    }

    public void d(String message, Throwable t) {
        if (Log.isLoggable(tag, Log.WARN)) {
            Log.w(tag, message, t);
        }
    }
}
