/*
 * Wraps one of three actions as a single-argument function chosen by mode, working on untyped
 * target, item and extra values that each branch casts back to the types it expects. Mode 0 clicks
 * a menu row's content layout, mode 1 builds a ModalBottomSheetState from the argument, and any
 * other mode clicks a rewards row's item layout. The flag gates both click branches and is passed
 * straight through in mode 1.
 */
package app.glide.visibility

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.ui.unit.Density
import androidx.recyclerview.widget.RecyclerView
import app.rewards.databinding.RewardItemBinding
import app.rewards.menu.RewardsAdapter
import app.util.MainBinding
import com.ixravel.solosdk.api.models.objects.MenuItem

class MenuClickHandler private constructor(
    private val mode: Int,
    private val flag: Boolean,
    private val target: Any?,
    private val item: Any?,
    private val extra: Any?
) : (Any?) -> Any? {

    /**
     * Always selects mode 1, so target must be the Density, item the ModalBottomSheetValue
     * predicate and extra the AnimationSpec.
     */
    constructor(
        extra: AnimationSpec<Float>,
        item: (ModalBottomSheetValue) -> Boolean,
        flag: Boolean,
        target: Density
    ) : this(1, flag, target, item, extra)

    /**
     * Mode comes from the caller. Mode 0 expects a MenuListAdapter as target and a MainBinding as
     * extra. Any value other than 0 or 1 expects a RewardsAdapter and a RewardItemBinding.
     * Mismatched types fail with ClassCastException inside invoke.
     */
    constructor(
        flag: Boolean,
        target: RecyclerView.Adapter<*>,
        item: MenuItem,
        extra: Any?,
        mode: Int
    ) : this(mode, flag, target, item, extra)

    override fun invoke(o: Any?): Any? {
        return when (mode) {
            0 -> {
                val self = target as MenuListAdapter
                val menuItem = item as MenuItem
                val binding = extra as MainBinding

                if (!flag) return Unit
                // A blocked item is ignored even when flag is true; both early exits return Unit
                // like the click path.
                if (MenuListAdapter.isSelectionBlocked(self, menuItem)) return Unit

                binding.contentLayout.performClick()
                Unit
            }

            1 -> {
                val density = target as Density
                val onDismissRequest = item as (ModalBottomSheetValue) -> Boolean
                val confirmValueChange = extra as AnimationSpec<Float>
                // The argument o is the initial ModalBottomSheetValue, and the new state object
                // becomes the result, unlike the click branches, which return Unit.
                ModalBottomSheetState(
                    o as ModalBottomSheetValue,
                    density,
                    onDismissRequest,
                    confirmValueChange,
                    flag
                )
            }

            else -> {
                val self = target as RewardsAdapter
                val menuItem = item as MenuItem
                val binding = extra as RewardItemBinding

                if (!flag || RewardsAdapter.isFirstReward(self, menuItem)) return Unit

                binding.itemLayout.performClick()
                Unit
            }
        }
    }
}
