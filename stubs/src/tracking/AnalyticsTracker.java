// Stand-in for the product analytics SDK's tracker, which is not served: one per application context; nothing is kept or sent.
package tracking;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class AnalyticsTracker {
    public static final Map<String, Map<Context, AnalyticsTracker>> instances = new HashMap<>();
    public static Future<SharedPreferences> referralPrefs;
    public static final PrefsLoader prefsLoader = new PrefsLoader();

    public final Context context;

    public AnalyticsTracker(Context context, Future<SharedPreferences> referralPrefs) {
        this.context = context;
    }

    public static void onInstanceCreated(Context context, AnalyticsTracker tracker) {
    }

    public static void prepare(Context context) {
    }

    /** Loads a preferences file off the calling thread's way, as the SDK's loader does. */
    public static final class PrefsLoader {
        public Future<SharedPreferences> loadPreferences(Context context, String name, Object listener) {
            FutureTask<SharedPreferences> task = new FutureTask<>(() -> context.getSharedPreferences(name, Context.MODE_PRIVATE));
            task.run();
            return task;
        }
    }
}
