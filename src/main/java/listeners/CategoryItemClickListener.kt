package listeners

import android.view.View
import app.menu.MenuPresenter
import com.ixravel.newmenu.viewholder.SearchMenuViewHolder
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem

/**
 * A tap on a search result's row (kind 0) or its image (kind 1): the item and its category become
 * the presenter's selection and the item's detail screen opens.
 */
class CategoryItemClickListener(
    val viewHolder: SearchMenuViewHolder,
    val category: MenuCategory,
    val item: MenuItem,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        (viewHolder.presenter as? MenuPresenter)?.let {
            it.selectedCategory = category
            it.selectedItem = item
        }
        viewHolder.showItemDetail(item)
    }
}
