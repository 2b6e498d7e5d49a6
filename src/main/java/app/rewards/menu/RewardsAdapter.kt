/*
 * Binds reward menu items to rows in a RecyclerView. Each row loads its image with Glide and shows
 * the normalized name, the point price and the quantity already in the reward cart kept in
 * AppPrefs. pointsBalance decides whether a row can be redeemed. Rows that cost more than the
 * balance are drawn at half opacity and hide the add button. Click handlers get the bind-time
 * canRedeem value and this adapter, so a new balance only takes effect once rows are bound again.
 */
package app.rewards.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks2.MenuItemMatcher
import app.cart.AppPrefs
import app.common.CommonUtils
import app.features.FeatureFlags
import app.glide.ImageCallback
import app.glide.visibility.ImageLoadListener
import app.glide.visibility.MenuClickHandler
import app.glide.visibility.MenuSelectHandler
import app.menu.cart.CategoryIdPredicate
import app.rewards.RewardsObserver
import app.rewards.databinding.RewardItemBinding
import app.util.ViewUtils
import com.bumptech.glide.Glide
import com.ixravel.solosdk.api.models.objects.MenuItem
import java.util.Locale
import java.util.stream.Collectors
import com.bumptech.glide.load.engine.DiskCacheStrategy

class RewardsAdapter(
    var pointsBalance: Int,
    val clickListener: RewardsObserver
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Holds the rows' data. setItems replaces its contents and refreshes every row.
     */
    val items: ArrayList<MenuItem> = ArrayList()

    /** Shows these rewards in place of the current ones. */
    fun setItems(rewards: List<MenuItem>) {
        // Copies the rewards into this adapter's own list, so later changes to the caller's list
        // do not change the rows until setItems is called again.
        items.clear()
        items.addAll(rewards)
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // This cast holds because onCreateViewHolder only creates RewardViewHolder.
        val viewHolder = holder as RewardViewHolder
        val binding = viewHolder.binding
        val adapter = viewHolder.adapter

        var imageUrl = items[position].attributes.image;
        // Uses the default image when the URL is null, the text "null" in any case, or empty. A
        // URL containing default-image.png, checked after lowercasing, is also replaced by the
        // same default.
        if (imageUrl == null || imageUrl.equals("null", ignoreCase = true) || imageUrl.isEmpty()) {
            imageUrl = "https://cdn.images.example/system/default-image.png";
        } else {
            val processedUrl = imageUrl.lowercase(Locale.ROOT);
            if (processedUrl.contains("default-image.png", false)) {
                imageUrl = "https://cdn.images.example/system/default-image.png";
            }
        }

        val context = binding.ivImage.getContext()
        val quantityGroup = binding.quantityGroup
        val rewardsLayout = binding.clRewards
        val addBtn = binding.ivAdd

        val glide = Glide.with(context)
            .load(imageUrl)
            .skipMemoryCache(false)

        val newTarget = glide
        val newRequestBuilder = newTarget.diskCacheStrategy(DiskCacheStrategy.AUTOMATIC)

        val newRequestBuilder2 = newRequestBuilder.apply(ImageCallback.requestOptions())

        newRequestBuilder2.listener(ImageLoadListener(6))

        newRequestBuilder2.into(binding.ivImage)

        binding.tvName.text = FeatureFlags.normalizeName(items[position].attributes.name)
        val pointsAttr = items[position].attributes.loyaltyPointPrice;

        // Example: a price of 150 with the fallback format "(x) POINTS" gives "150 POINTS".
        val format = ViewUtils.getTranslation("points_caps", "(x) POINTS", "getTranslations(...)");
        val pointsText = format.replace("(x)", pointsAttr.toString());
        binding.tvPoints.text = pointsText;


        var quantity: Int = 0

        val id: String = items[position].getId()

        val pickupItems: MutableList<MenuItem> = AppPrefs.getInstance().getRewardItems()

        // Finds this item among the saved reward cart items. Only the first match's quantity is
        // used, and no match leaves quantity at 0.
        val itemsCart = pickupItems.stream().filter(CategoryIdPredicate(MenuItemMatcher(id, 2), 3))
            .collect(Collectors.toList())

        if (!itemsCart.isEmpty()) {
            quantity = itemsCart.get(0).attributes.quantity
        }

        binding.tvQuantity.text = quantity.toString()
        // This choice only sticks for quantityGroup, because the add button's visibility is set
        // again after canRedeem is known.
        if (quantity > 0) {
            addBtn.visibility = View.GONE
            quantityGroup.visibility = View.VISIBLE
        } else {
            addBtn.visibility = View.VISIBLE
            quantityGroup.visibility = View.GONE
        }

        // A price equal to the balance counts as redeemable. For example, a price of 150 with a
        // balance of 150 passes, while 151 does not.
        val canRedeem = items[position].attributes.loyaltyPointPrice <= adapter.pointsBalance

        // The add button stays visible only when the reward can be redeemed and is not in the cart.
        addBtn.visibility =
            if (canRedeem && quantity <= 0) View.VISIBLE else View.GONE

        CommonUtils.setOnClickAction(
            addBtn,
            { MenuClickHandler(canRedeem, adapter, items[position], binding, 2)(it) }
        )

        CommonUtils.setOnClickAction(
            rewardsLayout,
            { MenuSelectHandler(canRedeem, adapter, items[position], position, 2)(it) }
        )

        if (canRedeem) {
            rewardsLayout.alpha = 1.0f
        } else {
            // Rows that cannot be redeemed are dimmed but keep both click handlers, which receive
            // canRedeem as false.
            rewardsLayout.alpha = 0.5f
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return RewardViewHolder(
            this,
            RewardItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    companion object {
        @JvmStatic
        fun isFirstReward(adapter: RewardsAdapter, item: MenuItem): Boolean {
            val rewards = AppPrefs.getInstance().getRewardItems()!!;
            return rewards.isNotEmpty() && item.getId() == rewards.get(0).getId();
        }
    }

}
