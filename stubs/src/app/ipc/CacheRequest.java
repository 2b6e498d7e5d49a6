// Stand-in for Crashlytics' session settings (Crashlytics is not served): how many custom exception events a session keeps.
package app.ipc;

public class CacheRequest {
    public final int maxCustomExceptionEvents;

    public CacheRequest(int maxCustomExceptionEvents) {
        this.maxCustomExceptionEvents = maxCustomExceptionEvents;
    }
}
