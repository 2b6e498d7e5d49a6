// Adapter: AppCompat's toolbar action bar as its menu callbacks reach it: the window's callback and the toolbar
// whose action menu they close.
package toolbar;

import android.view.Window;

import androidx.appcompat.widget.ActionMenuView;

public class ToolbarMenuHost {
    public final DecorToolbar decorToolbar;
    public final Window.Callback windowCallback;

    public ToolbarMenuHost(ActionMenuView menuView, Window.Callback windowCallback) {
        this.decorToolbar = new DecorToolbar(menuView);
        this.windowCallback = windowCallback;
    }

    public static class DecorToolbar {
        public final ToolbarViews toolbar;

        public DecorToolbar(ActionMenuView menuView) {
            toolbar = new ToolbarViews(menuView);
        }
    }

    public static class ToolbarViews {
        public final ActionMenuView menuView;

        public ToolbarViews(ActionMenuView menuView) {
            this.menuView = menuView;
        }
    }
}
