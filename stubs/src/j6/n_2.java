// Stand-in for the Facebook SDK's logger (not served here): writes to the Android log.
package j6;

import android.util.Log;

public final class n_2 {
    private n_2() {
    }

    public static void k(Object behavior, String tag, String format, Object... args) {
        Log.d(tag, String.format(format, args));
    }
}
