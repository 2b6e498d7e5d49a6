// Stand-in for the crash-shield helper of the crash reporting SDK (not served): an object whose work threw is marked and skipped from then on; the error goes to the log.
package crashguard;

import android.util.Log;

import java.util.Collections;
import java.util.Map;
import java.util.WeakHashMap;

public final class CrashReporter {
    private static final Map<Object, Boolean> CRASHED = Collections.synchronizedMap(new WeakHashMap<>());

    private CrashReporter() {
    }

    public static boolean isCrashing(Object object) {
        return CRASHED.containsKey(object);
    }

    public static void handleThrowable(Throwable error, Object object) {
        CRASHED.put(object, Boolean.TRUE);
        Log.e("CrashReporter", "Disabled after an error", error);
    }
}
