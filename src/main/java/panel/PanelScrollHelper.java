/*
 * Measures the store list's scroll for the sliding panel from the RecyclerView's own offset, range
 * and extent.
 */
package panel;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.sothree.slidinguppanel.ScrollableViewHelper;

/** Lets the order type screen's panel follow the scroll of its store list. */
public class PanelScrollHelper extends ScrollableViewHelper {
    @Override
    public int getScrollableViewScrollPosition(View scrollableView, boolean isSlidingUp) {
        if (scrollableView instanceof RecyclerView) {
            RecyclerView list = (RecyclerView) scrollableView;
            int offset = list.computeVerticalScrollOffset();
            // Sliding up gives the distance scrolled from the top; otherwise it gives the distance
            // left to the bottom. For example, range 1000, extent 400 and offset 250 give 250 or
            // 350.
            return isSlidingUp ? offset : list.computeVerticalScrollRange() - list.computeVerticalScrollExtent() - offset;
        }
        return super.getScrollableViewScrollPosition(scrollableView, isSlidingUp);
    }
}
