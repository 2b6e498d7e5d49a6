/*
 * Holds the views of one combo item card, each found by id once when the binding is built. It is
 * created from the combo_item layout or from an already inflated card, and requireViewById throws
 * if an id is missing.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import com.ixravel.R

/** The views of one item of a combo step (layout combo_item): its card, image, name, description and state icon. */
class ComboItemBinding(@JvmField val card: MaterialCardView) : ViewBinding {
    @JvmField val itemImage: ImageView = card.requireViewById<ImageView>(R.id.itemImage)
    /**
     * A second name for itemImage: both fields hold the same view.
     */
    @JvmField val image: ImageView = itemImage
    @JvmField val nameText: TextView = card.requireViewById<TextView>(R.id.nameText)
    @JvmField val descriptionText: TextView = card.requireViewById<TextView>(R.id.descriptionText)
    @JvmField val statusIcon: ImageView = card.requireViewById<ImageView>(R.id.statusIcon)

    override fun getRoot(): MaterialCardView = card

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ComboItemBinding {
            // Inflated detached and then added by hand, so the card itself, not the parent, is the
            // root. attachToParent with a null parent throws.
            val root = inflater.inflate(R.layout.combo_item, parent, false)
            if (attachToParent) parent!!.addView(root)
            return bind(root)
        }

        @JvmStatic
        fun bind(root: View): ComboItemBinding = ComboItemBinding(root as MaterialCardView)
    }
}
