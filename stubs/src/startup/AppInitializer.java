// Stand-in for the push/analytics SDK start-up, which is not served: records that the app was initialised.
package startup;

import android.content.Context;

public final class AppInitializer {
    public static Context context;

    private AppInitializer() {
    }

    public static void initialize(Context appContext) {
        context = appContext.getApplicationContext();
    }
}
