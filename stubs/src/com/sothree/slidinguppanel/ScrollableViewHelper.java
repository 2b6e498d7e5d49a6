// Stand-in for the sliding up panel library: how far the panel's scrollable child is scrolled.
package com.sothree.slidinguppanel;

import android.view.View;

public class ScrollableViewHelper {
    public int getScrollableViewScrollPosition(View scrollableView, boolean isSlidingUp) {
        return scrollableView == null ? 0 : scrollableView.getScrollY();
    }
}
