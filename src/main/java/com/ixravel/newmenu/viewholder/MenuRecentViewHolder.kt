/*
 * Binds one menu item into a card of a RecyclerView list, and acts as the MenuView that the item's
 * click listeners call back into. bindItem does the work: it picks an image URL and loads it with
 * Glide, fills the name and prices, sets the favorite heart and a struck-through old price,
 * toggles sold-out styling, and styles the card by the app's home screen design. Set context
 * before bindItem or showItemDetail is used, since bindItem dereferences it with !!. Of the
 * MenuView methods, only showItemDetail, showItemAddons and setupTranslations do anything; the
 * rest are empty or return an empty string.
 */
package com.ixravel.newmenu.viewholder

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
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
import com.ixravel.R
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuCategoryGroup
import com.ixravel.solosdk.api.models.objects.MenuComponent
import com.ixravel.solosdk.api.models.objects.MenuComponentGroup
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.ModifierGroup
import com.ixravel.solosdk.api.models.objects.Store

import java.util.Locale

import analytics.AnalyticsTracker
import com.bumptech.glide.load.engine.DiskCacheStrategy
import app.cart.AppPrefs
import app.cart.UserSession
import app.cart4.FontHolder
import imaging.ImageCallback
import listeners.RecentItemClickListener
import app.menu.MenuContract
import app.menu.MenuView
import app.analytics.SchedulerRunnable
import app.util.CommonUtils
import views.ViewUtils

class MenuRecentViewHolder(view: View) : RecyclerView.ViewHolder(view), MenuView {

    @BindView(R.id.container)
    lateinit var container: MaterialCardView

    @BindView(R.id.add_to_bag)
    lateinit var addToBag: TextView

    @BindView(R.id.menu_item_bottom_buttons)
    lateinit var menuItemBottomButtons: ConstraintLayout

    @BindView(R.id.soldout)
    lateinit var soldout: TextView

    @BindView(R.id.iv_soldout)
    lateinit var ivSoldout: ImageView

    @BindView(R.id.price)
    lateinit var price: TextView

    @BindView(R.id.name)
    lateinit var name: TextView

    @JvmField
    @BindView(R.id.loader)
    var loader: ShimmerFrameLayout? = null

    @BindView(R.id.image)
    lateinit var image: ImageView

    @BindView(R.id.item_price_before_discount)
    lateinit var oldPrice: TextView

    /**
     * Nullable, and bindItem changes its visibility only through a safe call.
     */
    @JvmField
    @BindView(R.id.favorite_container)
    var favoriteCard: FrameLayout? = null

    @BindView(R.id.favorite_icon_container)
    lateinit var favoriteContainer: RelativeLayout

    @BindView(R.id.favorite_icon)
    lateinit var favoriteIcon: ImageView

    lateinit var presenter: MenuContract


    /**
     * Login state cached at the start of each bindItem. showItemAddons reads this flag, so calling
     * it before bindItem sees false or the previous item's value.
     */
    @JvmField
    var loggedIn = false
    /**
     * The caller must assign this before binding. bindItem force-unwraps it for Glide and color
     * lookups and throws if it is null, while showItemDetail just does nothing.
     */
    @JvmField
    var context: Context? = null

    /**
     * RecyclerView reuses holders, so each branch below sets both states (visible or gone, tint or
     * null, enabled or disabled) and nothing from the previous item stays. The label shows the
     * price argument as passed in, while the click listeners get itemPrice, which is computed
     * separately below, so the two values can differ.
     */
    fun bindItem(item: MenuItem, outOfStock: ArrayList<String>, priceBeforeDiscount: Double, price: Double) {
        loggedIn = UserSession.getInstance().isLoggedIn()
        val image = item.attributes.image
        var url : String
        // Falls back to the fixed default image when the attribute is null, empty, the text "null"
        // in any case, or already a default-image.png path. For example,
        // "Photos/Default-Image.png" is lowercased and matches.
        if (image == null || image.equals("null", ignoreCase = true) || image.isEmpty() || image.lowercase(
                Locale.getDefault()).contains("default-image.png")) {
            url = "https://cdn.menuapp.example/system/default-image.png"
        } else {
            url = image
        }

        // Keeps the memory cache on and lets Glide choose the disk strategy. The recent-list
        // request options and an ImageLoadListener tagged 2 are attached before into starts the
        // request.
        val glide = Glide.with(context!!).load(url).skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).apply(ImageCallback.recentOptions())
        glide.listener(ImageLoadListener(this,2))
        glide.into(this.image);

        // Looked up with the store coupon code. This value goes to both click listeners, not to
        // the price label.
        val itemPrice = item.attributes.getPrice(AppPrefs.getCouponCodeForStore())
        name.text = item.attributes.name
        this.price.text = CommonUtils.formatCurrencySimple(price, true)
        container.setOnClickListener(RecentItemClickListener(this, item, itemPrice, 1))

        // Shown only to logged-in users and never on combo items. GONE also removes the heart's
        // space from the layout.
        favoriteCard?.visibility = if(loggedIn && !item.isCombo) View.VISIBLE else View.GONE
        showItemAddons(item)
        favoriteContainer!!.setOnClickListener(FavoriteClickListener(this,item,2))


        // A positive pre-discount price is shown struck through. For 12.5, the formatted currency
        // string gets a StrikethroughSpan from 0 to its full length. Zero or a negative value
        // clears the text and hides the view.
        if (priceBeforeDiscount > 0) {
            // formatting price with discount
            var formattedItemPrice = CommonUtils.formatCurrencySimple(priceBeforeDiscount, true)
            val spannableString = SpannableString(formattedItemPrice)
            spannableString.setSpan(StrikethroughSpan(), 0, formattedItemPrice.length, 0)
            oldPrice.text = spannableString
            oldPrice.visibility = View.VISIBLE
        } else {
            oldPrice.text = null
            oldPrice.setVisibility(View.GONE)
        }
        //        Out of stock item
        if (AppPrefs.getCouponCodeForStore() != null && outOfStock.contains(AppPrefs.getCouponCodeForStore())) {
            ivSoldout.visibility = View.VISIBLE
            soldout.visibility = View.VISIBLE
            ViewUtils.setTranslatedText("sold_out", "SOLD OUT", soldout)
            this.image.setColorFilter(ContextCompat.getColor(context!!, R.color.soldout_item_overlay))
            addToBag.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context!!, R.color.color_menu_only_primary))
            addToBag.isEnabled = false

        } else {
            // Undoes every sold-out change (badge, grey image filter, button tint and disabled
            // state), because this holder may last have shown a sold-out item.
            ivSoldout.visibility = View.GONE
            soldout.visibility = View.GONE
            this.image.clearColorFilter()
            addToBag.backgroundTintList = null
            addToBag.isEnabled = true
        }
        // The background is set after the tint branch. Any tint list set above stays on the view
        // and colors this new menu-only or standard background.
        if(AppPrefs.getInstance().application.attributes.menuOnly)
            addToBag.setBackgroundResource(R.drawable.button_primary_menu_only)
        else
            addToBag.setBackgroundResource(R.drawable.button_primary)
        // Add-to-bag gets the same coupon-based price and mode 1 as the card click.
        addToBag.setOnClickListener(MenuItemClickListener(this,item,itemPrice,1))
        //showing design based on app design
        when(AppPrefs.getInstance().application.attributes.homeScreenDesign) {
            "option-1" ->{
                // Each design sets the price typeface, the bottom button row and the card stroke.
                // option-1 and any unknown value give a borderless card with its background
                // removed. option-2 keeps a 1 pixel stroke. Only option-3 uses the secondary font
                // and shows the bottom buttons.
                this.price.setTypeface(FontHolder.current.primary as Typeface)
                menuItemBottomButtons.visibility = View.GONE
                container.strokeWidth = 0
                container.background = null
            }
            "option-2" ->{
                this.price.setTypeface(FontHolder.current.primary as Typeface)
                menuItemBottomButtons.visibility = View.GONE
                container.strokeWidth = 1

            }
            "option-3" ->{
                this.price.setTypeface(FontHolder.current.secondary as Typeface)
                menuItemBottomButtons.visibility = View.VISIBLE
                container.strokeWidth = 1

            }
            else -> {
                this.price.setTypeface(FontHolder.current.primary as Typeface)
                menuItemBottomButtons.visibility = View.GONE
                container.strokeWidth = 0
                container.background = null
            }
        }
    }




    /**
     * Queues a SchedulerRunnable for the item on the analytics tracker's executor instead of
     * running it here. Nothing happens when context is null.
     */
    override fun showItemDetail(item: MenuItem) {
        context?.let {
            val tracker = AnalyticsTracker.getInstance()
            tracker.getExecutor().execute(SchedulerRunnable(tracker, item, it))
        }

    }

    override fun showLocationMessage(message: String, locationPickup: Boolean) {

    }


    override fun showTitle(title: String) {}

    override fun showItemCount(count: Int) {}

    override fun showMenuItems(items: ArrayList<*>, isPickup: Boolean) {

    }

    override fun showCategory(category: MenuCategory) {}

    override fun showItemInCategory(category: MenuCategory, item: MenuItem) {

    }

    override fun showCategoryAt(position: Int, category: MenuCategory) {

    }

    override fun refreshMenu() {

    }


    override fun clearItems() {

    }

    override fun addItemToCategory(category: MenuCategory, item: MenuItem) {

    }

    override fun updateComponentSelection(
        itemPosition: Int,
        groups: ArrayList<*>,
        groupsSize: Int,
        isPickup: Int
    ) {

    }

    override fun setItemEnabled(position: Int, category: Boolean) {

    }

    override fun showError(error: String) {

    }

    override fun showStore(store: Store) {}

    override fun loadItemImage(item: MenuItem, mitem_image: ImageView) {

    }

    override fun logEvent(eventName: String, data: HashMap<String, String>, key: String, value: Double) {
    }

    override fun showItemSizes(item: MenuItem) {}
    /**
     * Paints the favorite heart: a filled red icon when the user is logged in and the item id is
     * in the saved favorites, otherwise the outline icon in grey. It relies on the loggedIn value
     * that bindItem cached.
     */
    override fun showItemAddons(item: MenuItem) {
        if (loggedIn && AppPrefs.getInstance().favorites.contains(item.id)) {
            favoriteIcon.setImageResource(R.drawable.filled_favorite)
            favoriteIcon.setColorFilter(Color.parseColor("#F22424"))
        } else {
            favoriteIcon.setImageResource(R.drawable.vector_item_unfavorited)
            favoriteIcon.setColorFilter(Color.parseColor("#CCCCCC"))
        }
    }

    override fun showComboJson(json: String) {

    }

    override fun showCardDetails(amount: String, time : String){}

    override fun showPromotion(amount: String, code: String){}

    override fun formatPrice(price: String): String{ return "" }

    override fun showComponents(components: ArrayList<*>, cartLines: Int, cartItems: Int) {

    }


    override fun setCartExpiry() {

    }

    override fun addItemToCart(item: MenuItem, category: MenuCategory, price: Double, isPickup: Int) {

    }

    override fun showEmptyState() {

    }

    override fun hideLoading() {

    }

    override fun showModifierGroups(groups: ArrayList<*>) {

    }

    override fun showCombos(combos: ArrayList<*>) {

    }

    override fun showTotal(total: Double) {

    }

    override fun showItemUnavailable(item: MenuItem) {

    }

    override fun showFavorites(itemsFavorite: ArrayList<*>) {

    }

    override fun showCategoryList(categoryList: List<*>) {

    }

    override fun showSearchResults(results: ArrayList<*>) {

    }

    override fun showCategoryGroups(categoryGroups: ArrayList<*>, isPickup: Boolean) {

    }

    override fun showMessage(message: String) {

    }

    override fun setupViews() {}

    override fun setupFonts() {}

    override fun showEmpty() {}

    override fun showCampaign(campaign: Campaign) {

    }


    /**
     * Sets the button label from the "add_to_bag" translation, with the English text as the
     * fallback. bindItem does not call this, so the holder's owner has to call it.
     */
    override fun setupTranslations() {
        ViewUtils.setTranslatedText("add_to_bag", "Add to Bag", addToBag)
    }

    override fun setPresenter(presenter: Any?) {

    }
}
