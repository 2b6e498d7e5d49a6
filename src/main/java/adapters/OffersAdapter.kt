/*
 * Shows one coupon card per entry of the presenter's latestOffersList, reading that list on each
 * count and bind instead of keeping a copy. Each holder gets the presenter at creation.
 * ActionClickListener kind 8 uses that presenter with the holder's adapter position to pick the
 * campaign to show.
 */
package adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import app.menu.MenuPresenter
import butterknife.ButterKnife
import com.ixravel.R
import com.ixravel.newmenu.viewholder.MenuCouponViewHolder
import com.ixravel.solosdk.api.models.objects.Campaign

/** The coupons row of the menu home: one card per campaign (the presenter's latest offers). */
class OffersAdapter(val activity: FragmentActivity?, val presenter: MenuPresenter, val kind: Int) :
    RecyclerView.Adapter<MenuCouponViewHolder>() {

    override fun getItemCount(): Int = presenter.latestOffersList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MenuCouponViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_home_coupon, parent, false)
        return MenuCouponViewHolder(view).also {
            ButterKnife.bind(it, view)
            it.presenter = presenter
        }
    }

    override fun onBindViewHolder(holder: MenuCouponViewHolder, position: Int) {
        // Every entry is cast to Campaign, and an entry of another type throws ClassCastException
        // here.
        holder.bindCampaign(presenter.latestOffersList[position] as Campaign)
    }
}
