// Stand-in for AppCompat's delegate internals (not public under this name): the action mode state that its callbacks update.
package compat;

import android.view.View;
import android.view.Window;
import android.widget.PopupWindow;

import androidx.appcompat.view.ActionMode;
import androidx.core.view.ViewPropertyAnimatorCompat;

public class CompatDelegate {
    public Window window;
    public Object appCallback;
    public View subDecor;
    public PopupWindow actionModePopup;
    public Runnable showActionModePopup;
    public View actionModeView;
    public ViewPropertyAnimatorCompat fadeAnimation;
    public ActionMode actionMode;

    public CompatDelegate(Window window, Object appCallback) {
        this.window = window;
        this.appCallback = appCallback;
    }

    /** Whether the back press goes to the action mode follows whether one is shown; nothing here listens for it. */
    public void updateBackCallback() {
    }
}
