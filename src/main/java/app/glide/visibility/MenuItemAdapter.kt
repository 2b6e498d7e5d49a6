/*
 * Binds an array of menu items into card rows of a RecyclerView, filling each card with image,
 * name, description, calories, prices, favourite state and an add-to-bag button. Binding reads
 * shared app state (favourites, store code, language, login, app config, RTL) from AppPrefs,
 * AppSession and UserSession each time a row is bound, so a later rebind picks up changes. Taps go
 * to listener objects built from the three constructor callbacks plus the optional category.
 * onCreateViewHolder inflates the row layout and resolves its child views before binding can
 * happen.
 */
package app.glide.visibility

import com.ixravel.R

import android.content.res.ColorStateList
import android.content.res.TypedArray
import android.text.SpannableString
import android.text.SpannedString
import android.text.style.StrikethroughSpan
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.cart.AppPrefs
import app.cart.AppSession
import app.cart.UserSession
import app.click.OrderTypeClickListener
import app.databinding.MenuItemBinding
import app.analytics.util.NumberFormatter as ImageUrlHelper
import app.newmenu.ordertype.MenuActionHandler
import app.newmenu.ordertype.MenuImageBinder
import app.ui.ViewActionFunction3
import app.util.CommonUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.bumptech.glide.request.RequestOptions
import com.google.android.material.card.MaterialCardView
import com.ixravel.solosdk.api.models.objects.MenuCategory
import com.ixravel.solosdk.api.models.objects.MenuItem
import com.ixravel.views.SlantedTextView
import com.vdurmont.emoji.EmojiParser
import java.util.Locale

/**
 * items is read by index on every bind and its size fixes the item count; category may be null and
 * is only forwarded to the click listeners.
 */
class MenuItemAdapter(private val category: MenuCategory?, private val items: Array<MenuItem>, private val onSelect: MenuActionHandler, private val onAddRemoveFavorite: ViewActionFunction3, private val onAddToCart: MenuImageBinder) : RecyclerView.Adapter<CardItemHolder>() {
    override fun getItemCount(): Int = items.size
    /**
     * Holders are recycled, so the visibility, tint and enabled states below are set on both
     * branches of their conditions; otherwise a row would keep values from the item it showed
     * before.
     */
    override fun onBindViewHolder(holder: CardItemHolder, position: Int) {
        // Positions at or past the end of items bind nothing, leaving whatever the recycled row
        // showed.
        if (position < items.size) {
            val item = items[position]
            val defaultColor: Int = holder.defaultColor
            val highlightColor: Int = holder.highlightColor
            val typedValue: TypedValue = TypedValue()
            val typedArray: TypedArray =
                holder.itemView.context.obtainStyledAttributes(
                    typedValue.data,
                    intArrayOf(android.R.attr.colorPrimary)
                )
            // getColor falls back to 0 when colorPrimary does not resolve; the TypedArray is
            // recycled right after this single read.
            val backgroundColor: Int = typedArray.getColor(0, 0)
            typedArray.recycle()
            // Going by where they are applied: the "disabled" list (theme primary) tints the
            // button when the item is in stock, and the "enabled" list (grey_900) tints it when
            // the item is sold out or the app is menu-only.
            val disabledButtonBackgroundColor: ColorStateList =
                ColorStateList.valueOf(backgroundColor)
            val enabledButtonBackgroundColor: ColorStateList =
                ColorStateList.valueOf(ContextCompat.getColor(holder.itemView.context, R.color.grey_900))
            // White tints the image of a sold-out item; transparent leaves an available item's
            // image visually untinted.
            val disabledImageTint: Int =
                ContextCompat.getColor(holder.itemView.context, R.color.white)
            val enabledImageTint: Int =
                ContextCompat.getColor(holder.itemView.context, android.R.color.transparent)
            val binding: MenuItemBinding = holder.binding
            val clickableContainer: CardView = binding.cardView
            val priceStrikethroughView: ImageView = binding.listPriceMarker
            val cardContainer: MaterialCardView = binding.caloriesCard
            val price: TextView = binding.listPriceText
            val total: TextView = binding.priceText
            val wishlistIcon: ImageView = binding.favoriteIcon
            val addIcon: AppCompatImageView = binding.itemImage
            val soldOutBadge: SlantedTextView = binding.soldOutBadge
            val addButton: AppCompatButton = binding.addToBagButton
            clickableContainer.setOnLongClickListener(LongClickHandler(0))
            // This first tint checks favourites only; it is overwritten below by a tint that also
            // requires login and a non-combo item.
            wishlistIcon.setColorFilter(if (AppPrefs.getInstance().getFavorites().contains(item.getId())) highlightColor else defaultColor)
            // Price for the current store code, computed once and shared by the row click
            // listener, the total label and the add-to-bag listener.
            val totalPrice = item.getPrice(AppPrefs.getCouponCodeForStore())
            val clickHandler = MenuItemClickListener(onSelect, category, item, holder, totalPrice)
            binding.contentLayout.setOnClickListener(clickHandler)
            // The item image gets its own listener, built from the same callback, category and
            // item with argument 2.
            val listener: View.OnClickListener = OrderTypeClickListener(onSelect, category, item, 2)
            addIcon.setOnClickListener(listener)
            // Image choice: null, empty or the text "null" in any case keep the default image
            // address; a value whose lowercased form already contains default-image.png uses the
            // same address; any other value goes through toImageUrl.
            val image = item.getImage()
            var logo = "https://cdn.menuhost.example/system/default-image.png"
            if (image != null && !image.equals("null", true) && !image.isEmpty()) {
                val checkImage: String = image.lowercase(Locale.getDefault())
                logo = if (checkImage.contains("default-image.png")) {
                    "https://cdn.menuhost.example/system/default-image.png"
                } else {
                    ImageUrlHelper.toImageUrl(image)
                }
            }
            // The memory cache and disk caching of both original and transformed data are enabled,
            // and the image is center-cropped.
            val requestFavorite =
                Glide.with(holder.itemView.context)
                    .load(logo)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .apply(RequestOptions.centerCropTransform())
            requestFavorite.listener(ImageLoadVisibilityListener(holder, 0))
            // into() replaces any earlier request on addIcon, so a recycled row does not later
            // receive the previous item's image.
            requestFavorite.into(addIcon)
            var description = item.getDescription(AppSession.getInstance().getLanguage())
            // Missing, empty or literal "null" descriptions become an empty string, so the row
            // shows neither stale nor literal text.
            if ((description == null || description.isEmpty()) || description.equals("null", true)) description =
                ""
            binding.descriptionText.setText(description)
            val nutritionCalories = item.getCalories()
            item.getCalorieCount()
            val calText = AppPrefs.getInstance().getTranslation("cal")
            var hasCalories = false
            // Calories show only when the value is present, non-empty and, after trimming spaces
            // and control characters, neither "null" nor "0": " 0 " hides the card, while "250"
            // shows "250 " followed by the translated label.
            if (nutritionCalories != null && nutritionCalories.isNotEmpty()) {
                if (nutritionCalories.trim { it <= ' ' } != "null") {
                    if (nutritionCalories.trim { it <= ' ' } != "0") hasCalories = true
                }
            }
            if (hasCalories) {
                // the label may contain emoji aliases or HTML entities
                val calText1 = EmojiParser.parseToUnicode(calText)
                binding.caloriesText.setText("$nutritionCalories $calText1")
                cardContainer.setVisibility(View.VISIBLE)
            } else {
                // INVISIBLE hides the calories card but keeps its space, so the row layout does
                // not shift between items.
                cardContainer.setVisibility(View.INVISIBLE)
            }
            total.setText(CommonUtils.formatCurrencySimple(totalPrice, true))
            // The total is always formatted but only shown for a price above 0.0; a price of 0.0
            // or less leaves its space blank.
            if (totalPrice > 0.0) total.setVisibility(View.VISIBLE) else total.setVisibility(View.INVISIBLE)
            binding.nameText.setText(item.getName(AppSession.getInstance().getLanguage()))
            // 0 and 4 are View.VISIBLE and View.INVISIBLE: the favourite control shows only to
            // logged-in users on non-combo items.
            binding.favoriteContainer.setVisibility(if (UserSession.getInstance().isLoggedIn() && !item.isCombo) 0 else 4)
            wishlistIcon.setColorFilter(if (UserSession.getInstance().isLoggedIn() && !item.isCombo && AppPrefs.getInstance().getFavorites()
                    .contains(item.getId())) highlightColor else defaultColor)
            binding.favoriteButton.setOnClickListener(FavoriteClickListener(holder, item, onAddRemoveFavorite, category))
            addButton.setText(
                AppPrefs.getInstance()
                    .getTranslationOrDefault("add_to_bag", "Add to Bag")
            )
            // Menu-only apps get the grey_900 tint; others get the gradient drawable, whose tint
            // is then set again by the stock check below.
            if (AppPrefs.getInstance().getAppConfig().attributes.menuOnly) {
                addButton.setBackgroundTintList(enabledButtonBackgroundColor)
            } else {
                addButton.setBackgroundResource(R.drawable.background_gradient)
            }
            // Add-to-bag taps go to a listener given the holder, onAddToCart, the item and the
            // computed price.
            addButton.setOnClickListener(UiRunnable(holder, onAddToCart, item, totalPrice))
            // Badge mode 0 is used for right-to-left layouts and mode 1 otherwise.
            if (AppSession.getInstance().isRtl()) soldOutBadge.setMode(0) else soldOutBadge.setMode(1)
            // A list price above 0.0 is formatted and struck through over its full length, with
            // the marker view shown; otherwise both views are GONE and take no space.
            if (item.getListPrice() > 0.0) {
                val st: SpannedString = CommonUtils.formatCurrencySimple(item.getListPrice(), true)
                val start = 0
                val ende: Int = st.length
                val spannableStr = SpannableString(st)
                val span: Any = StrikethroughSpan()
                spannableStr.setSpan(span, start, ende, 0)
                price.setText(spannableStr)
                price.setVisibility(View.VISIBLE)
                priceStrikethroughView.setVisibility(View.VISIBLE)
            } else {
                price.setVisibility(View.GONE)
                priceStrikethroughView.setVisibility(View.GONE)
            }
            // Sold out when a store code exists and appears in the item's out-of-stock locations.
            // The branch sets the label, redraws the badge for the new text, whitens the image and
            // disables the button.
            if (AppPrefs.getCouponCodeForStore() != null && item.getOutOfStockLocations().contains(
                    AppPrefs.getCouponCodeForStore()
                )
            ) {
                soldOutBadge.label =
                    AppPrefs.getInstance().getTranslationOrDefault("sold_out", "SOLD OUT")
                soldOutBadge.postInvalidate()
                soldOutBadge.setVisibility(View.VISIBLE)
                addIcon.setColorFilter(disabledImageTint)
                addButton.setBackgroundTintList(enabledButtonBackgroundColor)
                addButton.setEnabled(false)
            } else {
                // In stock: the image tint, button tint and enabled state are reset for rows
                // recycled from a sold-out item.
                addIcon.setColorFilter(enabledImageTint)
                addButton.setBackgroundTintList(disabledButtonBackgroundColor)
                soldOutBadge.setVisibility(View.GONE)
                addButton.setEnabled(true)
            }
        }
    }

    /**
     * Inflates menu_item without attaching it, since RecyclerView adds the row itself, then
     * resolves each required child in a fixed order.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CardItemHolder {
        var itemRow: View =
            LayoutInflater.from(parent.getContext()).inflate(R.layout.menu_item, parent, false)
        // i always holds the ID being looked up, so when a lookup returns null the exception names
        // that view: a layout lacking calorie_badge fails with calorie_badge's resource name.
        var i = R.id.add_to_bag_button
        val button: AppCompatButton? =
            androidx.viewbinding.ViewBindings.findChildViewById<View>(itemRow, R.id.add_to_bag_button) as AppCompatButton?
        if (button != null) {
            i = R.id.additional_margin_view
            val marginLayout: ConstraintLayout? =
                androidx.viewbinding.ViewBindings.findChildViewById<View>(itemRow, R.id.additional_margin_view) as ConstraintLayout?
            if (marginLayout != null) {
                i = R.id.background_item
                val backgroundItem: MaterialCardView? =
                    androidx.viewbinding.ViewBindings.findChildViewById<View>(itemRow, R.id.background_item) as MaterialCardView?
                if (backgroundItem != null) {
                    i = R.id.bestseller_badge
                    val bestsellerBadge: ImageView? =
                        androidx.viewbinding.ViewBindings.findChildViewById<View>(itemRow, R.id.bestseller_badge) as ImageView?
                    if (bestsellerBadge != null) {
                        i = R.id.cal_container
                        val calContainer: FrameLayout? =
                            androidx.viewbinding.ViewBindings.findChildViewById<View>(itemRow, R.id.cal_container) as FrameLayout?
                        if (calContainer != null) {
                            i = R.id.calorie_badge
                            val calorieBadge: RelativeLayout? =
                                androidx.viewbinding.ViewBindings.findChildViewById<View>(itemRow, R.id.calorie_badge) as RelativeLayout?
                            if (calorieBadge != null) {
                                i = R.id.combosIcon
                                val combosIcon: AppCompatImageView? =
                                    androidx.viewbinding.ViewBindings.findChildViewById<View>(itemRow, R.id.combosIcon) as AppCompatImageView?
                                if (combosIcon != null) {
                                    i = R.id.wishlistBtn
                                    val wishlistButton: AppCompatImageView? =
                                        androidx.viewbinding.ViewBindings.findChildViewById<View>(itemRow, R.id.wishlistBtn) as AppCompatImageView?
                                    if (wishlistButton != null) {
                                        i = R.id.foodCalories
                                        val foodCalories: AppCompatTextView? =
                                            androidx.viewbinding.ViewBindings.findChildViewById<View>(itemRow, R.id.foodCalories) as AppCompatTextView?
                                        if (foodCalories != null) {
                                            i = R.id.foodCals
                                            val foodCals: AppCompatTextView? =
                                                androidx.viewbinding.ViewBindings.findChildViewById<View>(itemRow, R.id.foodCals) as AppCompatTextView?
                                            if (foodCals != null) {
                                                i = R.id.foodName
                                                val foodName: AppCompatTextView? =
                                                    androidx.viewbinding.ViewBindings.findChildViewById<View>(itemRow, R.id.foodName) as AppCompatTextView?
                                                if (foodName != null) {
                                                    i = R.id.foodPrice
                                                    val foodPrice: AppCompatTextView? =
                                                        androidx.viewbinding.ViewBindings.findChildViewById<View>(itemRow, R.id.foodPrice) as AppCompatTextView?
                                                    if (foodPrice != null) {
                                                        i = R.id.totalFoodPrice
                                                        val totalFoodPrice: AppCompatTextView? =
                                                            androidx.viewbinding.ViewBindings.findChildViewById<View>(itemRow, R.id.totalFoodPrice) as AppCompatTextView?
                                                        if (totalFoodPrice != null) {
                                                            i = R.id.slashedTextViewList3
                                                            val slantedBadge: SlantedTextView? =
                                                                androidx.viewbinding.ViewBindings.findChildViewById<View>(itemRow, R.id.slashedTextViewList3) as SlantedTextView?
                                                            if (slantedBadge != null) {
                                                                // All fourteen children were found; the binding
                                                                // takes the root as a CardView followed by them in
                                                                // lookup order.
                                                                return CardItemHolder(MenuItemBinding((itemRow as CardView?)!!, button, marginLayout, backgroundItem, bestsellerBadge, calContainer, calorieBadge, combosIcon, wishlistButton, foodCalories, foodCals, foodName, foodPrice, totalFoodPrice, slantedBadge))
                                                            }
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null; getResourceName turns i into a readable name for
        // the message.
        throw NullPointerException(
            "Missing required view with ID: " + itemRow.resources
                .getResourceName(i)
        )
    }
}
