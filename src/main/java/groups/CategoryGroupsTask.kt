package groups

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.ixravel.base.BaseActivity
import com.ixravel.newmenu.adapter.HomeCategoryAdapter
import com.ixravel.newmenu.views.NewMenuHomePageFragment
import com.ixravel.solosdk.api.models.objects.MenuCategory

/** Shows the menu's categories on the menu home, once they are loaded, and ends the loading. */
class CategoryGroupsTask(
    val list: ArrayList<*>?,
    val fragment: NewMenuHomePageFragment,
    val activity: BaseActivity,
    val kind: Int,
    val reload: Boolean
) : Runnable {
    override fun run() {
        if (!fragment.isAdded) {
            return
        }
        val binding = fragment.binding
        binding.loadingOverlay.visibility = View.GONE
        binding.shimmerLayout.visibility = View.GONE
        val adapter = fragment.menuAdapter ?: HomeCategoryAdapter().also {
            it.context = activity
            it.eventListener = fragment
            fragment.menuAdapter = it
        }
        // The home's view is made again when the home is returned to: its list takes the adapter
        // then too.
        if (binding.menuList.adapter !== adapter) {
            binding.menuList.layoutManager = LinearLayoutManager(activity)
            binding.menuList.adapter = adapter
        }
        @Suppress("UNCHECKED_CAST")
        adapter.categories = (list ?: ArrayList<MenuCategory>()) as List<MenuCategory>
        adapter.notifyDataSetChanged()
        // The item rows' cards read each item from the database that the menu's load has now filled:
        // a row drawn before the load ended shows its items only when it is bound again.
        listOf(fragment.favoritesAdapter, fragment.bestSellersAdapter, fragment.latestOffersAdapter).forEach { it?.notifyDataSetChanged() }
        activity.dismissDialogs()
    }
}
