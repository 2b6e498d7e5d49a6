// Stand-in for Material's NavigationView internals (its insets rect, menu presenter and inset foreground are private there), as the decompiled insets listener reads them.
package navigation;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.widget.FrameLayout;

import account.ui.listeners.InsetsSheetHandler;

public class NavigationView extends FrameLayout {
    public Drawable a;
    public Rect b;
    public InsetsSheetHandler i;

    public NavigationView(Context context) {
        super(context);
    }
}
