// Stand-in for a UI library's click debouncer (internal): lets one action through per interval.
package dialog;

import android.os.SystemClock;

public final class CancelableDialog {
    public final long intervalMillis;
    private long last;

    public CancelableDialog(long intervalMillis) {
        this.intervalMillis = intervalMillis;
    }

    /** Whether an action may run now; it may when the interval has passed since the last one. */
    public synchronized boolean allow() {
        long now = SystemClock.elapsedRealtime();
        if (last != 0 && now - last < intervalMillis) {
            return false;
        }
        last = now;
        return true;
    }
}
