// Stand-in for a Google Play services API client (not on this device): it sends a payload and hears back
// through a listener.
package client;

public interface TaskResult {
    void execute(Object payload, Object listener);
}
