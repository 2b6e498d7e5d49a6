// Stand-in for a lifecycle-aware holder of the sign-in SDK's deferred work: it starts when asked.
package lifecycle;

public interface LifecycleSource {
    void onStart();
}
