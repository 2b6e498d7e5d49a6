/*
 * Queues tasks on one handler of the main looper; each runs later, after work already queued
 * there.
 */
package threading;

import android.os.Handler;
import android.os.Looper;

/** Runs work on the main thread. */
public final class AppLogger {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private AppLogger() {
    }

    public static void postToMain(Runnable task) {
        MAIN.post(task);
    }
}
