package databinding

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding

/** The order type dialog's views (layout order_type_dialog), in the order of their ids. */
class OrderTypeDialogBinding(
    val root: ConstraintLayout,
    val deliveryCard: CardView,
    val deliveryLabel: TextView,
    val deliveryIcon: ImageView,
    val pickupIcon: ImageView,
    val pickupCard: CardView,
    val pickupLabel: TextView,
    val title: TextView,
) : ViewBinding {
    override fun getRoot(): View = root
}
