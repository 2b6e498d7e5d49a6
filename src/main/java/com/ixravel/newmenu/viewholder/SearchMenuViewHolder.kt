/*
 * Binds one search result into a RecyclerView row, and acts as the MenuView that its click
 * listeners call back into. showItemInCategory does the binding: it wires row and image clicks,
 * loads the image through Glide, fills description, name and price, and sets the favorite heart
 * and the add-to-bag tint. Every bound view field is nullable but dereferenced with !!, so binding
 * must have filled them, and context must be assigned before showItemInCategory runs. Apart from
 * showItemInCategory, only showItemDetail, showItemAddons and setupTranslations act; the other
 * MenuView methods are empty or return an empty string.
 */
package com.ixravel.newmenu.viewholder

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import butterknife.BindView

import com.bumptech.glide.Glide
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
import app.cart.LocaleManager
import app.cart.UserSession
import app.adapters2.ComposeUtils
import app.analytics.util.NumberFormatter
import imaging.ImageCallback
import listeners.CategoryItemClickListener
import app.menu.MenuContract
import app.menu.MenuView
import app.analytics.SchedulerRunnable
import app.util.CommonUtils

class SearchMenuViewHolder(view: View) :
    RecyclerView.ViewHolder(
        view
    ),
    MenuView {
    @JvmField
    @BindView(R.id.container)
    var container: ConstraintLayout? = null

    @JvmField
    @BindView(R.id.itemImage)
    var itemImage: ImageView? = null

    @JvmField
    @BindView(R.id.itemDescription)
    var itemDescription: AppCompatTextView? = null

    @JvmField
    @BindView(R.id.itemName)
    var itemName: AppCompatTextView? = null

    @JvmField
    @BindView(R.id.itemPrice)
    var itemPrice: AppCompatTextView? = null

    @JvmField
    @BindView(R.id.addToBag)
    var addToBag: AppCompatButton? = null

    @JvmField
    @BindView(R.id.favorite_container)
    var favoriteCard: FrameLayout? = null

    @JvmField
    @BindView(R.id.favorite_icon_container)
    var favoriteContainer: RelativeLayout? = null

    @JvmField
    @BindView(R.id.favorite_icon)
    var favoriteIcon: ImageView? = null

    @JvmField
    var presenter: MenuContract? = null
    /**
     * Must be set before showItemInCategory, which force-unwraps it for Glide and color lookups
     * and throws if it is null.
     */
    @JvmField
    var context: Context? = null

    override fun showCardDetails(amount: String, time: String) {
        return
    }

    override fun showPromotion(amount: String, code: String) {
        return
    }

    override fun showItemCount(count: Int) {}
    override fun showMenuItems(items: ArrayList<*>, isPickup: Boolean) {}
    override fun showCategory(category: MenuCategory) {}
    /**
     * Row taps and image taps both create a CategoryItemClickListener with the same category and
     * item. Only the last argument tells them apart: 0 for the row and 1 for the image.
     */
    override fun showItemInCategory(category: MenuCategory, item: MenuItem) {
        container!!.setOnClickListener(
            CategoryItemClickListener(
                this, category, item, 0
            )
        )
        itemImage!!.setOnClickListener(
            CategoryItemClickListener(
                this, category, item, 1
            )
        )
        val image = item.image
        var url: String
        // Uses the same fallback rules as the recent list, so a missing, empty, "null" or
        // default-image.png value loads the fixed default. Any other value goes through
        // NumberFormatter.formatImageUrl before loading.
        url = if (image == null || image.equals("null", ignoreCase = true) || image.isEmpty() || image.lowercase(
                Locale.getDefault()
            ).contains("default-image.png")
        ) {
            "https://cdn.menuapp.example/system/default-image.png"
        } else {
            NumberFormatter.formatImageUrl(image)
        }
        val transitionOptions = Glide.with(context!!).load(url)
        val glide = transitionOptions.skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.AUTOMATIC).apply(ImageCallback.searchOptions())

        // The listener is tagged 3, where the recent list uses 2.
        glide.listener(ImageLoadListener(this,3))
        glide.into(itemImage!!)
        // The description is chosen by the current language. Null, empty or the text "null" sets
        // an empty string, so a reused row never keeps a previous item's description.
        val description = item.getDescription(LocaleManager.getInstance().getLanguage())
        if (description != null && !description.isEmpty() && !description.equals(
                "null",
                ignoreCase = true
            )
        ) {
            itemDescription!!.text = description
        } else {
            itemDescription!!.text = ""
        }
        // The price is looked up with the current user id only when a user is stored, otherwise
        // with null. A price of zero or less is still formatted but set INVISIBLE, so the row
        // keeps its layout.
        val employeeCode = if (AppPrefs.getInstance().getCurrentUser() != null) ComposeUtils.currentUserId() else null
        val itemPriceValue = item.getPrice(employeeCode)
        itemPrice!!.text = CommonUtils.formatCurrencySimple(itemPriceValue, true)
        if (itemPriceValue > 0.0) {
            itemPrice!!.visibility = View.VISIBLE
        } else {
            itemPrice!!.visibility = View.INVISIBLE
        }
        itemName!!.text = item.getName(LocaleManager.getInstance().getLanguage())
        // Here the heart becomes INVISIBLE rather than GONE, so its space stays. It shows only for
        // logged-in users on non-combo items, and login state is read fresh instead of cached.
        favoriteCard!!.visibility =
            if (UserSession.getInstance().isLoggedIn() && !item.isCombo) View.VISIBLE else View.INVISIBLE
        showItemAddons(item)
        favoriteContainer!!.setOnClickListener(SearchMenuItemClickListener(this, item))
        // Only the tint list changes here, to the menu-only color or colorPrimary. The button's
        // background resource is left as the layout set it.
        if (AppPrefs.getInstance().getApplication().attributes.menuOnly) 
            addToBag!!.backgroundTintList = ColorStateList.valueOf(ContextCompat.getColor(context!!, 
                    R.color.color_menu_only_primary))
        else addToBag!!.backgroundTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context!!, R.color.colorPrimary))
        // Add-to-bag gets the same price the row displays, with mode 2 where the recent list
        // passes 1.
        addToBag!!.setOnClickListener(MenuItemClickListener(this, item, itemPriceValue, 2))
    }

    override fun showCategoryAt(position: Int, category: MenuCategory) {}
    override fun showCategoryList(categoryList: List<*>) {}
    override fun showCategoryGroups(categoryGroups: ArrayList<*>, isPickup: Boolean) {}
    override fun showLocationMessage(message: String, carsideprompt: Boolean) {}
    override fun showMessage(message: String) {}
    override fun showEmpty() {}
    override fun setPresenter(presenter: Any?) {}
    override fun setupViews() {}
    override fun setupFonts() {}
    /**
     * Reads the "add_to_bag" translation from AppPrefs with the English text as the default.
     * addToBag is force-unwrapped, so this must run after the views are bound.
     */
    override fun setupTranslations() {
        addToBag!!.text = AppPrefs.getInstance().translateOrDefault("add_to_bag", "Add to Bag")
    }

    override fun showTitle(title: String) {}
    override fun showEmptyState() {}
    override fun showCampaign(campaign: Campaign) {}
    override fun showSearchResults(searchTerms: ArrayList<*>) {}
    /**
     * Queues a SchedulerRunnable for the item on the analytics tracker's executor. It is skipped
     * when context is null.
     */
    override fun showItemDetail(item: MenuItem) {
        if (context != null) {
            val tracker = AnalyticsTracker.getInstance()
            tracker.getExecutor().execute(SchedulerRunnable(tracker, item, context!!))
        }
    }

    override fun clearItems() {}
    override fun showItemSizes(item: MenuItem) {}
    /**
     * Only the color filter changes: red for a logged-in user's saved favorite, light grey
     * otherwise. The icon drawable is left as the layout set it, unlike the recent list, which
     * swaps drawables.
     */
    override fun showItemAddons(item: MenuItem) {
        if (UserSession.getInstance().isLoggedIn() && AppPrefs.getInstance().favorites.contains(item.id)) {
            favoriteIcon!!.setColorFilter(Color.parseColor("#F22424"))
        } else {
            favoriteIcon!!.setColorFilter(Color.parseColor("#DEDEDE"))
        }
    }

    override fun showComboJson(json: String) {}
    override fun showComponents(
        components: ArrayList<*>,
        cartLines: Int,
        cartItems: Int
    ) {
    }

    override fun updateComponentSelection(
        itemPosition: Int,
        groups: ArrayList<*>,
        groupsSize: Int,
        isPickup: Int
    ) {
    }

    override fun setCartExpiry() {}
    override fun addItemToCart(
        item: MenuItem,
        category: MenuCategory,
        price: Double,
        isPickup: Int
    ) {
    }

    override fun showTotal(total: Double) {}
    override fun showModifierGroups(groups: ArrayList<*>) {}
    override fun addItemToCategory(category: MenuCategory, item: MenuItem) {}
    override fun setItemEnabled(position: Int, category: Boolean) {}
    override fun showError(error: String) {}
    override fun hideLoading() {}

    override fun showStore(store: Store) {}
    override fun showCombos(combos: ArrayList<*>) {}
    override fun refreshMenu() {}
    override fun showItemUnavailable(item: MenuItem) {}
    override fun loadItemImage(item: MenuItem, mitem_image: ImageView) {}
    override fun formatPrice(price: String): String {
        return ""
    }

    override fun logEvent(
        eventName: String,
        data: HashMap<String, String>,
        key: String,
        value: Double
    ) {}

    override fun showFavorites(itemsFavorite: ArrayList<*>) {}
}
