package listeners

import android.view.View
import com.ixravel.newmenu.viewholder.MenuRecentViewHolder
import com.ixravel.solosdk.api.models.objects.MenuItem

/** A tap on a recently ordered item's card: the item's detail screen opens (the view is logged). */
class RecentItemClickListener(
    val viewHolder: MenuRecentViewHolder,
    val item: MenuItem,
    val price: Double,
    val kind: Int,
) : View.OnClickListener {
    override fun onClick(view: View) {
        viewHolder.showItemDetail(item)
    }
}
