package app.tracking;

import app.config.RemoteConfigHelper;

import com.google.android.gms.tasks.Task;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * The remote settings and analytics events of the order screens. Analytics is not rebuilt here:
 * the events are kept in memory, nothing is sent, and tracking is off unless turned on.
 */
public class AnalyticsTracker extends RemoteConfigHelper {
    private static final AnalyticsTracker INSTANCE = new AnalyticsTracker();

    public final List<String> events = new ArrayList<>();
    private final Executor executor = Executors.newSingleThreadExecutor();
    private boolean enabled;

    public static AnalyticsTracker getInstance() {
        return INSTANCE;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void track(String screen, String event) {
        events.add(event);
    }

    /** The fetch of the remote settings that the events wait for. */
    public Task<Boolean> getTask() {
        return fetchRemoteConfig();
    }

    public Executor getExecutor() {
        return executor;
    }
}
