package app.transition;

/** Hears of a screen transition's steps; those that can be called off hand over their registration. */
public interface TransitionCallback {
    void onStarted();

    void onFinished(Cancellable registration);

    void onCancelled(Cancellable registration);

    void onPaused();

    void onResumed(Cancellable registration);
}
