/*
 * Feeds a RecyclerView with one of two row kinds, chosen by which constructor was used: service
 * charges shown as a name and a formatted amount, or allergens shown as a localized icon and
 * label. The mode field, fixed at construction, decides every branch in holder creation and
 * binding. In charge mode the caller's own list object is used, while allergen mode starts with an
 * empty list of its own, so rows appear only after something adds to items and notifies the
 * adapter.
 */
package app.adapters

import com.ixravel.R

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.cart.LocaleManager
import app.databinding.ItemAllergenBinding
import app.glide.visibility.ImageLoadVisibilityListener
import com.bumptech.glide.request.RequestOptions
import app.menu.items.AllergenViewHolder
import app.sections.AppHelper
import app.util.CommonUtils
import androidx.viewbinding.ViewBindings
import com.bumptech.glide.Glide
import com.google.android.material.card.MaterialCardView
import com.ixravel.solosdk.api.models.objects.Allergen
import com.ixravel.solosdk.api.models.objects.ServiceCharge
import java.util.Locale
import com.bumptech.glide.load.engine.DiskCacheStrategy

class ChargeAllergenAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder> {
    val items: MutableList<Any?>
    val mode : Int
    /**
     * Charge mode: the list is cast, not copied, so the caller's later edits show after a notify
     * call. Each element must be a ServiceCharge or binding throws ClassCastException.
     */
    constructor(items: MutableList<*>) {
        mode = 0
        @Suppress("UNCHECKED_CAST")
        this.items = items as MutableList<Any?>
    }

    /**
     * Allergen mode: getItemCount is 0 until Allergen objects are added to items.
     */
    constructor() {
        mode = 1
        this.items = mutableListOf<Any?>()
    }

    /**
     * Every mode counts the same list, so the branches only differ in name.
     */
    override fun getItemCount(): Int {
        return when(mode){
            0 -> items.size
            1 -> items.size
            else -> items.size
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when(mode) {
            0 -> {
                val view = LayoutInflater.from(parent.context).inflate(
                    R.layout.item_total, parent, false
                )
                val cartView = CartView(view)
                cartView.nameText = view.findViewById(R.id.chargeName)
                cartView.amountText = view.findViewById(R.id.chargeAmount)
                cartView
            }
            else -> {
                val view = LayoutInflater.from(parent.context).inflate(R.layout.item_allergen, parent, false)
                // The layout root must be a MaterialCardView; any other root fails this cast
                // before the child lookups.
                val card = view as MaterialCardView
                // missingId follows the lookup in progress so the thrown message names the view
                // that was absent: icon first, then allergenName once the icon is found.
                var missingId = R.id.icon
                val icon = ViewBindings.findChildViewById<android.view.View>(view, R.id.icon) as ImageView?
                if (icon != null) {
                    missingId = R.id.allergenName
                    val name = ViewBindings.findChildViewById<android.view.View>(view, R.id.allergenName) as TextView?
                    if (name != null) {
                        return AllergenViewHolder(ItemAllergenBinding(card, icon, name, 12))
                    }
                }
                throw NullPointerException("Missing required view with ID: " + view.resources.getResourceName(missingId))
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when(mode){
            0 -> {
                val view = holder as CartView
                view.nameText.text = (items[position] as ServiceCharge).name
                // The amount is converted to Double before formatting, so the formatter always
                // sees a floating-point value.
                view.amountText.text = CommonUtils.formatCurrencySimple((items[position] as ServiceCharge).amount.toDouble(), true)
            }
            else -> {
                val view = holder as AllergenViewHolder
                val allergen = items[position] as Allergen
                val binding = view.binding
                // Icon and name are both read for the language code LocaleManager returns at bind
                // time, so a language change shows only after the row is bound again.
                val value = allergen.attributes.icon.getValue(LocaleManager.getInstance().getLanguageCode())
                // A null value, the text "null" in any letter case, or an empty string all fall
                // back to the placeholder.
                if (value != null && !value.equals("null", true) && value.length != 0) {
                    // Lowercasing first means "Default-Image.PNG" also counts as the default image
                    // and gets the placeholder.
                    if (!value.lowercase(Locale.getDefault()).contains("default-image.png", false)) {
                        val request = Glide.with(binding.iconView.context).load(value)
                            .apply(RequestOptions.fitCenterTransform()).diskCacheStrategy(DiskCacheStrategy.ALL)
                        request.listener(ImageLoadVisibilityListener(binding, 3))
                        request.into(binding.iconView)
                    } else {
                        // Clearing the Glide request first stops a pending load for the allergen
                        // this recycled row showed before from overwriting the placeholder.
                        Glide.with(binding.iconView.context).clear(binding.iconView)
                        binding.iconView.setImageResource(R.drawable.placeholder_item)
                    }
                } else {
                    Glide.with(binding.iconView.context).clear(binding.iconView)
                    binding.iconView.setImageResource(R.drawable.placeholder_item)
                }
                // Turning all-caps off keeps the localized name in its own letter case.
                binding.labelView.isAllCaps = false
                binding.labelView.text = allergen.attributes.name.getValue(LocaleManager.getInstance().getLanguageCode())
            }
        }
    }

}
