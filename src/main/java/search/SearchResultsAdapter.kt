/*
 * Binds menu items to rows of the item_home_menu layout and opens a tapped item through the
 * presenter's view, which must be a MenuView. Each row shows the item's name in the current
 * language, the presenter's price for it and its image. The adapter reads items on every count and
 * bind, so it sees whatever list was last assigned.
 */
package search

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

/** The items that a search of the menu home found; a tap opens the item. */
class SearchResultsAdapter(val activity: FragmentActivity?, val presenter: MenuPresenter) :
    RecyclerView.Adapter<SearchResultsAdapter.Holder>() {

    /**
     * Elements may have any type, but binding casts each one to MenuItem, so any other element
     * throws when its row is bound.
     */
    var items: ArrayList<out Any?> = ArrayList<Any>()

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        // The !! makes holder creation throw if the inflated layout lacks item_image, item_name or
        // item_price.
        val image: ImageView = view.findViewById<ImageView>(R.id.item_image)!!
        val name: TextView = view.findViewById<TextView>(R.id.item_name)!!
        val price: TextView = view.findViewById<TextView>(R.id.item_price)!!
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_menu, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = items[position] as MenuItem
        holder.name.text = item.getName(LocaleManager.getInstance().getLanguage())
        holder.price.text = PriceFormatter.format(presenter.calculatePrice(item, 0), true)
        // Glide ties the load to the ImageView, so a recycled row drops the previous item's image
        // request.
        Glide.with(holder.image).load(item.attributes.image).into(holder.image)
        // The listener is set again on each bind and captures this row's item, so a recycled row
        // opens the item it now shows.
        holder.itemView.setOnClickListener {
            (presenter.view as MenuView).addItemToCategory(presenter.findCategoryOf(item), item)
        }
    }
}
