// Stand-in for the install-attribution SDK, which is not served: registration only records the context.
package api;

import android.content.Context;

public final class ApiCallback {
    private static Context context;

    private ApiCallback() {
    }

    public static void register(Context appContext, Object listener) {
        context = appContext;
    }
}
