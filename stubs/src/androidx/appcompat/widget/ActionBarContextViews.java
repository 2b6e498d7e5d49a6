// Adapter: reaches AppCompat's action bar context view's protected animator field from its own package, for a merged
// AppCompat listener that the decompiled code holds.
package androidx.appcompat.widget;

public final class ActionBarContextViews {
    private ActionBarContextViews() {
    }

    /** Drops the reference to the finished visibility animator. */
    public static void clearVisibilityAnim(ActionBarContextView view) {
        view.mVisibilityAnim = null;
    }
}
