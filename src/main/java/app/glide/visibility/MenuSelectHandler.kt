/*
 * Selection callback as a single-argument function whose behaviour depends on mode. Mode 0
 * forwards the menu item to a MenuListAdapter's onItemSelected, mode 1 passes a semantics receiver
 * with the pager state and scope to g, and any other mode forwards the item to a RewardsAdapter's
 * clickListener. Both forwarding branches act only when flag is true and the adapter's check does
 * not exclude the item, and they return Unit.
 */
package app.glide.visibility

import kotlinx.coroutines.CoroutineScope
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.g
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.recyclerview.widget.RecyclerView
import app.rewards.menu.RewardsAdapter
import com.ixravel.solosdk.api.models.objects.MenuItem

class MenuSelectHandler private constructor(
    private val mode: Int,
    private val flag: Boolean,
    private val target: Any?,
    private val item: Any?
) : (Any?) -> Any? {

    /**
     * Fixes mode 1, so invoke then expects a SemanticsPropertyReceiver argument.
     */
    constructor(flag: Boolean, target: PagerState, item: CoroutineScope) : this(1, flag, target, item)

    // index is accepted but not used
    constructor(
        flag: Boolean,
        target: RecyclerView.Adapter<*>,
        item: MenuItem,
        index: Int,
        mode: Int
    ) : this(mode, flag, target, item)

    @OptIn(ExperimentalFoundationApi::class)
    override fun invoke(o1: Any?): Any? {
        return when (mode) {
            0 -> {
                val self = target as MenuListAdapter
                val menuItem = item as MenuItem

                // A blocked item or a false flag skips the callback silently.
                if (flag && !MenuListAdapter.isSelectionBlocked(self, menuItem)) {
                    self.onItemSelected.invoke(menuItem)
                }
                Unit
            }

            1 -> {
                val pagerState = target as PagerState
                val scope = item as CoroutineScope
                val semantics = o1 as SemanticsPropertyReceiver

                // Whatever g returns becomes invoke's result.
                g(flag, pagerState, scope, semantics)
            }

            else -> {
                val self = target as RewardsAdapter
                val menuItem = item as MenuItem

                // The item is forwarded only when flag is true and isFirstReward is false for it.
                if (flag && !RewardsAdapter.isFirstReward(self, menuItem)) {
                    self.clickListener.invoke(menuItem)
                }
                Unit
            }
        }
    }
}
