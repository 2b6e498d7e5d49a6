/*
 * Binds one saved favorite into a menu card row of a RecyclerView, and implements MenuView with
 * empty bodies for nearly every callback. bindFavorite converts the favorite with MenuHelper and
 * starts a Glide load for its image. It then fills the name and price and wires click listeners
 * that receive this holder. Last, it applies app-wide styling read from AppPrefs: the home screen
 * design option, the menu-only button background and the coupon-based sold-out state. The context
 * field and the ButterKnife-bound views must be set before bindFavorite runs, because it
 * dereferences them with !!.
 */
package com.ixravel.newmenu.viewholder

import com.ixravel.R

import translation.ViewUtils
import images.ImageCallback
import app.analytics.SchedulerRunnable
import app.cart.AppPrefs
import app.cart4.FontHolder
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.menu.MenuContract
import app.cart.MenuHelper
import app.menu.MenuView
import app.menu.actions.MultiActionClickListener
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
import com.ixravel.solosdk.api.models.objects.Favorite
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.Store
import analytics.AnalyticsTracker
import java.util.Locale

/**
 * The itemView!! in the constructor throws at construction when a null view is passed, so the
 * adapter must supply an inflated view.
 */
class MenuFavoriteViewHolder(itemView: View?) : RecyclerView.ViewHolder(itemView!!), MenuView {

    /**
     * These view fields start null and are filled by ButterKnife from the layout; every bind path
     * below asserts them with !!, so binding before ButterKnife has run throws.
     */
    @JvmField
    @BindView(R.id.action_cart_to_order_view)
    var addToCart: TextView? = null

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
     * Assigned from outside; bindFavorite requires it to be non-null, while showItemDetail skips
     * its work when it is null.
     */
    @JvmField
    var context: Context? = null
    /**
     * Read only by showItemAddons; bindFavorite leaves it unchanged, so the icon follows whatever
     * value the owner assigned.
     */
    @JvmField
    var favoritesEnabled = false
    @JvmField
    var presenter: MenuContract? = null

    /**
     * Empty, so the presenter field is never set through this override.
     */
    override fun setPresenter(presenter: Any?) {}

    override fun addItemToCart(menuItem: MenuItem, menuCategory: MenuCategory, price: Double, position: Int) {}

    fun bindFavorite(favorite: Favorite, menuItemsWithCoupons: ArrayList<String>, retail: Double, price: Double) {
        // Local copy taken once so the later ContextCompat calls get a non-null Context; a null
        // field throws here before any view is touched.
        val context = context!!
        // The converted MenuItem, not the Favorite, is what showItemAddons checks by id and what
        // the click listeners receive alongside the favorite.
        val item = MenuHelper.favoriteToMenuItem(favorite)

        // Fall back to the shared placeholder image when the favorite has no usable image
        val imageUrl = favorite.attributes.imageUri
        // Example: an imageUri of "NULL" or one ending in "Default-Image.PNG" both take the
        // fallback, because the second check ignores case and the last one lowercases before
        // matching; any other non-empty value is loaded as given.
        val imageUrlToLoad =
            if (imageUrl == null || imageUrl.equals("null", ignoreCase = true) || imageUrl.isEmpty() || imageUrl.lowercase(
                    Locale.getDefault()).contains("default-image.png")
            ) "https://cdn.menu-images.example/system/default-image.png" else imageUrl

        // The memory cache stays in use and Glide picks disk caching per source; the shared
        // default options from ImageCallback are applied on top.
        val requestBuilder =
            Glide.with(context).load(imageUrlToLoad).skipMemoryCache(false).diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).apply(ImageCallback.defaultOptions())
        // The listener must be attached before into(), because into() builds and starts the
        // request from the builder as it stands.
        requestBuilder.listener(ImageLoadListener(this, 0))
        requestBuilder.into(image!!)
        name!!.text = favorite.attributes.name
        // The displayed price comes from the price argument, not from the favorite itself.
        this.price!!.text = CommonUtils.formatCurrencySimple(price, true)
        var text: StringBuilder = StringBuilder()
        for (modifier in favorite.attributes.modifiers) {
            if (modifier.name.isNotEmpty()) {
                if (text.isEmpty()) {
                    text.append(modifier.name)
                } else {
                    text.append(", ")
                    text.append(modifier.name)
                }
            }
        }

        // Tapping the card hands this holder, the favorite and its converted item to the listener.
        container!!.setOnClickListener(MultiActionClickListener(this, favorite, item))
        val homeScreenDesign: String =
            AppPrefs.getInstance().application.attributes.homeScreenDesign
        // Unknown or missing design names fall into the else branch, which matches option-1; only
        // option-3 shows the bottom button row and uses the secondary font for the price.
        when (homeScreenDesign) {

            "option-1" -> {
                this.price!!.setTypeface(FontHolder.current.primaryFont)
                menuItemBottomButtons!!.setVisibility(View.GONE)
                container!!.strokeWidth = 0
                container!!.background = null
            }

            "option-2" -> {
                this.price!!.setTypeface(FontHolder.current.primaryFont)
                menuItemBottomButtons!!.setVisibility(View.GONE)
                // Unlike option-1, option-2 and option-3 keep the card background and draw a
                // 1-pixel stroke.
                container!!.strokeWidth = 1
            }

            "option-3" -> {
                this.price!!.setTypeface(FontHolder.current.secondaryFont)
                menuItemBottomButtons!!.setVisibility(View.VISIBLE)
                container!!.strokeWidth = 1
            }

            else -> {
                this.price!!.setTypeface(FontHolder.current.primaryFont)
                menuItemBottomButtons!!.setVisibility(View.GONE)
                container!!.strokeWidth = 0
                container!!.background = null
            }
        }
        // Runs on every bind, so the favorite icon reflects the current AppPrefs favorites list
        // even when a recycled holder is reused.
        showItemAddons(item)
        favoriteContainer!!.setOnClickListener(FavoriteClickListener(this, item, 0))
        // menuOnly switches the add-to-cart background to the accent drawable; the tint set in the
        // sold-out block below applies over whichever drawable is chosen here.
        if (AppPrefs.getInstance().application.attributes.menuOnly) {
            addToCart!!.setBackgroundResource(R.drawable.gradient_accent_color_half_radius)
        } else {
            addToCart!!.setBackgroundResource(R.drawable.gradient_primary_color)
        }
        addToCart!!.setOnClickListener(AddToCartListener(this, favorite, item))
        // Both branches write text and visibility, so a recycled holder never keeps the struck
        // price of a previous row. Example: retail 12.5 is formatted and the span covers the whole
        // string, while retail 0 or below hides the view.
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

        // Sold-out state
        if (AppPrefs.getCouponCodeForStore() != null && menuItemsWithCoupons.contains(AppPrefs.getCouponCodeForStore())) {
            // Sold-out shows when the store coupon code is non-null and appears in
            // menuItemsWithCoupons; the null check comes first, so a missing code never reaches
            // contains.
            ivSoldout!!.setVisibility(View.VISIBLE)
            soldout!!.setVisibility(View.VISIBLE)
            // Label text comes from the translation key, with the English text passed as the
            // default.
            ViewUtils.applyTranslation("sold_out", "SOLD OUT", soldout)
            image!!.setColorFilter(ContextCompat.getColor(context, R.color.gray_F7))
            addToCart!!.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context,
                R.color.cardview_shadow_end_color)))
            // Disabling the button, not only tinting it, keeps it from receiving clicks while sold
            // out.
            addToCart!!.setEnabled(false)
        } else {
            ivSoldout!!.setVisibility(View.GONE)
            soldout!!.setVisibility(View.GONE)
            // Every view changed in the sold-out branch is reset here: button enabled, transparent
            // image filter and the normal tint.
            addToCart!!.setEnabled(true)
            image!!.setColorFilter(ContextCompat.getColor(context, android.R.color.transparent))
            addToCart!!.setBackgroundTintList(ColorStateList.valueOf(ContextCompat.getColor(context,
                R.color.uploaded_color)))
        }
    }


    /**
     * The icon is filled and tinted only when favoritesEnabled is true and the item id is in the
     * AppPrefs favorites; otherwise it shows the outline icon with the neutral tint, so a disabled
     * feature never shows a filled icon.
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
     * Ignores its argument and always returns the same constant.
     */
    override fun formatPrice(str: String?): String {
        return ""
    }

    /**
     * From here on, the callbacks are empty apart from showItemDetail and setupTranslations.
     */
    override fun showCategoryList(menuCategories: List<*>?) {}
    override fun showCategory(menuCategory: MenuCategory) {}
    override fun showCategoryAt(i: Int, menuCategory: MenuCategory) {}
    override fun setItemEnabled(i: Int, z: Boolean) {}
    override fun showItemUnavailable(menuItem: MenuItem) {}
    override fun updateComponentSelection(i: Int, list: ArrayList<*>?, i2: Int, i3: Int) {}
    override fun showItemDetail(menuItem: MenuItem) {
        // Inside run, this is the Context, so SchedulerRunnable receives the Context rather than
        // the holder; with a null context nothing is scheduled.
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
    /**
     * The only setup callback that does work: it applies the translated add-to-bag label to the
     * add-to-cart view.
     */
    override fun setupTranslations() {
        ViewUtils.applyTranslation("add_to_bag", "Add to Bag", addToCart)
    }

    override fun showEmpty() {}
    override fun showError(str: String?) {}
    override fun setCartExpiry() {}
    override fun hideLoading() {}

    companion object {
        const val ZERO: Int = 0
    }
}
