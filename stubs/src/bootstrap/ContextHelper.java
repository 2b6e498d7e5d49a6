// Stand-in for the on-demand module installer, which is not served: there are no split modules to install here.
package bootstrap;

import android.content.Context;

public final class ContextHelper {
    private static Context installed;

    private ContextHelper() {
    }

    public static void install(Context context) {
        installed = context;
    }
}
