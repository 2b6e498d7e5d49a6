package listeners

import android.view.View
import app.menu.MenuPresenter
import com.ixravel.newmenu.viewholder.SearchMenuViewHolder
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem

/**
 * A tap on a search result's row (kind 0) or its image (kind 1): the item opens in its category, as
 * the menu's cards open theirs.
 */
class CategoryItemClickListener(
    val viewHolder: SearchMenuViewHolder,
    val category: MenuCategory,
    val item: MenuItem,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        (viewHolder.presenter as MenuPresenter).onMenuItemClicked(category, item)
    }
}
