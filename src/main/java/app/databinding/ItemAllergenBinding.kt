package app.databinding

import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView

/** The views of an allergen (layout item_allergen): its icon and name on a card; [kind] names the layout. */
class ItemAllergenBinding(
    private val card: MaterialCardView,
    @JvmField val iconView: ImageView,
    @JvmField val labelView: TextView,
    @JvmField val kind: Int,
) : ViewBinding {
    /** The icon, under the name the image listener reads it by. */
    @JvmField val icon: ImageView = iconView

    override fun getRoot(): MaterialCardView = card
}
