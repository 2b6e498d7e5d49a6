package app.modifiers

import com.ixravel.R

import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapters2.ComposeUtils
import app.analytics.util.NumberFormatter
import app.cart.AppPrefs
import app.cart.LocaleManager
import app.menu.actions.ViewActionListener
import app.menu.item2.ComboMealController
import app.menu.item2.ComboPresenterBase
import app.order.ui.DeferredAction
import app.util.CommonUtils
import app.databinding.ModifierItemRowBinding as IncludedItemBinding
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.ixravel.solosdk.api.models.objects.ModifierGroup
import com.ixravel.solosdk.api.models.objects.ModifierItem
import imaging.ImageCallback
import java.util.Locale

/**
 * ModifierGroupAdapter renders all items inside a modifier group.
 * 
 * Each row has:
 * - A checkbox icon (shows selected/unselected state)
 * - An optional image
 * - The item title
 * - For quantity-based groups: a +/- stepper with the current quantity
 * - Price shown with a "+" sign (unless the presenter hides prices for the group)
 * 
 * A row click toggles the selection; the plus button increases the quantity.
 * The minus button is not clickable when quantity == 1.
 */
class ModifierGroupAdapter(
    @JvmField val group: ModifierGroup,
    @JvmField val items: ArrayList<ModifierItem>,
    @JvmField val presenter: ComboPresenterBase,
    @JvmField val listener: DeferredAction
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    override fun getItemCount(): Int {
        return items.size
    }

    /**
     * Listeners are replaced on every bind, so recycled rows never keep a previous item's
     * handlers.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Holders come from onCreateViewHolder as ButtonClickListener, and this cast relies on
        // that.
        val h = holder as ButtonClickListener
        val item = items[position]
        val binding = h.binding

        // Show checked or unchecked icon based on selected state
        if (item.attributes.isSelected) {
            binding.checkIcon.setImageResource(R.drawable.tick)
        } else {
            binding.checkIcon.setImageResource(R.drawable.tick_prev)
        }

        val rowLayout: View = binding.rowLayout
        val imageView = binding.itemImage
        val plusButton = binding.plusButton
        val minusButton = binding.minusButton

        // Row click toggles the selection
        rowLayout.setOnClickListener(ModifierItemClickListener(item, this, h, 0))

        // Load item image if available
        val imageUrl = item.attributes.image
        // The literal string "null" counts as no image. Paths containing default-image.png,
        // compared in lowercase, are hidden rather than loaded.
        if (imageUrl != null && !imageUrl.equals("null", ignoreCase = true) && imageUrl.length != 0) {
            if (!imageUrl.lowercase(Locale.getDefault())
                    .contains("default-image.png")
            ) {
                val ctx = binding.cardView.context
                (Glide.with(ctx).load(imageUrl)
                    .apply(ImageCallback.cropOptions())
                    .centerCrop() as RequestBuilder<*>)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .into(imageView)
                // Visibility is set on every bind because a recycled row may have been hidden for
                // an earlier item.
                imageView.visibility = View.VISIBLE
            } else {
                imageView.visibility = View.GONE
            }
        } else {
            imageView.visibility = View.GONE
        }

        // the user ID, if there is a user, is passed to the price lookup
        var userId: String? = null
        // Without a user, getPrice receives a null user ID.
        if (AppPrefs.getInstance().user != null) {
            userId = ComposeUtils.currentUserId()
        }

        // Build price text — may be emptied below for this group
        var priceText = ""
        // compares two fixed strings
        if ("7UbQD3kRUFS" == "1") {
            priceText = ("+" +
                    CommonUtils.formatCurrencySimple(item.attributes.getPrice(userId), true))
        } else if (LocaleManager.getInstance().isRtl) {
            // RTL: price then + sign
            priceText = (CommonUtils.formatCurrencySimple(item.attributes.getPrice(userId), true).toString()
                    + "+")
        } else {
            // LTR default: + sign then price
            priceText = ("+" +
                    CommonUtils.formatCurrencySimple(item.attributes.getPrice(userId), true))
        }

        // the presenter's flag for this group can hide the price
        if (!(item.attributes.price <= 0.0)) {
            // Throws ClassCastException for any presenter that is not a ComboMealController.
            val comboPresenter = presenter as ComboMealController
            if (comboPresenter.freeModifierGroups.containsKey(group.id)) {
                val showPrice = comboPresenter.freeModifierGroups.get(group.id)
                if (showPrice != null && !showPrice) {
                    priceText = ""
                }
            }
        } else {
            priceText = ""
        }

        // Render item title + price in a styled TextView
        binding.titleText.setText(
            Html.fromHtml(
                item.attributes.translatedName.getValue(LocaleManager.getInstance().languageCode) + " " + priceText
            ), TextView.BufferType.SPANNABLE
        )

        // Render the current quantity (for quantity-mode groups)
        binding.quantityText.setText(NumberFormatter.format(item.attributes.getQuantity().toString()))

        // Show quantity stepper only when group allows multiple AND item allows multiple AND item is selected
        binding.stepperLayout.setVisibility(
            if (group.attributes.maximum > 1 && item.attributes.isSelected && item.attributes.getMaximum() > 1)
                View.VISIBLE
            else
                View.GONE
        )

        // Disable minus button at quantity 1 (can't go lower than 1)
        minusButton.setClickable(item.attributes.getQuantity() != 1)
        if (item.attributes.getQuantity() != 1) {
            minusButton.setImageResource(R.drawable.minus_enabled)
        } else {
            minusButton.setImageResource(R.drawable.minus_disabled)
        }

        // Wire minus button click
        minusButton.setOnClickListener(ViewActionListener(12, item, this))

        // Disable plus button if at item's maximum quantity
        plusButton.setClickable(item.attributes.getQuantity() < item.attributes.getMaximum())
        if (item.attributes.getQuantity() < item.attributes.getMaximum()) {
            plusButton.setImageResource(R.drawable.plus_enabled)
        } else {
            plusButton.setImageResource(R.drawable.plus_disabled)
        }

        // Wire plus button click (increment) — reuse the ModifierItemClickListener in quantity mode
        plusButton.setOnClickListener(ModifierItemClickListener(item, this, h, 1))
    }

    /**
     * Each required view is looked up in turn, and missingId always holds the ID about to be
     * looked up. The first null ends the chain and is reported by name. The root must be a
     * CardView, or the cast throws.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Inflate the row and look up each required child view
        val view = LayoutInflater.from(parent.context).inflate(R.layout.modifier_item, parent, false)
        // ID of the view being looked up, reported if it is missing
        var missingId = R.id.check
        val checkIcon = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.check) as ImageView?
        if (checkIcon != null) {
            missingId = R.id.checkLayout
            // This view is required to exist but is not kept in the binding.
            if (androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.checkLayout) as FrameLayout? != null) {
                missingId = R.id.clickableLayout
                val rowLayout = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.clickableLayout) as LinearLayout?
                if (rowLayout != null) {
                    missingId = R.id.container
                    // This view is required to exist but is not kept in the binding.
                    if (androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.container) as ConstraintLayout? != null) {
                        missingId = R.id.image
                        val itemImage = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.image) as ImageView?
                        if (itemImage != null) {
                            missingId = R.id.modifierNameAndPrice
                            val titleText = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.modifierNameAndPrice) as TextView?
                            if (titleText != null) {
                                missingId = R.id.quantity
                                val quantityText = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.quantity) as TextView?
                                if (quantityText != null) {
                                    missingId = R.id.quantityContainer
                                    val stepperLayout = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.quantityContainer) as ConstraintLayout?
                                    if (stepperLayout != null) {
                                        missingId = R.id.minus
                                        val minusButton = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.minus) as ImageButton?
                                        if (minusButton != null) {
                                            missingId = R.id.plus
                                            val plusButton = androidx.viewbinding.ViewBindings.findChildViewById<View>(view, R.id.plus) as ImageButton?
                                            if (plusButton != null) {
                                                val binding = IncludedItemBinding(
                                                    view as CardView, checkIcon, rowLayout, itemImage,
                                                    titleText, quantityText, stepperLayout, minusButton, plusButton
                                                )
                                                return ButtonClickListener(binding)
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
        // Reaching this point means a lookup returned null. The resource name makes the exception
        // readable.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

}
