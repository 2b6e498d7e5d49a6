/*
 * Binds one MenuItem into a popular-items card in a RecyclerView, and implements MenuView with
 * empty bodies for most callbacks. bindMenuItem first refreshes favoritesEnabled from the login
 * state, then resolves the image URL and a coupon-adjusted item price and starts the Glide load.
 * Next it fills the texts and wires the favorite, add-to-bag and card click listeners. Finally it
 * applies the struck old price, the coupon-based sold-out state and the home screen design
 * styling. The context field and the ButterKnife-bound views must be ready before binding, because
 * each is dereferenced with !!.
 */
package com.ixravel.newmenu.viewholder

import com.ixravel.R

import translation.ViewUtils
import images.ImageCallback
import listeners.IndexedClickListener
import app.analytics.SchedulerRunnable
import app.cart.AppPrefs
import app.cart.UserSession
import app.cart4.FontHolder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.menu.MenuContract
import app.menu.MenuView
import app.util.CommonUtils
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.text.SpannableString
import android.text.style.StrikethroughSpan
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.google.android.material.card.MaterialCardView
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.Store
import analytics.AnalyticsTracker
import java.util.Locale

/**
 * A null itemView throws in the constructor through !!.
 */
class MenuPopularViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!), MenuView {

    @JvmField
    @BindView(R.id.menu_item_add_to_bag)
    var addToBag: TextView? = null

    @JvmField
    @BindView(R.id.action_popular_to_item)
    var container: MaterialCardView? = null

    @JvmField
    @BindView(R.id.menu_item_favorite_card)
    var favoriteCard: FrameLayout? = null

    @JvmField
    @BindView(R.id.action_upsell_to_menu_item)
    var favoriteContainer: RelativeLayout? = null

    @JvmField
    @BindView(R.id.menu_item_favorite_icon)
    var favoriteIcon: ImageView? = null

    @JvmField
    @BindView(R.id.add_address_container)
    var image: ImageView? = null

    @JvmField
    @BindView(2131362065)
    var ivSoldout: ImageView? = null

    @JvmField
    @BindView(2131362105)
    var loader: ShimmerFrameLayout? = null

    @JvmField
    @BindView(2131362189)
    var menuItemBottomButtons: ConstraintLayout? = null

    @JvmField
    @BindView(2131362234)
    var name: TextView? = null

    @JvmField
    @BindView(2131362253)
    var oldPrice: TextView? = null

    @JvmField
    @BindView(2131362261)
    var price: TextView? = null

    @JvmField
    @BindView(2131362289)
    var soldout: TextView? = null
    /**
     * Must be set by the owner before bindMenuItem, which throws on null; showItemDetail does
     * nothing when it is null.
     */
    @JvmField
    var context: Context? = null
    /**
     * Overwritten on every bindMenuItem from UserSession, so any value assigned from outside lasts
     * only until the next bind.
     */
    @JvmField
    var favoritesEnabled = false
    @JvmField
    var presenter: MenuContract? = null

    override fun setPresenter(presenter: Any?) {}

    override fun addItemToCart(menuItem: MenuItem, menuCategory: MenuCategory, price: Double, position: Int) {}
    /**
     * Two prices are in play: the price argument is what the price text shows, while itemPrice,
     * computed from the item with the store coupon code, is what the add-to-bag and card listeners
     * receive.
     */
    fun bindMenuItem(itemList: MenuItem, menuItemsWithCoupons: ArrayList<String?>?, retail: Double, price: Double) {
        val context = context!!
        // Set before showItemAddons and the favoriteCard visibility below, since both read it.
        favoritesEnabled = UserSession.getInstance().isLoggedIn()
        val imageUrl = itemList.getAttributes().getImage()
        // Null, the text null in any case, empty, or any URL that contains default-image.png after
        // lowercasing all load the single fallback image.
        val imageUrlToLoad: String =
            if (imageUrl == null || imageUrl.equals("null", ignoreCase = true) || imageUrl.isEmpty() || imageUrl.lowercase(Locale.getDefault()).contains("default-image.png")
            ) "https://cdn.menu-images.example/system/default-image.png" else imageUrl
        val couponCode = AppPrefs.getCouponCodeForStore()
        // The coupon code may be null here and is passed to getPrice as is.
        val itemPrice = itemList.getAttributes().getPrice(couponCode)

        val requestBuilder =
            Glide.with(context).load(imageUrlToLoad).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).apply(ImageCallback.defaultOptions())
        // The listener goes on before into(), which starts the request with the builder's current
        // settings.
        requestBuilder.listener(ImageLoadListener(this, 1))
        requestBuilder.into(image!!)

        name!!.text = itemList.getAttributes().getName()
        this.price!!.text = CommonUtils.formatCurrencySimple(price, true)
        // Example: a logged-in user sees the favorite card for a plain item but not for a combo,
        // and a logged-out user sees it for neither.
        favoriteCard!!.visibility = if (favoritesEnabled && !itemList.isCombo) View.VISIBLE else View.GONE
        // Called after favoritesEnabled is refreshed, so the icon matches this bind's login state.
        showItemAddons(itemList)
        favoriteContainer!!.setOnClickListener(FavoriteClickListener(this, itemList, 1))
        if (AppPrefs.getInstance().application.attributes.menuOnly) {
            addToBag!!.setBackgroundResource(R.drawable.gradient_accent_color_half_radius)
        } else {
            addToBag!!.setBackgroundResource(R.drawable.gradient_primary_color)
        }
        // Both listeners get this holder, the same item, the coupon-adjusted itemPrice and 0, so a
        // tap on the button or the card carries identical data.
        addToBag!!.setOnClickListener(MenuItemClickListener(this, itemList, itemPrice, 0))
        container!!.setOnClickListener(IndexedClickListener(this, itemList, itemPrice, 0))
        // The old price is set or cleared on every bind, so recycled cards carry no stale
        // strikethrough. Example: retail 9.99 shows the formatted value struck through end to end,
        // while 0 or below hides it.
        if (retail > 0) {
            val crossItemPrice = CommonUtils.formatCurrencySimple(retail, true)
            val spannableString = SpannableString(crossItemPrice)
            spannableString.setSpan(StrikethroughSpan(), 0, crossItemPrice.length, 0)
            oldPrice!!.setText(spannableString)
            oldPrice!!.setVisibility(View.VISIBLE)
        } else {
            oldPrice!!.setText(null)
            oldPrice!!.setVisibility(View.GONE)
        }
        // The coupon code is read again and checked for null before the list is touched, so a null
        // menuItemsWithCoupons is never dereferenced without a code; with a code present, a null
        // list throws.
        if (AppPrefs.getCouponCodeForStore() != null && menuItemsWithCoupons!!.contains(AppPrefs.getCouponCodeForStore())) {
            ivSoldout!!.visibility = View.VISIBLE
            soldout!!.visibility = View.VISIBLE
            ViewUtils.applyTranslation("sold_out", "SOLD OUT", soldout)
            image!!.setColorFilter(ContextCompat.getColor(context, R.color.gray_F7))
            addToBag!!.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.cardview_shadow_end_color))
            // While sold out, the disabled button receives no clicks on top of the gray tint.
            addToBag!!.isEnabled = false
        } else {
            ivSoldout!!.visibility = View.GONE
            soldout!!.visibility = View.GONE
            // This branch undoes each change of the sold-out branch, so a reused holder shows an
            // available item correctly.
            addToBag!!.isEnabled = true
            image!!.setColorFilter(ContextCompat.getColor(context, android.R.color.transparent))
            addToBag!!.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context, R.color.uploaded_color))
        }
        val homeScreenDesign = AppPrefs.getInstance().application.attributes.homeScreenDesign
        // This styling touches different views from the sold-out block, so running it last
        // overrides nothing set above. Names other than option-1, option-2 and option-3 get the
        // option-1 look, and option-3 alone uses the secondary font and shows the bottom buttons.
        when (homeScreenDesign) {
            "option-1" -> {
                this.price!!.setTypeface(FontHolder.current.primaryFont)
                menuItemBottomButtons!!.setVisibility(View.GONE)
                container!!.setStrokeWidth(0)
                container!!.setBackground(null)
            }

            "option-2" -> {
                this.price!!.setTypeface(FontHolder.current.primaryFont)
                menuItemBottomButtons!!.setVisibility(View.GONE)
                container!!.setStrokeWidth(1)
            }

            "option-3" -> {
                this.price!!.setTypeface(FontHolder.current.secondaryFont)
                menuItemBottomButtons!!.setVisibility(View.VISIBLE)
                container!!.setStrokeWidth(1)
            }

            else -> {
                this.price!!.setTypeface(FontHolder.current.primaryFont)
                menuItemBottomButtons!!.setVisibility(View.GONE)
                container!!.setStrokeWidth(0)
                container!!.setBackground(null)
            }
        }
    }

    /**
     * The icon is filled and tinted only when favorites are enabled and the item id is among the
     * AppPrefs favorites; every other case shows the outline icon with the neutral tint.
     */
    override fun showItemAddons(menuItem: MenuItem) {
        if (favoritesEnabled) {
            if (AppPrefs.getInstance().favorites.contains(menuItem.getId())) {
                favoriteIcon!!.setImageResource(R.drawable.ic_like_filled)
                favoriteIcon!!.setColorFilter(Color.parseColor("#F22424"))
            } else {
                favoriteIcon!!.setImageResource(R.drawable.ic_favorite_outline)
                favoriteIcon!!.setColorFilter(Color.parseColor("#CCCCCC"))
            }
        } else {
            favoriteIcon!!.setImageResource(R.drawable.ic_favorite_outline)
            favoriteIcon!!.setColorFilter(Color.parseColor("#CCCCCC"))
        }
    }

    override fun showItemSizes(menuItem: MenuItem) {}
    /**
     * Returns a constant regardless of the argument.
     */
    override fun formatPrice(str: String?): String {
        return ""
    }

    /**
     * The callbacks below are empty apart from showItemDetail and setupTranslations.
     */
    override fun showCategoryList(menuCategories: List<*>?) {}
    override fun showCategory(menuCategory: MenuCategory) {}
    override fun showCategoryAt(i: Int, menuCategory: MenuCategory) {}
    override fun setItemEnabled(i: Int, z: Boolean) {}
    override fun showItemUnavailable(menuItem: MenuItem) {}
    override fun updateComponentSelection(i: Int, list: ArrayList<*>?, i2: Int, i3: Int) {}
    override fun showItemDetail(menuItem: MenuItem) {
        // run rebinds this to the Context, which SchedulerRunnable receives along with the tracker
        // and the item; nothing happens when context is null.
        context?.run {
            val tracker = AnalyticsTracker.getInstance()
            tracker.getScheduler()
                .schedule(SchedulerRunnable(tracker, menuItem, this))
        }
    }

    override fun loadItemImage(menuItem: MenuItem, imageView: ImageView) {}
    override fun showModifierGroups(list: ArrayList<*>?) {}
    override fun showCampaign(campaign: Campaign) {}
    override fun showFavorites(list: ArrayList<*>?) {}
    override fun showComponents(
        menuItems: ArrayList<*>?,
        i: Int,
        i2: Int
    ) {
    }

    override fun showSearchResults(list: ArrayList<*>?) {}
    override fun clearItems() {}
    override fun showLocationMessage(str: String, z: Boolean) {}
    override fun showCardDetails(str: String, str2: String) {}
    override fun showStore(store: Store?) {}
    override fun showCombos(menuItems: ArrayList<*>?) {}
    override fun showTitle(str: String?) {}
    override fun showMenuItems(menuItems: ArrayList<*>?, isFavorite: Boolean) {}
    override fun showCategoryGroups(menuCategoryGroups: ArrayList<*>?, isMealCategory: Boolean) {}
    override fun showItemCount(i: Int) {}
    override fun showMessage(str: String?) {}
    override fun showComboJson(str: String?) {}
    override fun showPromotion(str: String?, str2: String?) {}
    override fun showTotal(d: Double) {}
    override fun logEvent(
        str: String?,
        hashMap: HashMap<String, String>?,
        str2: String?,
        d: Double
    ) {
    }

    override fun showItemInCategory(menuCategory: MenuCategory, menuItem: MenuItem) {}
    fun selectItemInCategory(menuCategory: MenuCategory, menuItem: MenuItem) {}
    override fun showEmptyState() {}
    fun startPaymentActivity() {}
    override fun setupFonts() {}
    override fun setupViews() {}
    override fun setupTranslations() {
        // Applies the translated add-to-bag label, passing the English text as the default.
        ViewUtils.applyTranslation("add_to_bag", "Add to Bag", addToBag)
    }

    override fun showEmpty() {}
    override fun showError(str: String?) {}
    override fun setCartExpiry() {}
    override fun hideLoading() {}

    companion object {
        const val ZERO: Int = 0
    }
}
