/*
 * Shows each combo component entry as a card row bound through LocalizedItemViewHolder. For each
 * row it loads the entry's image or a placeholder, and sets a localized name with an HTML price
 * suffix in the stored main color. It sets the menu item's description when there is one. The
 * selected flag picks the card stroke and status icon. The constructor values are kept in fields
 * in init. Binding casts the presenter to ComboMealController, so any other ComboPresenterBase
 * makes binding throw a ClassCastException.
 */
package app.modifiers

import com.ixravel.R

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import app.analytics.util.NumberFormatter
import app.cart.AppPrefs
import app.cart.LocaleManager
import app.glide.visibility.ImageLoadVisibilityListener
import app.menu.item2.ComboMealController
import app.menu.item2.ComboPresenterBase
import app.menu.items.LocalizedItemViewHolder
import androidx.recyclerview.widget.RecyclerView.ViewHolder as UiCallbackHolder
import app.util.CommonUtils
import app.databinding.ComboItemBinding
import com.bumptech.glide.Glide
import com.ixravel.solosdk.api.models.objects.ComponentModifierItem
import com.ixravel.solosdk.api.models.objects.MenuItem
import imaging.ImageCallback
import app.listeners.CarMakerClickListener

/**
 * ComboModifierAdapter — displays the items of a combo component.
 */
class ComboModifierAdapter(
    comboPresenter: ComboMealController,
    componentModifierItems: ArrayList<ComponentModifierItem?>,
    viewMode: Int
) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    @JvmField
    val componentModifierItems: List<ComponentModifierItem?>
    @JvmField
    var selectedHolder: UiCallbackHolder? = null
    @JvmField
    var lastPosition = 0

    /** Told which row was chosen. */
    @JvmField
    var selectionHandler: ((Int, Any?) -> Unit)? = null

    @JvmField
    val presenter: ComboPresenterBase

    @JvmField
    val viewMode: Int

    init {
        this.componentModifierItems = componentModifierItems
        presenter = comboPresenter
        this.viewMode = viewMode
    }

    override fun getItemCount(): Int {
        return componentModifierItems.size
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding: ComboItemBinding =
            ComboItemBinding.inflate(
                LayoutInflater.from(parent.getContext()),
                parent, false
            )

        LocalizedItemViewHolder(binding)
        return LocalizedItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val h = holder as LocalizedItemViewHolder
        // A null entry in the list throws a NullPointerException here, because of the non-null
        // assertion.
        val componentMenuItemList: ComponentModifierItem = componentModifierItems.get(position)!!
        // the presenter must be a ComboMealController
        presenter as ComboMealController
        val binding: ComboItemBinding = h.binding
        val context: Context = binding.getRoot().getContext()
        // An image path that contains "default-image.png" is treated like a missing image and gets
        // the local placeholder.
        if (componentMenuItemList.image != null && !componentMenuItemList.image!!
                .contains("default-image.png")
        ) {
            val url = NumberFormatter.toImageUrl(componentMenuItemList.image)
            val r =
                Glide.with(context).load(url)
                    .skipMemoryCache(false)
                    .diskCacheStrategy(com.bumptech.glide.load.engine.DiskCacheStrategy.ALL)
                    .apply(ImageCallback.defaultOptions())
                    .centerCrop()
            r.listener(ImageLoadVisibilityListener(binding, View.INVISIBLE))
            r.into(binding.itemImage)!!
        } else {
            binding.itemImage.setImageResource(R.drawable.placeholder_item)
        }
        // The same color string goes into the HTML font tag and into Color.parseColor, so it must
        // be in a format that parseColor accepts.
        val color: String = AppPrefs.getInstance().getColorMain()
        val priceText: String


        run {
            val price: Double = componentMenuItemList.price
            // A zero base price leaves the suffix empty, so no "(+0)" is shown.
            if (price == 0.0) {
                priceText = ""
            } else {
                priceText = ("(<font color='" + color + "'>+"
                        + CommonUtils.formatCurrencySimple(price, true) + "</font>)")
            }
        }
        var modifierPriceText = priceText

        // A non-zero attribute price replaces the base-price suffix. For example, a base price of
        // 0 and an attribute price of 2.5 give "(+2.5)" formatted as currency.
        if (componentMenuItemList.attributes.price != 0.0) {
            modifierPriceText = ("(<font color='" + color + "'>+"
                    + CommonUtils.formatCurrencySimple(componentMenuItemList.attributes.price, true) + "</font>)")
        }

        binding.nameText.setText(
            Html.fromHtml(
                h.localize(LocaleManager.getInstance().getLanguageCode(), componentMenuItemList.name) + " " + modifierPriceText
            ), TextView.BufferType.SPANNABLE
        )

        // item description


        val item_menu_item: MenuItem?
        item_menu_item = componentMenuItemList.menuItem
        if (item_menu_item != null) {
            val description = item_menu_item.getDescription(
                LocaleManager.getInstance().getLanguageCode()
            )
            binding.descriptionText.setText(description)
        }


        // For a selected entry, the stroke takes the main color and the icon depends on the
        // modifier groups: an arrow when there are any, otherwise a tick.
        if (componentMenuItemList.selected) {
            binding.card.setStrokeColor(Color.parseColor(color))
            if (componentMenuItemList.modifierGroupsMap.size > 0) {
                binding.statusIcon.setImageResource(R.drawable.arrow_right)
            } else {
                binding.statusIcon.setImageResource(R.drawable.tick)
            }
        } else {
            binding.card.setStrokeColor(Color.WHITE)
            if (componentMenuItemList.modifierGroupsMap.size > 0) {
                binding.statusIcon.setImageResource(R.drawable.right_arrow)
            } else {
                binding.statusIcon.setImageResource(0)
            }
            // For an unselected entry, the name set above is replaced with the plain localized
            // name, so unselected rows show no price suffix.
            binding.nameText.setText(
                h.localize(
                    LocaleManager.getInstance().getLanguageCode(),
                    componentMenuItemList.name
                )
            )
        }
        // The listener captures the bind-time position together with the mode value 2, this
        // adapter and the entry.
        h.itemView.setOnClickListener(CarMakerClickListener(position, 2, this, componentMenuItemList))
    }
}
