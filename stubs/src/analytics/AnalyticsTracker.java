// Stand-in for the product analytics SDK, which is not served: keeps the events it is given in memory; nothing is sent.
package analytics;

import android.os.Bundle;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public class AnalyticsTracker implements AnalyticsLogger {
    private static AnalyticsTracker instance;
    public final List<String> events = new ArrayList<>();
    public final Executor executor = Executors.newSingleThreadExecutor();
    private boolean optedOut;

    public static synchronized AnalyticsTracker getInstance() {
        if (instance == null) {
            instance = new AnalyticsTracker();
        }
        return instance;
    }

    /** Forgets the events and the user (on sign-out). */
    public static synchronized void reset() {
        if (instance != null) {
            instance.events.clear();
        }
    }

    public boolean isDisabled() {
        return optedOut;
    }

    public boolean isOptedOut() {
        return optedOut;
    }

    public void setOptedOut(boolean optedOut) {
        this.optedOut = optedOut;
    }

    public synchronized void track(String distinctId, String event) {
        events.add(event);
    }

    /** Whether tracking is off (the short name the promotion callbacks use). */
    public boolean d() {
        return isDisabled();
    }

    public void g(String distinctId, String event) {
        trackEvent(distinctId, event);
    }

    public void trackEvent(String distinctId, String event) {
        track(distinctId, event);
    }

    public void logEvent(String distinctId, String event) {
        track(distinctId, event);
    }

    @Override
    public void logEvent(String origin, String name, Bundle params) {
        track(origin, name);
    }

    public Executor executor() {
        return executor;
    }

    public Executor getExecutor() {
        return executor;
    }

    /** Runs the tracker's work on its executor. */
    public static final class Scheduler {
        private final Executor executor;

        Scheduler(Executor executor) {
            this.executor = executor;
        }

        public void schedule(Runnable work) {
            executor.execute(work);
        }
    }

    private final Scheduler scheduler = new Scheduler(executor);

    public Scheduler getScheduler() {
        return scheduler;
    }
}
