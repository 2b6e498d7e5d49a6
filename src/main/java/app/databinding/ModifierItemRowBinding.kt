package app.databinding

import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The views of a modifier of a combo step's group (layout modifier_item): its check, image, name and price, and the quantity stepper. */
class ModifierItemRowBinding(
    @JvmField val cardView: CardView,
    @JvmField val checkIcon: ImageView,
    @JvmField val rowLayout: LinearLayout,
    @JvmField val itemImage: ImageView,
    @JvmField val titleText: TextView,
    @JvmField val quantityText: TextView,
    @JvmField val stepperLayout: ConstraintLayout,
    @JvmField val minusButton: ImageButton,
    @JvmField val plusButton: ImageButton,
) : ViewBinding {
    override fun getRoot(): CardView = cardView
}
