package progress;

/** Told the progress of an animation as it runs; a listener that shows no progress keeps the default. */
public interface ProgressListener {
    default void onProgress(float progress) {
    }
}
