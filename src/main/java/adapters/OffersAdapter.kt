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
import com.bumptech.glide.Glide
import com.ixravel.R

/** The latest offers of the menu home: one card per offer category; a tap opens the category. */
class OffersAdapter(val activity: FragmentActivity?, val presenter: MenuPresenter, val kind: Int) :
    RecyclerView.Adapter<OffersAdapter.Holder>() {

    class Holder(view: View) : RecyclerView.ViewHolder(view) {
        val image: ImageView = view.findViewById<ImageView>(R.id.item_image)!!
        val name: TextView = view.findViewById<TextView>(R.id.item_name)!!
    }

    override fun getItemCount(): Int = presenter.latestOffersList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder =
        Holder(LayoutInflater.from(parent.context).inflate(R.layout.item_home_menu, parent, false))

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val category = presenter.latestOffersList[position]
        holder.name.text = category.getName(LocaleManager.getInstance().getLanguage())
        Glide.with(holder.image).load(category.image).into(holder.image)
        holder.itemView.setOnClickListener {
            (presenter.view as? ItemClickListener)?.selectCategory(category.id)
        }
    }
}
