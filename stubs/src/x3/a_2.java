// Stand-in for the Facebook SDK's crash shield (the SDK is not served): nothing is disabled, and errors of the
// shielded code go to the Android log.
package x3;

import android.util.Log;

public final class a_2 {
    private a_2() {
    }

    /** Whether the object's class was disabled after a crash. */
    public static boolean b(Object object) {
        return false;
    }

    public static void a(Throwable error, Object object) {
        Log.e("CrashShield", String.valueOf(object), error);
    }
}
