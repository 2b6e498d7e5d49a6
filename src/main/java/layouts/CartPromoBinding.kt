package layouts

import android.view.View
import android.widget.TextView

/**
 * The cart screen's promotions block: the promo button, the applied promotion's name, and the row
 * of the promotion's own item. The cart's content binding provides it.
 */
interface CartPromoBinding {
    val promoContainer: View
    val promoIcon: View
    val promoButtonText: TextView
    val promoNameText: TextView
    val removePromoButton: View
    val promoItemLayout: View
    val promoItem: PromoItemBinding
}

/** The row of a promotion's item in the cart. */
interface PromoItemBinding {
    val itemImage: View
    val itemName: View
    val itemDetails: View
    val priceText: View
    val quantityText: View
    val editButton: View
    val removeButton: View
    val notesLayout: View
    val notesInput: View
}
