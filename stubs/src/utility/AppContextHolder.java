// Stand-in for the analytics SDK's application helper, which is not served: the app's label.
package utility;

import android.content.Context;

public final class AppContextHolder {
    private AppContextHolder() {
    }

    /** The application's label, as its manifest names it. */
    public static String getAppName(Context context) {
        return String.valueOf(context.getApplicationInfo().loadLabel(context.getPackageManager()));
    }
}
