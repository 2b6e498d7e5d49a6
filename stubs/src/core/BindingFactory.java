// Stand-in for a Google Play services remote call (not served here): runs against a client and completes a task.
package core;

public interface BindingFactory {
    void accept(Object client, Object completion);
}
