/*
 * Gives each rewards list item a horizontal inset of 14 pixels on both sides and no vertical
 * inset.
 */
package app.rewards.menu

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

class RewardItemSpacingDecoration : RecyclerView.ItemDecoration() {

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        outRect.left = 14
        outRect.right = 14
    }

}
