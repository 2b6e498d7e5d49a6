package listeners

import android.view.View
import app.menu.MenuPresenter
import com.ixravel.newmenu.viewholder.MenuRecentViewHolder
import com.ixravel.solosdk.api.models.objects.MenuItem

/** A tap on a recently ordered item's card: the item opens in its category, as the menu's cards open theirs. */
class RecentItemClickListener(
    val viewHolder: MenuRecentViewHolder,
    val item: MenuItem,
    val price: Double,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        val presenter = viewHolder.presenter as MenuPresenter
        presenter.onMenuItemClicked(presenter.findCategoryOf(item), item)
    }
}
