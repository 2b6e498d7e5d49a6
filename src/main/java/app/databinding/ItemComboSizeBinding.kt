/*
 * Finds the radio button, name and price views of one combo size row by their ids when built;
 * inflate creates the row, adds it to parent only when asked, and wraps its root.
 */
package app.databinding

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.ixravel.R

/** The views of one size of a combo (layout item_combo_size): its radio button, name and price. */
class ItemComboSizeBinding(private val rootView: ConstraintLayout) : ViewBinding {
    @JvmField val sizeButton: RadioButton = rootView.requireViewById<RadioButton>(R.id.sizeButton)
    @JvmField val nameText: TextView = rootView.requireViewById<TextView>(R.id.nameText)
    @JvmField val priceText: TextView = rootView.requireViewById<TextView>(R.id.priceText)

    override fun getRoot(): ConstraintLayout = rootView

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attachToParent: Boolean): ItemComboSizeBinding {
            // Inflated unattached so the returned view is the row itself, which must be a
            // ConstraintLayout or the cast throws ClassCastException.
            val root = inflater.inflate(R.layout.item_combo_size, parent, false)
            if (attachToParent) parent!!.addView(root)
            return ItemComboSizeBinding(root as ConstraintLayout)
        }
    }
}
