/*
 * Binds one menu item into a list row. showItemInCategory fills name, price, calories and image
 * and attaches click listeners that carry the row, category, item and an action code. Of the
 * MenuView methods, only showItemInCategory, showItemAddons, showItemDetail, setupFonts and
 * setupTranslations do work; the rest have empty bodies and formatPrice returns "". The view
 * fields are filled by ButterKnife's @BindView and context is assigned from outside. Both must be
 * set before showItemInCategory or setupFonts, which use them through !!. favoritesEnabled should
 * also be set first, because it drives the favorite button's visibility and icon.
 */
package com.ixravel.menu.viewholders

import com.bumptech.glide.request.RequestOptions
import app.tracking.AnalyticsTracker
import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import butterknife.BindView
import com.bumptech.glide.Glide
import com.facebook.shimmer.ShimmerFrameLayout
import com.ixravel.R
import com.ixravel.components.AmountTextView
import com.ixravel.solosdk.api.models.objects.Campaign
import com.ixravel.solosdk.api.models.objects.CategoryGroup
import com.ixravel.solosdk.api.models.objects.Component
import com.ixravel.solosdk.api.models.objects.CurrencyFormat
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.solosdk.api.models.objects.ModifierGroup
import com.ixravel.solosdk.api.models.objects.Store
import app.cart4.FontHolder
import app.menu.MenuPresenter
import app.menu.MenuView
import app.analytics.util.NumberFormatter
import app.menu.listeners.MenuItemClickListener
import money.MonetaryAmount
import app.cart.AppPrefs
import app.cart.LocaleManager
import app.adapters2.ComposeUtils
import sharing.ItemLinkListener
import ui.ViewUtils
import com.bumptech.glide.load.engine.DiskCacheStrategy
import java.util.ArrayList
import java.util.HashMap
import java.util.Locale

class MenuItemViewHolder(view: View) : RecyclerView.ViewHolder(view), MenuView {
    @JvmField
    var presenter: MenuPresenter? = null
    /**
     * Read on every bind; when false the favorite button is invisible and always shows the chevron
     * icon.
     */
    @JvmField
    var favoritesEnabled: Boolean = false

    @kotlin.jvm.JvmField
    @BindView(R.id.name)
    var name: TextView? = null

    @kotlin.jvm.JvmField
    @BindView(R.id.calories)
    var calories: TextView? = null

    @kotlin.jvm.JvmField
    @BindView(R.id.price)
    var price: AmountTextView? = null

    @kotlin.jvm.JvmField
    @BindView(R.id.image)
    var image: ImageView? = null

    @kotlin.jvm.JvmField
    @BindView(R.id.add)
    var add: TextView? = null

    @kotlin.jvm.JvmField
    @BindView(R.id.favorite)
    var favorite: ImageButton? = null

    @kotlin.jvm.JvmField
    @BindView(R.id.container)
    var container: ConstraintLayout? = null

    @kotlin.jvm.JvmField
    @BindView(R.id.shimmer)
    var shimmer: ShimmerFrameLayout? = null
    /**
     * Needed for image loading and item details; if null, showItemInCategory throws, while
     * showItemDetail silently does nothing.
     */
    @JvmField
    var context: Context? = null


    override fun showItemInCategory(category: MenuCategory?, item: MenuItem) {
        // Action codes tell the shared listener which view was tapped: 0 row, 1 image, 2 favorite,
        // 3 add.
        container!!.setOnClickListener(
            MenuItemClickListener(
                this,
                category,
                item,
                0
            )
        )
        image!!.setOnClickListener(MenuItemClickListener(this, category, item, 1))

        val imagePath = item.attributes.image
        // Null, the literal "null" in any case, an empty path, or one containing
        // "default-image.png" after lowercasing (so "Default-Image.PNG" too) uses the fixed
        // fallback URL. Any other path goes through NumberFormatter.toImageUrl.
        val imageUrl = if (imagePath == null
            || imagePath.equals("null", ignoreCase = true)
            || imagePath.isEmpty()
            || imagePath.lowercase(Locale.getDefault())
                .contains("default-image.png")
        ) "https://cdn.images.example/system/default-image.png" else NumberFormatter.toImageUrl(
            imagePath
        )

        // The load follows the context's lifecycle and caches in both memory and disk. The image
        // is center-cropped, and ViewHolderImageListener, with code 3, receives the load result.
        Glide.with((context)!!)
            .load(imageUrl)
            .skipMemoryCache(false)
            .diskCacheStrategy(DiskCacheStrategy.ALL)
            .apply(RequestOptions.centerCropTransform())
            .listener(ViewHolderImageListener(this, 3))
            .into(image!!)

        // The current user id is passed only when a user is stored, so getPrice gets null for
        // guests.
        val userId = if (AppPrefs.getInstance().getUser() != null) ComposeUtils.currentUserId() else null
        // The amount is built with an empty currency string and the display locale.
        price!!.setAmount(MonetaryAmount(item.getPrice(userId), "", Locale.getDefault(Locale.Category.DISPLAY)))

        name!!.text = item.getName(LocaleManager.getInstance().getLanguage())

        val caloriesText = item.calories
        val calorieCount = item.calorieCount
        // The text field wins if it is non-empty and, trimmed, is neither "null" nor "0". For
        // example, caloriesText " 0 " with calorieCount 250 falls through and shows the "calories"
        // translation followed by 250.
        if (caloriesText != null && caloriesText.isNotEmpty() && caloriesText.trim() != "null" && caloriesText.trim() != "0") {
            calories!!.text = AppPrefs.getInstance().getTranslation("calories") + " " + caloriesText
            calories!!.visibility = View.VISIBLE
        } else if (calorieCount != 0) {
            calories!!.text = AppPrefs.getInstance().getTranslation("calories") + " " + calorieCount
            calories!!.visibility = View.VISIBLE
        } else {
            // INVISIBLE rather than GONE keeps the line's space, so row heights stay the same
            // whether calories exist or not.
            calories!!.visibility = View.INVISIBLE
        }


        // Combos never offer a favorite, even with favorites enabled.
        if (!favoritesEnabled || item.isCombo) {
            favorite!!.visibility = View.INVISIBLE
        } else {
            favorite!!.visibility = View.VISIBLE
        }

        // Sets the favorite icon after its visibility is decided.
        showItemAddons(item)

        favorite!!.setOnClickListener(MenuItemClickListener(this, category, item, 2))

        add!!.setOnClickListener(
            MenuItemClickListener(
                this,
                category,
                item,
                3
            )
        )
    }

    override fun showItemAddons(item: MenuItem) {
        // Reads the stored favorite ids on each call, so calling this again after a favorite
        // change updates the icon without rebinding the whole row.
        if (favoritesEnabled && AppPrefs.getInstance()
                .getFavoriteIds().contains(item.id)
        ) {
            favorite!!.setImageResource(R.drawable.ic_go_to_arrow)
        } else {
            favorite!!.setImageResource(R.drawable.ic_report_chevron_right)
        }
    }

    override fun showItemDetail(menuItem: MenuItem) {
        // Copied into a local because the mutable field cannot be smart-cast to non-null.
        val context = context
        if (context != null) {
            val tracker = AnalyticsTracker.getInstance()
            // Runs once the tracker's task completes; ItemLinkListener receives the tracker, item
            // and context.
            tracker.getTask().addOnCompleteListener(ItemLinkListener(tracker, menuItem, context))
        }
    }

    override fun showStore(store: Store?) {
        //Not needed
    }

    override fun updateComponentSelection(
        currentPosition: Int,
        components: ArrayList<*>?,
        slotLimit: Int,
        maxTotalSlots: Int
    ) {
        //Not needed
    }

    override fun showItemUnavailable(item: MenuItem?) {
        //Not needed
    }

    override fun showComponents(
        components: ArrayList<*>?,
        slotLimit: Int,
        maxTotalSlots: Int
    ) {
        //Not needed
    }

    override fun showCategoryAt(position: Int, category: MenuCategory?) {
        //Not needed
    }

    override fun showCategory(category: MenuCategory?) {
        //Not needed
    }

    override fun showMenuItems(items: ArrayList<*>?, reset: Boolean) {
        //Not needed
    }

    override fun showCategoryList(items: MutableList<*>?) {
        //Not needed
    }

    override fun showCategoryGroups(categoryGroups: ArrayList<*>?, reset: Boolean) {
        //Not needed
    }

    override fun showCombos(combos: ArrayList<*>?) {
        //Not needed
    }

    override fun showItemSizes(item: MenuItem?) {
        //Not needed
    }

    override fun showItemCount(count: Int) {
        //Not needed
    }

    override fun showModifierGroups(combos: ArrayList<*>?) {
        //Not needed
    }

    override fun showMessage(message: String?) {

    }

    override fun showLocationMessage(title: String?, reset: Boolean) {
        //Not needed
    }

    override fun showFavorites(menuItems: ArrayList<*>?) {
        //Not needed
    }

    override fun showEmpty() {
        //Not needed
    }

    override fun showEmptyState() {
        //Not needed
    }

    override fun showTitle(title: String?) {
        //Not needed
    }

    override fun showError(errorMessage: String?) {
        //Not needed
    }

    override fun showTotal(total: Double) {
        //Not needed
    }

    override fun hideLoading() {
        //Not needed
    }

    override fun showPromotion(promoCode: String?, promoPrice: String?) {
        //Not needed
    }

    override fun showCardDetails(cardTitle: String?, cardPrice: String?) {
        //Not needed
    }

    override fun showComboJson(combo: String?) {
        //Not needed
    }

    override fun formatPrice(price: String?): String {
        return ""; //Not needed
    }

    override fun loadItemImage(item: MenuItem?, imageView: ImageView?) {
        //Not needed
    }

    override fun showCampaign(campaign: Campaign?) {
        //Not needed
    }

    override fun addItemToCategory(category: MenuCategory?, item: MenuItem?) {
        //Not needed
    }

    override fun addItemToCart(
        item: MenuItem?,
        category: MenuCategory?,
        price: Double,
        comboId: Int
    ) {
        //Not needed
    }

    override fun showSearchResults(menuItems: ArrayList<*>?) {
        //Not needed
    }

    override fun clearItems() {
        //Not needed
    }

    override fun refreshMenu() {
        //Not needed
    }

    override fun setCartExpiry() {
        //Not needed
    }

    override fun setItemEnabled(position: Int, enabled: Boolean) {
        //Not needed
    }

    override fun logEvent(
        title: String?,
        properties: HashMap<String?, String?>?,
        screenName: String?,
        amount: Double
    ) {
        //Not needed
    }

    override fun setupViews() {
        //Not needed
    }

    override fun setupFonts() {
        // The amount's middle text is always bold.
        price!!.binding.midText.setTypeface(FontHolder.fonts.bold)
        // The exhaustive when picks the currency label on the side the format places it:
        // currencyBefore for symbol or code first, currencyAfter for amount first. Only that label
        // gets the regular font.
        val currencyText = when (price!!.concept.currencyFormat) {
            CurrencyFormat.currencySymbolAmount, CurrencyFormat.currencyCodeAmount -> price!!.binding.currencyBefore

            CurrencyFormat.amountCurrencySymbol, CurrencyFormat.amountCurrencyCode -> price!!.binding.currencyAfter
        }
        currencyText.setTypeface(FontHolder.fonts.regular)
        name!!.setTypeface(FontHolder.fonts.bold)
        calories!!.setTypeface(FontHolder.fonts.bold)
        add!!.setTypeface(FontHolder.fonts.regular)
    }

    override fun setupTranslations() {
        // The add button's text comes from the "add_to_cart" translation.
        ViewUtils.setTranslation(add, "add_to_cart")
    }

    override fun setPresenter(presenter: Any?) {
        //Not needed
    }
}
