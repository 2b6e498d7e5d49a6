/*
 * Image button that separates visibility set by callers from visibility changed internally, and
 * remembers only the former.
 */
package account.ui.listeners;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ImageButton;

public abstract class VisibilityImageButton extends ImageButton {
    public int userVisibility;

    /**
     * With z false the view's visibility changes but userVisibility keeps the last caller value,
     * so getUserSetVisibility still returns it; before any call it is 0.
     */
    public final void setVisibilityInternal(int visibility, boolean z) {
        super.setVisibility(visibility);
        if (z) {
            this.userVisibility = visibility;
        }
    }

    public final int getUserSetVisibility() {
        return this.userVisibility;
    }

    @Override // android.view.View
    public void setVisibility(int i) {
        setVisibilityInternal(i, true);
    }

    public VisibilityImageButton(Context context, AttributeSet attributeSet, int i) {
        super(context, attributeSet, i);
    }
}
