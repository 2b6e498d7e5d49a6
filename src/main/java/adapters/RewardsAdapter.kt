/*
 * Shows items as reward cards inflated from item_home_menu, each with its name in the current
 * language, its points price and an image loaded by Glide. currentBalance sets each card's opacity
 * and whether a tap works, so rows must be rebound after it changes. A tap on a covered card
 * stores the reward on the fragment and runs MenuFragmentSupplier kind 2.
 */
package adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cart.LocaleManager
import app.newmenu.ordertype.MenuFragmentSupplier
import com.bumptech.glide.Glide
import com.ixravel.R
import com.ixravel.newmenu.views.NewMenuFragment
import com.ixravel.solosdk.api.models.objects.MenuItem

/**
 * The rewards row of the new menu: the items the customer can take for loyalty points, with their
 * price in points. A reward the balance covers goes into the cart when tapped.
 */
class RewardsAdapter(val fragment: NewMenuFragment) : RecyclerView.Adapter<RewardsAdapter.Holder>() {
    /**
     * This holds Any?, but bind casts every entry to MenuItem.
     */
    val items = ArrayList<Any?>()

    /**
     * It starts at 0, so until it is set only rewards priced at 0 points or less count as covered.
     */
    var currentBalance = 0

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById<ImageView>(R.id.item_image)!!
        val name: TextView = view.findViewById<TextView>(R.id.item_name)!!
        val price: TextView = view.findViewById<TextView>(R.id.item_price)!!
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_menu, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val reward = items[position] as MenuItem
        val points = reward.attributes.loyaltyPointPrice
        holder.name.text = reward.getName(LocaleManager.getInstance().getLanguage())
        holder.price.text = "$points"
        Glide.with(holder.image).load(reward.attributes.image).into(holder.image)
        // With a balance of 100, a 120-point reward shows at half opacity and a 100-point reward
        // at full, because an equal price counts as covered.
        holder.itemView.alpha = if (points <= currentBalance) 1f else 0.5f
        holder.itemView.setOnClickListener {
            // This reads currentBalance again at tap time, so a card bound earlier cannot add a
            // reward the current balance no longer covers.
            if (points <= currentBalance) {
                fragment.selectedReward = reward
                MenuFragmentSupplier(fragment, 2).invoke()
            }
        }
    }
}
