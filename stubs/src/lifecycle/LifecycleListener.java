// Stand-in for the listener of a lifecycle-aware holder (the sign-in SDK's deferred work).
package lifecycle;

public interface LifecycleListener {
    void onAttach(LifecycleSource source);

    void onStartRequested(LifecycleSource source);
}
