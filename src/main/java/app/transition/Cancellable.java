package app.transition;

/** Work under way that can be called off. */
public interface Cancellable {
    void cancel();
}
