/*
 * Builds objects for the menu fragment, chosen by lambdaIndex. Index 0 gives a visibility observer
 * that feeds MenuFragmentConsumer index 2. Index 1 gives an empty category adapter. Other indexes
 * store the selected reward and refresh the adapter.
 */
package app.newmenu.ordertype

import app.cart.AppPrefs
import app.glide.visibility.MenuCategoryAdapter
import app.glide.visibility.VisibilityObserver
import app.ui.ViewActionFunction3
import com.ixravel.newmenu.views.NewMenuFragment
import com.ixravel.solosdk.api.models.objects.MenuCategory

class MenuFragmentSupplier(private val fragment: NewMenuFragment, private val lambdaIndex: Int) : () -> Any {
    override fun invoke(): Any = when (lambdaIndex) {
        0 -> VisibilityObserver(MenuFragmentConsumer(fragment, 2))
        1 -> MenuCategoryAdapter(
            arrayOf<MenuCategory>(),
            MenuActionHandler(fragment, 1),
            ViewActionFunction3(fragment, 4),
            MenuImageBinder(fragment, 0)
        )
        else -> fragment.menuPresenter.getItemWithId(fragment.selectedReward.id).let {
            // A reward that is not found in the menu is stored as it is. A found item first takes
            // the reward's point price.
            if (it == null) {
                AppPrefs.getInstance().addRewardMenuItem(fragment.selectedReward)
            } else {
                it.loyaltyPointPrice = fragment.selectedReward.attributes.loyaltyPointPrice
                AppPrefs.getInstance().addRewardMenuItem(it)
            }
            fragment.categoryAdapter.value.notifyDataSetChanged()
        }
    }
}
