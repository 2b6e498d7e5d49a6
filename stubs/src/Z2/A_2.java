// Stand-in for the Facebook SDK's core (not served here): the application's context.
package Z2;

import android.annotation.SuppressLint;
import android.content.Context;

public final class A_2 {
    private A_2() {
    }

    /** The application's context, as the SDK keeps it. */
    @SuppressLint("PrivateApi")
    public static Context a() {
        try {
            return (Context) Class.forName("android.app.ActivityThread").getMethod("currentApplication").invoke(null);
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }
}
