package account.ui.listeners;

/**
 * The TextAppearanceHolder holds its implementer only through a WeakReference.
 */
public interface StatefulTextCallback {
    // Callback for when appearance properties change
    void onAppearanceChanged();

    // Callback for when the view state changes
    boolean onStateChange(int[] states);

    // Get current view state (focused/selected/etc.)
    int[] getState();
}
