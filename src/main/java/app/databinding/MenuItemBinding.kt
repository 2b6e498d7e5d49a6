package app.databinding

import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewbinding.ViewBinding
import com.google.android.material.card.MaterialCardView
import com.ixravel.views.SlantedTextView

/**
 * The views of a menu item's card (layout menu_item): its image, name, description, calories,
 * prices, favourite heart, sold-out badge and add button.
 */
class MenuItemBinding(
    @JvmField val cardView: CardView,
    @JvmField val addToBagButton: AppCompatButton,
    @JvmField val contentLayout: ConstraintLayout,
    @JvmField val caloriesCard: MaterialCardView,
    @JvmField val listPriceMarker: ImageView,
    @JvmField val favoriteContainer: FrameLayout,
    @JvmField val favoriteButton: RelativeLayout,
    @JvmField val itemImage: AppCompatImageView,
    @JvmField val favoriteIcon: AppCompatImageView,
    @JvmField val caloriesText: AppCompatTextView,
    @JvmField val descriptionText: AppCompatTextView,
    @JvmField val nameText: AppCompatTextView,
    @JvmField val listPriceText: AppCompatTextView,
    @JvmField val priceText: AppCompatTextView,
    @JvmField val soldOutBadge: SlantedTextView,
) : ViewBinding {
    /** The item's image, under the name the image listener reads. */
    @JvmField val image: AppCompatImageView = itemImage

    override fun getRoot(): CardView = cardView
}
