package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.cart.LocaleManager
import app.menu.MenuPresenter
import app.menu.MenuView
import com.bumptech.glide.Glide
import com.ixravel.R
import com.ixravel.solosdk.api.models.objects.MenuItem
import pricing.PriceFormatter

/**
 * One row of the menu home: the customer's favourites (kind 0), the best sellers (1) or the items
 * ordered lately (2), as the presenter holds them. A tap opens the item.
 */
class MenuItemsAdapter(val activity: FragmentActivity?, val presenter: MenuPresenter, val kind: Int) :
    RecyclerView.Adapter<MenuItemsAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById(R.id.item_image)
        val name: TextView = view.findViewById(R.id.item_name)
        val price: TextView = view.findViewById(R.id.item_price)
    }

    val items: List<MenuItem>
        get() = when (kind) {
            0 -> presenter.favoritesList
            1 -> presenter.bestSellers
            else -> presenter.recentOrders
        }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_menu, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position]
        holder.name.text = item.getName(LocaleManager.getInstance().getLanguage())
        holder.price.text = PriceFormatter.format(presenter.calculatePrice(item, 0), true)
        Glide.with(holder.image).load(item.attributes.image).into(holder.image)
        holder.itemView.setOnClickListener {
            (presenter.view as MenuView).addItemToCategory(presenter.findCategoryOf(item), item)
        }
    }
}
