// Stand-in for a callback type (renamed): an animation that restarts a screen when it ends, or a task's outcome.
package app.ui.animation2;

public interface ResultListener {
    default void restart() {
    }

    default void onResult(Exception e) {
    }
}
