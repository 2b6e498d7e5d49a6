package analytics;

public class AnalyticsTracker {
    public AnalyticsTracker(Object... args) {
    }

    public static AnalyticsTracker getInstance() {
        return null;
    }

    public java.util.concurrent.Executor executor() {
        return Runnable::run;
    }
    public <T> T getBoolean(Object... args) {
        return null;
    }

    public <T> T getString(Object... args) {
        return null;
    }

    public boolean isOptedOut(Object... args) {
        return false;
    }

    public <T> T track(Object... args) {
        return null;
    }

}
