package app.crash;

import android.util.Log;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps a class's optional work (events, rules) from failing twice: a class whose work threw is
 * disabled from then on, and its callers check isDisabled before they run it again.
 */
public final class CrashReporter {
    private static final Set<Object> disabled = Collections.synchronizedSet(new HashSet<>());

    private CrashReporter() {
    }

    public static boolean isDisabled(Object owner) {
        return disabled.contains(owner);
    }

    public static boolean isCrashing(Object owner) {
        return isDisabled(owner);
    }

    /** Logs the failure and disables the owner's work. */
    public static void handle(Throwable error, Object owner) {
        Log.e("CrashReporter", "disabled " + owner, error);
        disabled.add(owner);
    }

    public static void handleError(Throwable error, Object owner) {
        handle(error, owner);
    }

    public static void report(Throwable error, Object owner) {
        handle(error, owner);
    }

    public static void logError(Throwable error, Object owner) {
        handle(error, owner);
    }
}
