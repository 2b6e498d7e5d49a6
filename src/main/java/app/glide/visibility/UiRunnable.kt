package app.glide.visibility

import android.view.View
import com.ixravel.solosdk.api.models.objects.MenuItem

/** The add button of a menu card: hands the card's image, item, price and a quantity of one to [onAddToCart]. */
class UiRunnable(
    private val holder: CardItemHolder,
    private val onAddToCart: (Any?, Any?, Any?, Any) -> Any,
    private val item: MenuItem,
    private val price: Double,
) : View.OnClickListener {
    override fun onClick(view: View) {
        onAddToCart.invoke(holder.binding.itemImage, item, price, 1)
    }
}
