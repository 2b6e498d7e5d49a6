/*
 * Measures how far a scrollable view is from one end: with atFirstItem true, the distance already
 * scrolled from the top, otherwise the distance left to the bottom. ScrollView uses its exact
 * scroll values, while ListView and RecyclerView estimate by treating every row as tall as the
 * edge row measured. Null views, empty lists, lists without an adapter and other view types give
 * 0.
 */
package app.scroll;

import android.view.View;
import android.widget.ListView;
import android.widget.ScrollView;

import androidx.recyclerview.widget.RecyclerView;

public class ScrollOffsetCalculator {

    public int getScrollOffset(View view, boolean atFirstItem) {
        int offset = 0;
        if (null != view) {
            if (view instanceof ScrollView) {
                // The remaining distance is the content bottom minus the viewport's lower edge,
                // e.g. content bottom 2000, height 800 and scrollY 500 give 700.
                return atFirstItem ? view.getScrollY() : (((ScrollView) view).getChildAt(0).getBottom() - (view.getHeight() + ((ScrollView) view).getScrollY()));
            } else if (view instanceof ListView && ((ListView) view).getChildCount() > 0) {
                ListView list = (ListView) view;
                if (list.getAdapter() == null) {
                    return 0;
                }
                if (atFirstItem) {
                    View itemView = list.getChildAt(0);
                    // E.g. first visible position 3 with 100-pixel rows and the first child's top
                    // at -40 gives 3*100+40 = 340.
                    return (list.getFirstVisiblePosition() * itemView.getHeight()) - itemView.getTop();
                } else {
                    View itemView = list.getChildAt(list.getChildCount() - 1);
                    // Rows after the last visible one are counted at the last child's height, plus
                    // how far that child reaches past the list's bottom.
                    int hiddenBelowHeight = itemView.getHeight() * (list.getAdapter().getCount() - list.getLastVisiblePosition() - 1);
                    return hiddenBelowHeight + itemView.getBottom() - list.getBottom();
                }
            } else if (view instanceof RecyclerView && ((RecyclerView) view).getChildCount() > 0) {
                RecyclerView list = (RecyclerView) view;
                RecyclerView.LayoutManager layoutManager = ((RecyclerView) view).getLayoutManager();
                if (list.getAdapter() == null) {
                    return 0;
                }
                if (atFirstItem) {
                    View itemView = list.getChildAt(0);
                    RecyclerView.ViewHolder v = list.getChildViewHolder(itemView);
                    int firstVisibleItemPosition = -1;
                    if (null != v) {
                        firstVisibleItemPosition = v.getLayoutPosition();
                    }
                    offset = layoutManager.getDecoratedMeasuredHeight(itemView) * firstVisibleItemPosition - layoutManager.getDecoratedTop(itemView);
                } else {
                    View itemView = list.getChildAt(list.getChildCount() - 1);
                    int hiddenBelowHeight = layoutManager.getDecoratedMeasuredHeight(itemView) * (list.getAdapter().getItemCount() - list.getChildLayoutPosition(itemView) - 1);
                    offset = hiddenBelowHeight + layoutManager.getDecoratedBottom(itemView) - list.getBottom();
                }
            }
        }
        return offset;
    }
}
