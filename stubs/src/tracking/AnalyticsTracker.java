// Stand-in for the product analytics SDK's tracker, which is not served: keeps the events it is given in memory; nothing is sent.
package tracking;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;

public class AnalyticsTracker {
    public static final Map<String, Map<Context, AnalyticsTracker>> instances = new HashMap<>();
    public static Future<SharedPreferences> referralPrefs;
    public static final PrefsLoader prefsLoader = new PrefsLoader();
    private static AnalyticsTracker current;

    public final Context context;
    public final List<String> events = new ArrayList<>();

    public AnalyticsTracker(Context context, Future<SharedPreferences> referralPrefs) {
        this.context = context;
    }

    public static AnalyticsTracker getInstance() {
        return current;
    }

    public static void onInstanceCreated(Context context, AnalyticsTracker tracker) {
        current = tracker;
    }

    public static void prepare(Context context) {
    }

    public void track(String event) {
        events.add(event);
    }

    /** Loads a preferences file off the calling thread's way, as the SDK's loader does. */
    public static final class PrefsLoader {
        public Future<SharedPreferences> loadPreferences(Context context, String name, Object listener) {
            FutureTask<SharedPreferences> task = new FutureTask<>(() -> context.getSharedPreferences(name, Context.MODE_PRIVATE));
            task.run();
            return task;
        }
    }

    /** Runs the tracker's work: here on the calling thread. */
    public static final class Scheduler {
        public void schedule(Runnable work) {
            work.run();
        }
    }

    private final Scheduler scheduler = new Scheduler();

    public Scheduler getScheduler() {
        return scheduler;
    }

    public java.util.concurrent.Executor getExecutor() {
        return Runnable::run;
    }

    /** Forgets the events kept so far. */
    public static void reset() {
        if (current != null) {
            current.events.clear();
        }
    }
}
